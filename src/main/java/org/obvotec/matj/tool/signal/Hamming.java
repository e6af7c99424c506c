package org.obvotec.matj.tool.signal;

import org.obvotec.nfc.matx.MatxArray;
import org.obvotec.nfc.matx.MatxRealArray;

/**
 * C[ ハミング 窓関数]関数.
 * 
 */
public class Hamming {
	/**
	 * ハミング窓 関数
	 * 
	 * @param length 窓長
	 * @return 窓ベクトル
	 */
	public static MatxArray<?, ?> hamming(final int length) {
		// The window is wrapped as a MatxRealArray to match the matx return type.
		return new MatxRealArray(org.obvotec.tool.signal.Hamming.hamming(length));
	}
}
