package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.scalar.DoubleComplexNumber;

/**
 * isnan method
 * 
 */
public class IsNaN {

	/**
	 * @param value
	 *            value
	 * @return the result
	 */
	public static int isnan(double value) {
		// NaN never equals itself, so it cannot be found with ==; Double.isNaN is required.
		return Double.isNaN(value) ? 1 : 0;
	}

	/**
	 * @param value
	 *            value
	 * @return the result
	 */
	public static int isnan(DoubleComplexNumber value) {
		return value.isNaN() ? 1 : 0;
	}
}
