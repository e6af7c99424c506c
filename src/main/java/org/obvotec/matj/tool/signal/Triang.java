package org.obvotec.matj.tool.signal;

import org.obvotec.nfc.matx.MatxArray;
import org.obvotec.nfc.matx.MatxRealArray;

/**
 * C[ Triangle 窓 関数 ]関数.
 * 
 */
public class Triang {
	/**
	 * Triangle 窓 関数.
	 * 
	 * @param n 窓長
	 * @return 窓ベクトル
	 */
	public static MatxArray<?, ?> triang(final int n) {
		// The window is wrapped as a MatxRealArray to match the matx return type.
		return new MatxRealArray(org.obvotec.tool.signal.Triang.triang(n));
	}
}
