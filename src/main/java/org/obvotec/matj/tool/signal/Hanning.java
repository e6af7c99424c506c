package org.obvotec.matj.tool.signal;

import org.obvotec.nfc.matx.MatxArray;
import org.obvotec.nfc.matx.MatxRealArray;

/**
 * C[ ハニング 窓関数 ]関数.
 * 
 */
public class Hanning {
	/**
	 * ハニング 窓 関数
	 * 
	 * @param length 窓長
	 * @return 窓ベクトル
	 */
	public static MatxArray<?, ?> hanning(final int length) {
		// The window is wrapped as a MatxRealArray to match the matx return type.
		return new MatxRealArray(org.obvotec.tool.signal.Hanning.hanning(length));
	}
}
