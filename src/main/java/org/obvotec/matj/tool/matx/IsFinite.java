package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoubleNumberUtil;

/**
 * isfinite method
 * 
 */
public class IsFinite {

	/**
	 * @param value
	 *            value
	 * @return the result
	 */
	public static int isfinite(double value) {
		// Returns 0 for NaN as well as for either infinity; only ordinary values give 1.
		return DoubleNumberUtil.isFinite(value) ? 1 : 0;
	}

	/**
	 * @param value
	 *            value
	 * @return the result
	 */
	public static int isfinite(DoubleComplexNumber value) {
		return value.isFinite() ? 1 : 0;
	}
}
