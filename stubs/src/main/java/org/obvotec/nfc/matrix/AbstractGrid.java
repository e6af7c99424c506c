/*
 * Stand-in for the missing library org.obvotec.nfc.matrix, written from its callers in this project.
 */
package org.obvotec.nfc.matrix;

import org.obvotec.nfc.scalar.DoubleNumber;

public abstract class AbstractGrid {

	/** C printf format of each matrix element when a matrix is printed. */
	private static String defaultElementFormat = "%g";

	public static void setDefaultElementFormat(String value1) {
		defaultElementFormat = value1;
	}

	/** The element format (see setDefaultElementFormat). */
	static String getDefaultElementFormat() {
		return defaultElementFormat;
	}

	/** One real element's text in the element format. */
	static String format(double value) {
		return DoubleNumber.toString(value, defaultElementFormat);
	}
}
