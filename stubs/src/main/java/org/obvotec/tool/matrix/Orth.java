/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Orth {

	public static DoubleMatrix orth(DoubleMatrix a) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleMatrix orth(DoubleMatrix a, double tol) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
