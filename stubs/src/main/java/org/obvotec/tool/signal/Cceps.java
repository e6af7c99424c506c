/*
 * Stand-in for the missing library org.obvotec.tool.signal, written from its callers in this project.
 */
package org.obvotec.tool.signal;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.tool.matrix.Unwrap;

public class Cceps {

	/**
	 * Complex cepstrum: real(ifft(log|X| + j*phase)), X = fft(x), with the phase unwrapped and its
	 * linear part removed. Shaped like x.
	 */
	public static DoubleMatrix cceps(DoubleMatrix x) {
		double[] v = Elements.toVector(x);
		int n = v.length;
		double[][] h = Elements.fft(v);
		double[] logAbs = new double[n];
		double[] phase = new double[n];
		for (int k = 0; k < n; k++) {
			logAbs[k] = Math.log(Math.hypot(h[0][k], h[1][k]));
			phase[k] = Math.atan2(h[1][k], h[0][k]);
		}
		phase = Elements.toVector(Unwrap.unwrapRowWise(Elements.row(phase)));
		int nh = (n + 1) / 2;
		if (nh < n) {
			double nd = Math.round(phase[nh] / Math.PI);
			for (int k = 0; k < n; k++) {
				phase[k] -= Math.PI * nd * k / nh;
			}
		}
		return Elements.vectorLike(Elements.realIfft(logAbs, phase), x);
	}
}
