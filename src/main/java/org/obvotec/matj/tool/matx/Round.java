package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxComplexArray;
import org.obvotec.nfc.matx.MatxRealArray;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;

/**
 * 四捨五入
 * 
 */
public class Round {

	/**
	 * @param value
	 * @return tmp
	 */
	public static int round(int value) {
		// An int argument resolves to Math.round(float), which returns int, so no cast is needed.
		return Math.round(value);
	}

	/**
	 * @param value
	 * @return result
	 */
	public static double round(double value) {
		// Math.round returns a long that is widened back to double. Halves go toward positive
		// infinity, so 2.5 gives 3 and -2.5 gives -2, and NaN gives 0.
		return Math.round(value);
	}

	/**
	 * @param value
	 * @return result
	 */
	public static DoubleComplexNumber round(DoubleComplexNumber value) {
		return value.round();
	}

	/**
	 * @param value
	 * @return result
	 */
	public static DoublePolynomial round(DoublePolynomial value) {
		return value.round();
	}

	/**
	 * @param value
	 * @return result
	 */
	public static DoubleRationalPolynomial round(DoubleRationalPolynomial value) {
		// round() is declared with a wider return type, so the cast restores the rational type.
		return (DoubleRationalPolynomial) value.round();
	}

	/**
	 * @param value
	 * @return result
	 */
	public static DoubleMatrix round(Matrix value) {
		return round((DoubleMatrix) value);
	}

	/**
	 * @param value
	 * @return result
	 */
	public static DoubleMatrix round(DoubleMatrix value) {
		return value.roundElementWise();
	}

	/**
	 * @param value
	 * @return result
	 */
	public static MatxRealArray round(MatxRealArray value) {
		// The element-wise result is a plain matrix and is wrapped again so the caller keeps the
		// array type.
		return new MatxRealArray(value.roundElementWise());
	}

	/**
	 * @param value
	 * @return result
	 */
	public static MatxComplexArray round(MatxComplexArray value) {
		// The cast is needed because roundElementWise is declared with a wider result type.
		return new MatxComplexArray((DoubleComplexMatrix) value.roundElementWise());
	}
}
