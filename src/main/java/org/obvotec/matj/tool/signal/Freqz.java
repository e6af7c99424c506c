package org.obvotec.matj.tool.signal;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxList;

/**
 * C[ 周波数 ]関数.
 * 
 */
public class Freqz {
	/**
	 * ディジタル フィルタ H(z)の 周波数応答を M 点で算出します。ここで、分子は B であり、また、分母は A です。
	 * 
	 * @param b B
	 * @param a A
	 * @param m M
	 * @return 周波数応答
	 */
	public static MatxList freqz(final Matrix b, final Matrix a, final int m) {
		// b and a must really be DoubleMatrix; any other Matrix causes a ClassCastException.
		return freqz((DoubleMatrix) b, (DoubleMatrix) a, m);
	}

	/**
	 * ディジタル フィルタ H(z)の 周波数応答を M 点で算出します。ここで、分子は B であり、また、分母は A です。
	 * 
	 * @param b B
	 * @param a A
	 * @param m M
	 * @return 周波数応答
	 */
	public static MatxList freqz(final DoubleMatrix b, final DoubleMatrix a, final int m) {
		// The library result is wrapped in a MatxList so all of its parts are returned as one
		// value.
		return new MatxList(org.obvotec.tool.signal.Freqz.freqz(b, a, m));
	}
}
