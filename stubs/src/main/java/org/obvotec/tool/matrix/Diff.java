/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Diff {

	public static DoubleMatrix diff(DoubleMatrix x) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleMatrix diff(DoubleMatrix x, int order) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleMatrix diffColumnWise(DoubleMatrix x) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleMatrix diffColumnWise(DoubleMatrix x, int order) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleMatrix diffRowWise(DoubleMatrix x) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleMatrix diffRowWise(DoubleMatrix x, int order) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
