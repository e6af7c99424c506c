package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxComplexArray;
import org.obvotec.nfc.matx.MatxRealArray;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;

/**
 * inv function
 * 
 */
public class Inv {

	/**
	 * @param value
	 *            value
	 * @return the result
	 */
	public static int inv(int value) {
		// Math.pow gives 1/value as a double, and the cast truncates toward zero. So inv(1) is 1,
		// inv(2) is 0 and inv(-1) is -1. inv(0) gives Infinity, which casts to Integer.MAX_VALUE.
		return (int) Math.pow(value, -1);
	}

	/**
	 * @param value
	 *            value
	 * @return the result
	 */
	public static double inv(double value) {
		return Math.pow(value, -1);
	}

	/**
	 * @param value
	 *            value
	 * @return the result
	 */
	public static DoubleComplexNumber inv(DoubleComplexNumber value) {
		return value.inverse();
	}

	/**
	 * @param value
	 *            value
	 * @return the result
	 */
	public static DoubleRationalPolynomial inv(DoubleRationalPolynomial value) {
		return value.inverse();
	}

	/**
	 * @param value
	 *            value
	 * @return the result
	 */
	public static DoubleMatrix inv(Matrix value) {
		// The cast picks the DoubleMatrix overload; without it this method would call itself.
		// Other Matrix types throw ClassCastException.
		return inv((DoubleMatrix) value);
	}

	/**
	 * @param value
	 *            value
	 * @return the result
	 */
	public static DoubleMatrix inv(DoubleMatrix value) {
		return value.inverse();
	}

	/**
	 * @param value
	 *            value
	 * @return the result
	 */
	public static MatxRealArray inv(MatxRealArray value) {
		return new MatxRealArray(value.inverseElementWise());
	}

	/**
	 * @param value
	 *            value
	 * @return the result
	 */
	public static MatxComplexArray inv(MatxComplexArray value) {
		return new MatxComplexArray((DoubleComplexMatrix) value.inverseElementWise());
	}

}
