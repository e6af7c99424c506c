/*
 * Stand-in for the missing library org.obvotec.tool.signal, written from its callers in this project.
 */
package org.obvotec.tool.signal;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Hamming {

	/** Hamming window 0.54 - 0.46 cos(2 pi k/(n-1)), k = 0..n-1: column vector. */
	public static DoubleMatrix hamming(int length) {
		int n = length;
		double[] w = new double[Math.max(n, 0)];
		for (int k = 0; k < (w.length + 1) / 2; k++) {
			w[k] = n == 1 ? 1 : 0.54 - 0.46 * Math.cos(2 * Math.PI * k / (n - 1));
			w[n - 1 - k] = w[k];
		}
		return Elements.column(w);
	}
}
