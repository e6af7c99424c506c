package org.obvotec.matj.tool.signal;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;

/**
 * C[ 共分散 ]関数.<br>
 * 
 */
public class Xcov {
	/**
	 * the row vectors of xの共分散を返す
	 * 
	 * @param x Matrix
	 * @return 共分散
	 */
	public static DoubleMatrix xcov(final Matrix x) {
		// x must really be a DoubleMatrix; any other Matrix causes a ClassCastException.
		return xcov((DoubleMatrix) x);
	}

	/**
	 * the row vectors of xの共分散を返す
	 * 
	 * @param x DoubleMatrix
	 * @return 共分散
	 */
	public static DoubleMatrix xcov(final DoubleMatrix x) {
		// The single-argument form uses the row vectors of x.
		return org.obvotec.tool.signal.Xcov.xcov(x);
	}

	/**
	 * 2つのベクトルの共分散演算を行う
	 * 
	 * @param x 第1ベクトル
	 * @param y 第2ベクトル
	 * @return 2ベクトルの共分散
	 */
	public static DoubleMatrix xcov(final Matrix x, final Matrix y) {
		// Both x and y must really be DoubleMatrix; otherwise a ClassCastException occurs.
		return xcov((DoubleMatrix) x, (DoubleMatrix) y);
	}

	/**
	 * 2つのベクトルの共分散演算を行う
	 * 
	 * @param x 第1ベクトル
	 * @param y 第2ベクトル
	 * @return 2ベクトルの共分散
	 */
	public static DoubleMatrix xcov(final DoubleMatrix x, final DoubleMatrix y) {
		// The arguments are passed in the order x, y, which the library uses to pair the two
		// vectors.
		return org.obvotec.tool.signal.Xcov.xcov(x, y);
	}
}
