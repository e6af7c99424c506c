package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;

/**
 * 並べ替え関数を作成します．
 */
public class Flip {
	
	/**
	 * 列を左右入れ替えた行列を返します．
	 * @param a 任意の値
	 * @return 左右入れ替えた行列
	 */
	public static DoubleMatrix fliplr(Matrix a) {
		return fliplr((DoubleMatrix)a);
	}

	/**
	 * 列を左右入れ替えた行列を返します．
	 * @param a 任意の値
	 * @return 左右入れ替えた行列
	 */
	public static DoubleMatrix fliplr(DoubleMatrix a) {
		// The flipped result is cast back to DoubleMatrix. A result of another run-time type
		// throws ClassCastException here.
		return (DoubleMatrix)a.flipLeftRight();
	}

	/**
	 * 行を上下入れ替えた行列を返します．
	 * @param a 任意の値
	 * @return 上下入れ替えた行列
	 */
	public static DoubleMatrix flipud(Matrix a) {
		return flipud((DoubleMatrix)a);
	}

	/**
	 * 行を上下入れ替えた行列を返します．
	 * @param a 任意の値
	 * @return 上下入れ替えた行列
	 */
	public static DoubleMatrix flipud(DoubleMatrix a) {
		return (DoubleMatrix)a.flipUpDown();
	}

}
