/*
 * Stand-in for the missing library org.obvotec.tool.signal, written from its callers in this project.
 */
package org.obvotec.tool.signal;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Rceps {

	/**
	 * Real cepstrum y = real(ifft(log|fft(x)|)) and the minimum-phase sequence with the same
	 * amplitude spectrum, real(ifft(exp(fft(w.*y)))) (w folds the cepstrum onto positive times).
	 *
	 * @return {y, ym}, shaped like x
	 */
	public static Object[] rceps(DoubleMatrix x) {
		double[] v = Elements.toVector(x);
		int n = v.length;
		double[][] h = Elements.fft(v);
		double[] logAbs = new double[n];
		for (int k = 0; k < n; k++) {
			logAbs[k] = Math.log(Math.hypot(h[0][k], h[1][k]));
		}
		double[] y = Elements.realIfft(logAbs, new double[n]);
		double[] folded = new double[n];
		for (int k = 0; k < n; k++) {
			double w = k == 0 || 2 * k == n ? 1 : 2 * k < n ? 2 : 0;
			folded[k] = w * y[k];
		}
		double[][] f = Elements.fft(folded);
		double[] re = new double[n];
		double[] im = new double[n];
		for (int k = 0; k < n; k++) {
			double e = Math.exp(f[0][k]);
			re[k] = e * Math.cos(f[1][k]);
			im[k] = e * Math.sin(f[1][k]);
		}
		double[] ym = Elements.realIfft(re, im);
		return new Object[] {Elements.vectorLike(y, x), Elements.vectorLike(ym, x)};
	}
}
