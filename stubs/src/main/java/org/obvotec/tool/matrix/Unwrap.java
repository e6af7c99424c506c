/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Unwrap {

	public static DoubleMatrix unwrap(DoubleMatrix p) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleMatrix unwrap(DoubleMatrix p, double tol) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleMatrix unwrapColumnWise(DoubleMatrix p) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleMatrix unwrapColumnWise(DoubleMatrix p, double tol) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleMatrix unwrapRowWise(DoubleMatrix p) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleMatrix unwrapRowWise(DoubleMatrix p, double tol) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
