/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Mseq {

	public static DoubleMatrix mseq(int n) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleMatrix mseq(int n, int smp) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
