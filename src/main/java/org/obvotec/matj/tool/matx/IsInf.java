package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.scalar.DoubleComplexNumber;

/**
 * isinf method
 * 
 */
public class IsInf {

	/**
	 * @param value
	 *            value
	 * @return the result
	 */
	public static int isinf(double value) {
		// NaN is not infinite, so isinf(NaN) is 0; both signs of infinity give 1.
		return Double.isInfinite(value) ? 1 : 0;
	}

	/**
	 * @param value
	 *            value
	 * @return the result
	 */
	public static int isinf(DoubleComplexNumber value) {
		return value.isInfinite() ? 1 : 0;
	}

}
