/*
 * Stand-in for the missing library org.obvotec.tool.signal, written from its callers in this project.
 */
package org.obvotec.tool.signal;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Detrend {

	public static DoubleMatrix detrend(DoubleMatrix data) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleMatrix detrend(DoubleMatrix data, int polynomialDegree) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleMatrix detrendColumnWise(DoubleMatrix data) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleMatrix detrendColumnWise(DoubleMatrix data, int polynomialDegree) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleMatrix detrendRowWise(DoubleMatrix data) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleMatrix detrendRowWise(DoubleMatrix data, int polynomialDegree) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
