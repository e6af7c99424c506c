package org.obvotec.matj.tool.signal;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxList;

/**
 * C[ 離散時間フィルタの周波数応答を計算 ]関数.
 * 
 */
public class Freqzw {
	/**
	 * 離散時間フィルタの周波数応答を計算
	 * 
	 * @param b 伝達関数の分子
	 * @param a 伝達関数の分母
	 * @param w 周波数ベクトル[Hz or rad/sec]
	 * @return 周波数応答
	 */
	public static MatxList freqzw(final Matrix b, final Matrix a, final Matrix w) {
		// b, a and w must really be DoubleMatrix; any other Matrix causes a ClassCastException.
		return freqzw((DoubleMatrix) b, (DoubleMatrix) a, (DoubleMatrix) w);
	}

	/**
	 * 離散時間フィルタの周波数応答を計算
	 * 
	 * @param b 伝達関数の分子
	 * @param a 伝達関数の分母
	 * @param w 周波数ベクトル[Hz or rad/sec]
	 * @return 周波数応答
	 */
	public static MatxList freqzw(final DoubleMatrix b, final DoubleMatrix a, final DoubleMatrix w) {
		// The library result is wrapped in a MatxList so all of its parts are returned as one
		// value.
		return new MatxList(org.obvotec.tool.signal.Freqzw.freqzw(b, a, w));
	}
}
