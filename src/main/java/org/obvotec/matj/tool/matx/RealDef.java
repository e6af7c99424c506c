package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.IntMatrix;
import org.obvotec.nfc.matx.MatxArray;
import org.obvotec.nfc.matx.MatxList;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;

/**
 * 実数表現の実行時関数
 * 
 */
public class RealDef {

	/**
	 * @param value
	 * @return result
	 */
	public static double Real(int value) {
		// Widening an int to double is exact for every int value.
		return (double) value;
	}

	/**
	 * @param value
	 * @return result
	 */
	public static double Real(double value) {
		return (double) value;
	}

	/**
	 * @param value
	 * @return tmp
	 */
	public static double Real(DoubleComplexNumber value) {
		// Only the real part is kept, and the imaginary part is dropped without a check, so 3+4i
		// gives 3.0.
		return value.getRealPart().doubleValue();
	}

	/**
	 * @param value
	 * @return result
	 */
	public static double Real(String value) {
		// The string is parsed as a decimal real number, keeping any fractional part.
		return Double.parseDouble(value);
	}

	/**
	 * @param value
	 */
	public static void Real(DoublePolynomial value) {
		// Polynomials, rational polynomials, matrices, arrays and lists have no scalar real form,
		// so these overloads always throw.
		throw new IllegalArgumentException("(DoublePolynomial), Can't be transformed to real value");
	}

	/**
	 * @param value
	 */
	public static void Real(DoubleRationalPolynomial value) {
		throw new IllegalArgumentException("(Rational), Can't be transformed to real value");
	}

	/**
	 * @param value
	 */
	public static void Real(IntMatrix value) {
		throw new IllegalArgumentException("(Index), Can't be transformed to real value");
	}

	/**
	 * @param value
	 */
	public static void Real(DoubleMatrix value) {
		throw new IllegalArgumentException("(DoubleMatrix), Can't be transformed to real value");
	}

	/**
	 * @param value
	 */
	public static void Real(MatxArray<?, ?> value) {
		throw new IllegalArgumentException("(Array), Can't be transformed to real value");
	}

	/**
	 * @param value
	 */
	public static void Real(MatxList value) {
		throw new IllegalArgumentException("(List), Can't be transformed to real value");
	}
}
