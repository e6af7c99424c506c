package org.obvotec.matj.tool.signal;

import org.obvotec.nfc.matx.MatxArray;
import org.obvotec.nfc.matx.MatxRealArray;

/**
 * C[ Rectangular 窓関数 ]関数.
 * 
 */
public class Boxcar {
	/**
	 * Rectangular 窓 関数.
	 * 
	 * @param n 窓長
	 * @return 窓ベクトル
	 */
	public static MatxArray<?, ?> boxcar(final int n) {
		// The window is wrapped as a MatxRealArray to match the matx return type.
		return new MatxRealArray(org.obvotec.tool.signal.Boxcar.boxcar(n));
	}
}
