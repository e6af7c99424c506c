/*
 * Stand-in for the missing library org.obvotec.tool.signal, written from its callers in this project.
 */
package org.obvotec.tool.signal;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Xcov {

	public static DoubleMatrix xcov(DoubleMatrix x) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleMatrix xcov(DoubleMatrix x, DoubleMatrix y) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
