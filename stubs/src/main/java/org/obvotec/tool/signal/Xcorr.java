/*
 * Stand-in for the missing library org.obvotec.tool.signal, written from its callers in this project.
 */
package org.obvotec.tool.signal;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Xcorr {

	/** Biased autocorrelation estimate of x (see {@link #xcorr(DoubleMatrix, DoubleMatrix)}). */
	public static DoubleMatrix xcorr(DoubleMatrix x) {
		return xcorr(x, x);
	}

	/**
	 * Biased cross-correlation estimate R(m) = (1/N) sum x(n+m) y(n) for the lags m = -(N-1)..N-1,
	 * N the longer length (the shorter sequence is padded with zeros): 2N-1 values shaped like x.
	 */
	public static DoubleMatrix xcorr(DoubleMatrix x, DoubleMatrix y) {
		return Elements.vectorLike(correlate(Elements.toVector(x), Elements.toVector(y)), x);
	}

	static double[] correlate(double[] x, double[] y) {
		int n = Math.max(x.length, y.length);
		double[] r = new double[Math.max(2 * n - 1, 0)];
		for (int m = -(n - 1); m <= n - 1; m++) {
			double s = 0;
			for (int k = 0; k < n; k++) {
				int i = k + m;
				if (i >= 0 && i < x.length && k < y.length) {
					s += x[i] * y[k];
				}
			}
			r[m + n - 1] = s / n;
		}
		return r;
	}
}
