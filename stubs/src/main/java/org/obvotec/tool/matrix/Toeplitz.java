/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Toeplitz {

	public static DoubleMatrix toeplitz(DoubleMatrix x) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleMatrix toeplitz(DoubleMatrix x, DoubleMatrix y) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
