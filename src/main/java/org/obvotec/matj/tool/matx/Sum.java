package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.scalar.DoubleNumber;

/**
 * 合計
 * 
 */
public class Sum {

	/**
	 * @param matrix
	 * @return sum
	 */
	public static double sum(Matrix matrix) {
		return sum((DoubleMatrix) matrix);
	}

	/**
	 * @param matrix
	 * @return sum
	 */
	public static double sum(DoubleMatrix matrix) {
		// Adds every element into one scalar; sum_col and sum_row keep one value per column or per
		// row.
		DoubleNumber ed = matrix.sum();
		return ed.doubleValue();
	}

	/**
	 * @param a
	 * @return sum
	 */
	public static DoubleMatrix sum_col(Matrix a) {
		return sum_col((DoubleMatrix) a);
	}

	/**
	 * @param a
	 * @return sum
	 */
	public static DoubleMatrix sum_col(DoubleMatrix a) {
		// Gives one total per column.
		return a.sumColumnWise();
	}

	/**
	 * @param a
	 * @return result
	 */
	public static DoubleMatrix sum_row(Matrix a) {
		return sum_row((DoubleMatrix) a);
	}

	/**
	 * @param a
	 * @return result
	 */
	public static DoubleMatrix sum_row(DoubleMatrix a) {
		// Gives one total per row.
		return a.sumRowWise();
	}
}
