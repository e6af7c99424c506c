/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Tril {

	public static DoubleMatrix tril(DoubleMatrix x) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleMatrix tril(DoubleMatrix x, int k) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
