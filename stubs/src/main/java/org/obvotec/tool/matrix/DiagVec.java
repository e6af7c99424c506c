/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class DiagVec {

	public static DoubleMatrix diagVec(DoubleMatrix a) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleMatrix diagVec(DoubleMatrix a, int k) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
