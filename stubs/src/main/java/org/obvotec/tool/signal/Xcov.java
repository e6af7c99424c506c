/*
 * Stand-in for the missing library org.obvotec.tool.signal, written from its callers in this project.
 */
package org.obvotec.tool.signal;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Xcov {

	/** Biased autocovariance estimate: the autocorrelation of x minus its mean. */
	public static DoubleMatrix xcov(DoubleMatrix x) {
		return xcov(x, x);
	}

	/**
	 * Biased cross-covariance estimate: {@link Xcorr#xcorr(DoubleMatrix, DoubleMatrix)} of x and y
	 * with their means removed; 2N-1 values shaped like x.
	 */
	public static DoubleMatrix xcov(DoubleMatrix x, DoubleMatrix y) {
		return Elements.vectorLike(Xcorr.correlate(centred(Elements.toVector(x)), centred(Elements.toVector(y))), x);
	}

	private static double[] centred(double[] v) {
		double mean = 0;
		for (double e : v) {
			mean += e / v.length;
		}
		double[] c = new double[v.length];
		for (int i = 0; i < v.length; i++) {
			c[i] = v[i] - mean;
		}
		return c;
	}
}
