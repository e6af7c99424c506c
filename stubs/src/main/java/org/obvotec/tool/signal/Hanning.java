/*
 * Stand-in for the missing library org.obvotec.tool.signal, written from its callers in this project.
 */
package org.obvotec.tool.signal;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Hanning {

	/** Hanning window 0.5 (1 - cos(2 pi k/(n+1))), k = 1..n (no zeros at the ends): column vector. */
	public static DoubleMatrix hanning(int length) {
		int n = length;
		double[] w = new double[Math.max(n, 0)];
		for (int k = 0; k < (w.length + 1) / 2; k++) {
			w[k] = 0.5 * (1 - Math.cos(2 * Math.PI * (k + 1) / (n + 1)));
			w[n - 1 - k] = w[k];
		}
		return Elements.column(w);
	}
}
