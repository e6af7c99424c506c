/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Ric {

	public static DoubleMatrix ric(DoubleMatrix a, DoubleMatrix q, DoubleMatrix r) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleMatrix ric(DoubleMatrix a, DoubleMatrix q, DoubleMatrix r, double residualTolerance) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleMatrix ric(DoubleMatrix a, DoubleMatrix q, DoubleMatrix r, double residualTolerance, double poleTolerance) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
