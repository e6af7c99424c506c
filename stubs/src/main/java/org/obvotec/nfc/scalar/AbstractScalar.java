/*
 * Stand-in for the missing library org.obvotec.nfc.scalar, written from its callers in this project.
 */
package org.obvotec.nfc.scalar;

public abstract class AbstractScalar<E, M> implements Scalar<E, M> {

	public static String getDefaultFormat() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static void setDefaultFormat(String value1) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
