package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.IntMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxRealArray;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;

/**
 * 文字列表現の実行時関数
 * 
 */
public class StringDef {

	/**
	 * @param value
	 * @return result
	 */
	public static String String(IntMatrix value) {
		StringBuffer sb = new StringBuffer();
		// Elements are read by 1-based linear index from 1 to count(). An empty matrix gives an
		// empty string.
		for (int i = 1; i <= value.count(); i++) {
			// Each element is taken as a character code, so [72 105] gives "Hi".
			sb.append((char) value.getIntElement(i));
		}
		return sb.toString();
	}

	/**
	 * @param value
	 * @return result
	 */
	public static String String(Matrix value) {
		return String((DoubleMatrix) value);
	}

	/**
	 * @param value
	 * @return result
	 */
	public static String String(DoubleMatrix value) {
		StringBuffer sb = new StringBuffer();
		for (int i = 1; i <= value.count(); i++) {
			// Casting a double to char drops the fraction, so 65.9 becomes 'A'.
			sb.append((char) value.getElement(i).doubleValue());
		}
		return sb.toString();
	}
	
	/**
	 * @param value
	 * @return result
	 */
	public static String String(int value) {
		// Uses the standard decimal form, so 1.0 gives "1.0", not "1".
		return String.valueOf(value);
	}

	/**
	 * @param value
	 * @return result
	 */
	public static String String(double value) {
		return String.valueOf(value);
	}

	/**
	 * @param value
	 * @return result
	 */
	public static String String(DoubleComplexNumber value) {
		return value.toMmString();
	}

	/**
	 * @param value
	 * @return result
	 */
	public static String String(DoublePolynomial value) {
		return value.toMmString();
	}

	/**
	 * @param value
	 * @return result
	 */
	public static String String(MatxRealArray value) {
		// The cast needs the runtime object to be a DoubleMatrix, and the result then follows the
		// character-code rule above.
		return String((DoubleMatrix) value);
	}

	/**
	 * @param value
	 * @return result
	 */
	public static String String(String value) {
		// Returns the same reference that was passed in.
		return value;
	}
	
	/**
	 * @param value
	 * @return never returns normally
	 */
	public static String String(DoubleRationalPolynomial value) {
		// Rational polynomials have no string form here, so this overload always throws.
		throw new IllegalArgumentException("(Rational), Can't be transformed to a string");
	}
}
