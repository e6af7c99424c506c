/*
 * Sorts a matrix of doubles as a whole, within each row, or within each column, and returns a
 * two-element list holding the sorted matrix and then its indices. Each Matrix overload casts to
 * DoubleMatrix, so any other matrix type fails with ClassCastException, and delegates to the
 * matching DoubleMatrix overload.
 */
package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.IndexedMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxList;
import org.obvotec.nfc.scalar.DoubleNumber;

/**
 * sort
 * 
 */
public class Sort {

	/**
	 * @param matrix
	 * @return sorted
	 */
	public static MatxList sort(Matrix matrix) {
		return sort((DoubleMatrix) matrix);
	}
	
	/**
	 * @param matrix
	 * @return sorted
	 */
	public static MatxList sort(DoubleMatrix matrix) {
		IndexedMatrix<DoubleNumber, DoubleMatrix> ans = matrix.sort();
		// Callers read the result by position, so the sorted matrix must stay first and the
		// indices second.
		return new MatxList(new Object[] {ans.getMatrix(), ans.getIndices()});
	}

	/**
	 * @param matrix
	 * @return sorted
	 */
	public static MatxList sort_row(Matrix matrix) {
		return sort_row((DoubleMatrix) matrix);
	}
	
	/**
	 * @param matrix
	 * @return sorted
	 */
	public static MatxList sort_row(DoubleMatrix matrix) {
		// Sorts each row independently.
		IndexedMatrix<DoubleNumber, DoubleMatrix> ans = matrix.sortRowWise();
		return new MatxList(new Object[] {ans.getMatrix(), ans.getIndices()});
	}

	/**
	 * @param matrix
	 * @return sorted
	 */
	public static MatxList sort_col(Matrix matrix) {
		return sort_col((DoubleMatrix) matrix);
	}
	
	/**
	 * @param matrix
	 * @return sorted
	 */
	public static MatxList sort_col(DoubleMatrix matrix) {
		// Sorts each column independently.
		IndexedMatrix<DoubleNumber, DoubleMatrix> ans = matrix.sortColumnWise();
		return new MatxList(new Object[] {ans.getMatrix(), ans.getIndices()});
	}
}
