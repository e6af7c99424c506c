package org.obvotec.matj.tool.signal;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;

/**
 * C[ 2つのシーケンス x(n)とy(n)の相関関係を推定 ]関数.
 * 
 */
public class Xcorr {
	/**
	 * 推定されたバイアス相関係数を返す.
	 * 
	 * @param x Matrix
	 * @return 推定されたバイアス相関係数
	 */
	public static DoubleMatrix xcorr(final Matrix x) {
		// x must really be a DoubleMatrix; any other Matrix causes a ClassCastException.
		return xcorr((DoubleMatrix) x);
	}

	/**
	 * 推定されたバイアス相関係数を返す.
	 * 
	 * @param x DoubleMatrix
	 * @return 推定されたバイアス相関係数
	 */
	public static DoubleMatrix xcorr(final DoubleMatrix x) {
		// The single-argument form correlates x with itself.
		return org.obvotec.tool.signal.Xcorr.xcorr(x);
	}

	/**
	 * 2つの配列 x(n)とy(n)の相関係数を推定します。
	 * 
	 * @param x Matrix
	 * @param y Matrix
	 * @return 2つの配列 x(n)とy(n)の相関係数
	 */
	public static DoubleMatrix xcorr(final Matrix x, final Matrix y) {
		// Both x and y must really be DoubleMatrix; otherwise a ClassCastException occurs.
		return xcorr((DoubleMatrix) x, (DoubleMatrix) y);
	}

	/**
	 * 2つの配列 x(n)とy(n)の相関係数を推定します。
	 * 
	 * @param x DoubleMatrix
	 * @param y DoubleMatrix
	 * @return 2つの配列 x(n)とy(n)の相関係数
	 */
	public static DoubleMatrix xcorr(final DoubleMatrix x, final DoubleMatrix y) {
		// The arguments are passed in the order x, y, which matters for cross-correlation.
		return org.obvotec.tool.signal.Xcorr.xcorr(x, y);
	}
}
