package org.obvotec.matj.tool.signal;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;

/**
 * C[ 矩形波 関数 ]関数.
 * 
 */
public class Square {
	/**
	 * -1, 1 振幅の square 波を生成します。
	 * 
	 * @param t 時刻ベクトル
	 * @return square 波
	 */
	public static DoubleMatrix square(final Matrix t) {
		// t must really be a DoubleMatrix; any other Matrix causes a ClassCastException.
		return square((DoubleMatrix) t);
	}

	/**
	 * -1, 1 振幅の square 波を生成します。
	 * 
	 * @param t 時刻ベクトル
	 * @return square 波
	 */
	public static DoubleMatrix square(final DoubleMatrix t) {
		// This version sets no duty, leaving the library's own behaviour for that case.
		return org.obvotec.tool.signal.Square.square(t);
	}

	/**
	 * Generates a square 波, duty により制御.
	 * 
	 * @param t 時刻ベクトル
	 * @param duty duty
	 * @return square 波
	 */
	public static DoubleMatrix square(final Matrix t, final double duty) {
		// Same casting rule; duty is passed through unchanged.
		return square((DoubleMatrix) t, duty);
	}

	/**
	 * Generates a square 波, duty により制御.
	 * 
	 * @param t 時刻ベクトル
	 * @param duty duty
	 * @return square 波
	 */
	public static DoubleMatrix square(final DoubleMatrix t, final double duty) {
		// duty is not range-checked here, so any limits are enforced by the library.
		return org.obvotec.tool.signal.Square.square(t, duty);
	}
}
