package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.BooleanMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.IntMatrix;
import org.obvotec.nfc.matrix.Matrix;

/**
 * いずれかの要素が真か判断するクラスです。
 * 
 */
public class Any {

	/**
	 * 行列のいずれかの要素が0でないか判断します。
	 * 
	 * @param a 真偽の行列
	 * @return いずれかの要素が真なら1、そうでなければ0
	 * @see Any#any(DoubleMatrix)
	 */
	static public int any(final Matrix a) {
		// A Matrix that is not a DoubleMatrix throws ClassCastException here, before any test
		// runs.
		return any((DoubleMatrix)a);
	}

	/**
	 * 行列のいずれかの要素が0でないか判断します。
	 * 
	 * @param a 真偽の行列
	 * @return いずれかの要素が真なら1、そうでなければ0
	 * @exception IllegalArgumentException boolean値の要素以外がある場合
	 * @see BooleanMatrix
	 */
	static public int any(final DoubleMatrix a) {
		// The answer is returned as an int, 1 or 0, so it can be used as a number.
		return (new BooleanMatrix(a)).anyTrue() ? 1 : 0;
	}

	/**
	 * いずれかの要素が0でない列を探します。<br>
	 * 戻り値は1×列サイズの行列が返ってくるが、いずれかの要素が0でない列の値は1.0が返ってくる。それ以外は0.0
	 * 
	 * @param a 真偽の行列
	 * @return いずれかの要素が0でないと1.0が返ってくる。それ以外は0.0
	 * @exception IllegalArgumentException boolean値の要素以外がある場合
	 * @see BooleanMatrix
	 * @see BooleanMatrix#anyTrueColumnWise()
	 */
	static public DoubleMatrix any_col(final Matrix a) {
		return any_col((DoubleMatrix)a);
	}

	/**
	 * いずれかの要素が0でない列を探します。<br>
	 * 戻り値は1×列サイズの行列が返ってくるが、いずれかの要素が0でない列の値は1.0が返ってくる。それ以外は0.0
	 * 
	 * @param a 真偽の行列
	 * @return いずれかの要素が0でないと1.0が返ってくる。それ以外は0.0
	 * @exception IllegalArgumentException boolean値の要素以外がある場合
	 * @see BooleanMatrix
	 * @see BooleanMatrix#anyTrueColumnWise()
	 */
	static public DoubleMatrix any_col(final DoubleMatrix a) {
		// The answer is one row with one entry per column of a. Only the columns found below are
		// written, and the others keep their initial value.
		final DoubleMatrix ans = new DoubleMatrix(1, a.getColumnSize());
		// find() gives the indices of the columns with at least one true entry. For example, a =
		// [0 0; 1 0] gives the result [1.0 0.0].
		IntMatrix index = (new BooleanMatrix(a)).anyTrueColumnWise().find();
		// The ones row has exactly index.length() entries. When every column is all false, the
		// index is empty and nothing is written.
		ans.setSubVector(index, DoubleMatrix.ones(1, index.length()));
		return ans;
	}

	/**
	 * いずれかの要素が0でない行を探します。<br>
	 * 戻り値は行数×1の行列が返ってくるが、いずれかの要素が0でない行の値は1.0が返ってくる。それ以外は0.0
	 * 
	 * @param a 真偽の行列
	 * @return いずれかの要素が0でないと1.0が返ってくる。それ以外は0.0
	 * @exception IllegalArgumentException boolean値の要素以外がある場合
	 * @see BooleanMatrix
	 * @see BooleanMatrix#anyTrueRowWise()
	 */
	static public DoubleMatrix any_row(final Matrix a) {
		return any_row((DoubleMatrix)a);
	}

	/**
	 * いずれかの要素が0でない行を探します。<br>
	 * 戻り値は行数×1の行列が返ってくるが、いずれかの要素が0でない行の値は1.0が返ってくる。それ以外は0.0
	 * 
	 * @param a 真偽の行列
	 * @return いずれかの要素が0でないと1.0が返ってくる。それ以外は0.0
	 * @exception IllegalArgumentException boolean値の要素以外がある場合
	 * @see BooleanMatrix
	 * @see BooleanMatrix#anyTrueRowWise()
	 */
	static public DoubleMatrix any_row(final DoubleMatrix a) {
		// The answer is one column with one entry per row of a.
		final DoubleMatrix ans = new DoubleMatrix(a.getRowSize(), 1);
		// find() gives the indices of the rows with at least one true entry. For example, a = [0
		// 0; 0 1] marks only the second row.
		IntMatrix index = (new BooleanMatrix(a)).anyTrueRowWise().find();
		// The ones column has exactly index.length() entries. When every row is all false, nothing
		// is written.
		ans.setSubVector(index, DoubleMatrix.ones(index.length(), 1));
		return ans;
	}
}
