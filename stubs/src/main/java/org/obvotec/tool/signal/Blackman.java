/*
 * Stand-in for the missing library org.obvotec.tool.signal, written from its callers in this project.
 */
package org.obvotec.tool.signal;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Blackman {

	/** Blackman window 0.42 - 0.5 cos(2 pi k/(n-1)) + 0.08 cos(4 pi k/(n-1)), k = 0..n-1: column vector. */
	public static DoubleMatrix blackman(int n) {
		double[] w = new double[Math.max(n, 0)];
		for (int k = 0; k < (w.length + 1) / 2; k++) {
			double x = n == 1 ? 0 : 2 * Math.PI * k / (n - 1);
			w[k] = n == 1 ? 1 : 0.42 - 0.5 * Math.cos(x) + 0.08 * Math.cos(2 * x);
			w[n - 1 - k] = w[k];
		}
		return Elements.column(w);
	}
}
