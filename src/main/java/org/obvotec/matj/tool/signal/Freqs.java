package org.obvotec.matj.tool.signal;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;

/**
 * C[ 周波数 ]関数.
 * 
 */
public class Freqs {
	/**
	 * アナログ フィルタからの周波数応答を計算します。
	 * 
	 * @param b B
	 * @param a A
	 * @param w w
	 * @return アナログ フィルタからの周波数応答
	 */
	public static DoubleComplexMatrix freqs(final Matrix b, final Matrix a, final Matrix w) {
		// b, a and w must really be DoubleMatrix; any other Matrix causes a ClassCastException.
		return freqs((DoubleMatrix) b, (DoubleMatrix) a, (DoubleMatrix) w);
	}

	/**
	 * アナログ フィルタからの周波数応答を計算します。
	 * 
	 * @param b B
	 * @param a A
	 * @param w w
	 * @return アナログ フィルタからの周波数応答
	 */
	public static DoubleComplexMatrix freqs(final DoubleMatrix b, final DoubleMatrix a, final DoubleMatrix w) {
		// The response is returned as a complex matrix, not wrapped in a MatxList.
		return org.obvotec.tool.signal.Freqs.freqs(b, a, w);
	}
}
