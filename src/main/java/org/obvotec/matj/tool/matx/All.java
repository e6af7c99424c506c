package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.BooleanMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.IntMatrix;
import org.obvotec.nfc.matrix.Matrix;

/**
 * 全ての要素が真か判断するクラスです。
 * 
 */
public class All {

	/**
	 * 行列の全ての要素が0でないか判断します。
	 * 
	 * @param a 真偽の行列
	 * @return 全ての要素が真なら1、そうでなければ0
	 * @see All#all(DoubleMatrix)
	 */
	static public int all(final Matrix a) {
		// A Matrix that is not a DoubleMatrix throws ClassCastException here, before any test
		// runs.
		return all((DoubleMatrix)a);
	}

	/**
	 * 行列の全ての要素が0でないか判断します。
	 * 
	 * @param a 真偽の行列
	 * @return 全ての要素が真なら1、そうでなければ0
	 * @exception IllegalArgumentException boolean値の要素以外がある場合
	 * @see BooleanMatrix
	 */
	static public int all(final DoubleMatrix a) {
		// The answer is returned as an int, 1 or 0, not a boolean, so it can be used as a number.
		return (new BooleanMatrix(a)).allTrue() ? 1 : 0;
	}

	/**
	 * 全ての要素が0でない列を探します。<br>
	 * 戻り値は1×列サイズの行列が返ってくるが、全ての要素が0でない列の値は1.0が返ってくる。それ以外は0.0
	 * 
	 * @param a 真偽の行列
	 * @return 全ての要素が0でないと1.0が返ってくる。それ以外は0.0
	 * @exception IllegalArgumentException boolean値の要素以外がある場合
	 * @see BooleanMatrix
	 * @see BooleanMatrix#allTrueColumnWise()
	 */
	static public DoubleMatrix all_col(final Matrix a) {
		return all_col((DoubleMatrix)a);
	}

	/**
	 * 全ての要素が0でない列を探します。<br>
	 * 戻り値は1×列サイズの行列が返ってくるが、全ての要素が0でない列の値は1.0が返ってくる。それ以外は0.0
	 * 
	 * @param a 真偽の行列
	 * @return 全ての要素が0でないと1.0が返ってくる。それ以外は0.0
	 * @exception IllegalArgumentException boolean値の要素以外がある場合
	 * @see BooleanMatrix
	 * @see BooleanMatrix#allTrueColumnWise()
	 */
	static public DoubleMatrix all_col(final DoubleMatrix a) {
		// The answer is one row with one entry per column of a. Only the columns found below are
		// written, and the others keep their initial value.
		final DoubleMatrix ans = new DoubleMatrix(1, a.getColumnSize());
		// find() gives the indices of the columns whose entries are all true. For example, a = [1
		// 0; 1 1] gives index [1] in the library's indexing, so the result is [1.0 0.0].
		IntMatrix index = (new BooleanMatrix(a)).allTrueColumnWise().find();
		// The ones row has exactly index.length() entries to match the indices. When no column
		// qualifies, ones(1, 0) writes nothing.
		ans.setSubVector(index, DoubleMatrix.ones(1, index.length()));
		return ans;
	}

	/**
	 * 全ての要素が0でない行を探します。<br>
	 * 戻り値は行数×1の行列が返ってくるが、全ての要素が0でない行の値は1.0が返ってくる。それ以外は0.0
	 * 
	 * @param a 真偽の行列
	 * @return 全ての要素が0でないと1.0が返ってくる。それ以外は0.0
	 * @exception IllegalArgumentException boolean値の要素以外がある場合
	 * @see BooleanMatrix
	 * @see BooleanMatrix#allTrueRowWise()
	 */
	static public DoubleMatrix all_row(final Matrix a) {
		return all_row((DoubleMatrix)a);
	}

	/**
	 * 全ての要素が0でない行を探します。<br>
	 * 戻り値は行数×1の行列が返ってくるが、全ての要素が0でない行の値は1.0が返ってくる。それ以外は0.0
	 * 
	 * @param a 真偽の行列
	 * @return 全ての要素が0でないと1.0が返ってくる。それ以外は0.0
	 * @exception IllegalArgumentException boolean値の要素以外がある場合
	 * @see BooleanMatrix
	 * @see BooleanMatrix#allTrueRowWise()
	 */
	static public DoubleMatrix all_row(final DoubleMatrix a) {
		// The answer is one column with one entry per row of a.
		final DoubleMatrix ans = new DoubleMatrix(a.getRowSize(), 1);
		// find() gives the indices of the rows whose entries are all true. For example, a = [1 1;
		// 0 1] marks only the first row.
		IntMatrix index = (new BooleanMatrix(a)).allTrueRowWise().find();
		// The ones column has exactly index.length() entries. When no row qualifies, nothing is
		// written.
		ans.setSubVector(index, DoubleMatrix.ones(index.length(), 1));
		return ans;
	}
}
