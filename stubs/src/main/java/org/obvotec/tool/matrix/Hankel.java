/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Hankel {

	public static DoubleMatrix hankel(DoubleMatrix x) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleMatrix hankel(DoubleMatrix x, DoubleMatrix y) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
