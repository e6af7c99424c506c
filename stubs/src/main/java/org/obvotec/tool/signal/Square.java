/*
 * Stand-in for the missing library org.obvotec.tool.signal, written from its callers in this project.
 */
package org.obvotec.tool.signal;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Square {

	public static DoubleMatrix square(DoubleMatrix t) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleMatrix square(DoubleMatrix t, double duty) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
