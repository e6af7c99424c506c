/*
 * Stand-in for the missing library org.obvotec.nfc.matrix, written from its callers in this project.
 */
package org.obvotec.nfc.matrix;

import org.obvotec.nfc.matx.MatxRealArray;

/**
 * Static helpers that translated programs call.
 */
public class DoubleMatrixUtil {

	/**
	 * The element-wise comparison value op matrix, for a scalar on the left of an element-wise
	 * comparison (the translator writes DoubleMatrixUtil.compareElements(matrix, ".<", value) for
	 * value .&lt; matrix): an array of 1 where it holds and 0 elsewhere.
	 */
	public static MatxRealArray compareElements(Matrix<?, ?> matrix, String operator, double value) {
		DoubleMatrix m = DoubleMatrix.real(matrix);
		if (m == null) {
			throw DoubleMatrix.unsupported("compareElements", matrix);
		}
		DoubleMatrix left = DoubleMatrix.ones(m.rowSize, m.columnSize).map(x -> value);
		return new MatxRealArray(new DoubleMatrix(left.compareElementWise(operator, m).convertIntMatrix()));
	}
}
