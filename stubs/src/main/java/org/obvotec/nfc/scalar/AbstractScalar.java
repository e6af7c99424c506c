/*
 * Stand-in for the missing library org.obvotec.nfc.scalar, written from its callers in this project.
 */
package org.obvotec.nfc.scalar;

public abstract class AbstractScalar<E, M> implements Scalar<E, M> {

	/** C printf format of every scalar's toString() (MaTXFunction.setFormat changes it). */
	private static String defaultFormat = "%g";

	public static String getDefaultFormat() {
		return defaultFormat;
	}

	public static void setDefaultFormat(String value1) {
		defaultFormat = value1;
	}
}
