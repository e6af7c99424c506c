package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.scalar.DoubleNumber;

/**
 * 標準偏差
 * 
 */
public class Std {

	/**
	 * @param matrix
	 * @return std
	 */
	public static double std(Matrix matrix) {
		return std((DoubleMatrix) matrix);
	}

	/**
	 * @param matrix
	 * @return std
	 */
	public static double std(DoubleMatrix matrix) {
		// Yields a single value for the whole matrix; the per-column and per-row forms are below.
		DoubleNumber ed = matrix.std();
		return ed.doubleValue();
	}

	/**
	 * @param a
	 * @return std
	 */
	public static DoubleMatrix std_col(Matrix a) {
		return std_col((DoubleMatrix) a);
	}

	/**
	 * @param a
	 * @return std
	 */
	public static DoubleMatrix std_col(DoubleMatrix a) {
		// Gives one value per column; std_row gives one per row.
		return a.stdColumnWise();
	}

	/**
	 * @param a
	 * @return std
	 */
	public static DoubleMatrix std_row(Matrix a) {
		return std_row((DoubleMatrix) a);
	}

	/**
	 * @param a
	 * @return std
	 */
	public static DoubleMatrix std_row(DoubleMatrix a) {
		return a.stdRowWise();
	}
}
