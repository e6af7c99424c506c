package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxArray;
import org.obvotec.nfc.matx.MatxList;

/**
 * 行サイズ，列サイズ
 * 
 */
public class Size {

	/**
	 * @param a
	 * @return result
	 */
	public static MatxList size(Matrix a) {
		// The list order is fixed: row count first, then column count, both boxed as Integer. A
		// 2-by-3 matrix gives [2, 3].
		return new MatxList(new Object[] {Integer.valueOf(a.getRowSize()), Integer.valueOf(a.getColumnSize())});
	}

	/**
	 * @param a
	 * @return result
	 */
	public static MatxList size(DoubleMatrix a) {
		// The DoubleMatrix and MatxArray overloads compute the same thing; overload resolution
		// simply picks the most specific parameter type.
		return new MatxList(new Object[] {Integer.valueOf(a.getRowSize()), Integer.valueOf(a.getColumnSize())});
	}

	/**
	 * @param a
	 * @return result
	 */
	public static MatxList size(MatxArray<?, ?> a) {
		return new MatxList(new Object[] {Integer.valueOf(a.getRowSize()), Integer.valueOf(a.getColumnSize())});
	}
	
	/**
	 * @param a
	 * @return result
	 */
	public static int Cols(Matrix a) {
		// Cols and Rows return plain ints rather than a list.
		return a.getColumnSize();
	}

	/**
	 * @param a
	 * @return result
	 */
	public static int Cols(DoubleMatrix a) {
		return a.getColumnSize();
	}

	/**
	 * @param a
	 * @return result
	 */
	public static int Cols(MatxArray<?, ?> a) {
		return a.getColumnSize();
	}

	/**
	 * @param a
	 * @return result
	 */
	public static int Rows(Matrix a) {
		return a.getRowSize();
	}

	/**
	 * @param a
	 * @return result
	 */
	public static int Rows(DoubleMatrix a) {
		return a.getRowSize();
	}

	/**
	 * @param a
	 * @return result
	 */
	public static int Rows(MatxArray<?, ?> a) {
		return a.getRowSize();
	}
	
	/**
	 * @param matrix
	 * @return size
	 */
	public static int isempty(Matrix matrix) {
		// Returns 1 for empty and 0 otherwise, not a boolean, so the result can be used as a
		// number.
		return (matrix.isEmpty() ? 1 : 0);
	}

	/**
	 * @param matrix
	 * @return size
	 */
	public static int isempty(DoubleMatrix matrix) {
		return (matrix.isEmpty() ? 1 : 0);
	}

	/**
	 * @param matrix
	 * @return size
	 */
	public static int isempty(MatxArray<?, ?> matrix) {
		return (matrix.isEmpty() ? 1 : 0);
	}
}
