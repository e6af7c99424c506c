package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;

/**
 * isComplex method
 * 
 */
public class IsComplex {

	/**
	 * @param value
	 *            value
	 * @return the result
	 */
	public static int iscomplex(int value) {
		// Primitive numbers are never complex. Results are the ints 1 or 0, not booleans.
		return 0;
	}

	/**
	 * @param value
	 *            value
	 * @return the result
	 */
	public static int iscomplex(double value) {
		return 0;
	}

	/**
	 * @param value
	 *            value
	 * @return the result
	 */
	public static int iscomplex(DoubleComplexNumber value) {
		// Decided by static type alone: a DoubleComplexNumber answers 1 even when its imaginary
		// part is zero.
		return 1;
	}

	/**
	 * @param value
	 *            value
	 * @return the result
	 */
	public static int iscomplex(DoublePolynomial value) {
		return (value.isComplex()) ? 1 : 0;
	}

	/**
	 * @param value
	 *            value
	 * @return the result
	 */
	public static int iscomplex(DoubleRationalPolynomial value) {
		return (value.isComplex()) ? 1 : 0;
	}

	/**
	 * @param value
	 *            value
	 * @return the result
	 */
	public static int iscomplex(Matrix value) {
		// Only DoubleMatrix is supported; any other Matrix throws ClassCastException before the
		// check.
		return ((DoubleMatrix) value).isComplex() ? 1 : 0;
	}

}
