/*
 * Stand-in for the missing library org.obvotec.nfc.matrix, written from its callers in this project.
 */
package org.obvotec.nfc.matrix;

public abstract class AbstractGrid {

	public static void setDefaultElementFormat(String value1) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
