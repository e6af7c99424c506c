package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;

/**
 * kernel function
 * 
 */
public class Kernel {

	/**
	 * @param matrix
	 *            matrix
	 * @return the result
	 */
	public static DoubleMatrix kernel(Matrix matrix) {
		// The cast selects the DoubleMatrix overload; without it this method would call itself
		// forever. Non-DoubleMatrix input throws ClassCastException.
		return kernel((DoubleMatrix) matrix);
	}

	/**
	 * @param matrix
	 *            matrix
	 * @return the result
	 */
	public static DoubleMatrix kernel(DoubleMatrix matrix) {
		return matrix.kernel();
	}

	/**
	 * @param matrix
	 *            matrix
	 * @param tolerance
	 *            tolerance
	 * @return the result
	 */
	public static DoubleMatrix kernel(Matrix matrix, double tolerance) {
		// Same cast pattern, with the tolerance passed through unchanged.
		return kernel((DoubleMatrix) matrix, tolerance);
	}

	/**
	 * @param matrix
	 *            matrix
	 * @param tolerance
	 *            tolerance
	 * @return the result
	 */
	public static DoubleMatrix kernel(DoubleMatrix matrix, double tolerance) {
		return matrix.kernel(tolerance);
	}
}
