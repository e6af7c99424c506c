package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;

/**
 * isReal method
 * 
 */
public class IsReal {

	/**
	 * @param value
	 *            value
	 * @return the result
	 */
	public static int isreal(int value) {
		// Primitive numbers always count as real.
		return 1;
	}

	/**
	 * @param value
	 *            value
	 * @return the result
	 */
	public static int isreal(double value) {
		return 1;
	}

	/**
	 * @param value
	 *            value
	 * @return the result
	 */
	public static int isreal(DoubleComplexNumber value) {
		// Decided by static type alone: any DoubleComplexNumber answers 0, even one with a zero
		// imaginary part.
		return 0;
	}

	/**
	 * @param value
	 *            value
	 * @return the result
	 */
	public static int isreal(DoublePolynomial value) {
		return value.isReal() ? 1 : 0;
	}

	/**
	 * @param value
	 *            value
	 * @return the result
	 */
	public static int isreal(DoubleRationalPolynomial value) {
		return value.isReal() ? 1 : 0;
	}

	/**
	 * @param value
	 *            value
	 * @return the result
	 */
	public static int isreal(Matrix value) {
		// Only DoubleMatrix is supported; any other Matrix throws ClassCastException.
		return ((DoubleMatrix) value).isReal() ? 1 : 0;
	}

}
