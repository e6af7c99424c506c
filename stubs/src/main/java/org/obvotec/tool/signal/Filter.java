/*
 * Stand-in for the missing library org.obvotec.tool.signal, written from its callers in this project.
 */
package org.obvotec.tool.signal;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Filter {

	public static Object[] filter(DoubleMatrix b, DoubleMatrix a, DoubleMatrix x) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static Object[] filter(DoubleMatrix b, DoubleMatrix a, DoubleMatrix x, DoubleMatrix z) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
