package org.obvotec.matj.tool.signal;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxList;

/**
 * C[ 実数スペクトルケプストラム ]関数.
 */
public class Rceps {
	/**
	 * 実数のスペクトルケプストラムを計算します。
	 * 
	 * @param x シーケンス
	 * @return 実数のスペクトルケプストラム
	 */
	public static MatxList rceps(final Matrix x) {
		// x must really be a DoubleMatrix; any other Matrix causes a ClassCastException.
		return rceps((DoubleMatrix) x);
	}

	/**
	 * 実数のスペクトルケプストラムを計算します。
	 * 
	 * @param x シーケンス
	 * @return xの実数のスペクトルケプストラム及び、最小位相の応答
	 * @see org.obvotec.matj.tool.signal.Cceps#cceps(DoubleMatrix)
	 */
	public static MatxList rceps(final DoubleMatrix x) {
		// The MatxList carries both the cepstrum and the minimum-phase response named in the
		// return description.
		return new MatxList(org.obvotec.tool.signal.Rceps.rceps(x));
	}
}
