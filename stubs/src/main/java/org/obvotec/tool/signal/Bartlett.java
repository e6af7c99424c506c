/*
 * Stand-in for the missing library org.obvotec.tool.signal, written from its callers in this project.
 */
package org.obvotec.tool.signal;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Bartlett {

	/** Bartlett (triangular, zero at both ends) window of length n: column vector. */
	public static DoubleMatrix bartlett(int n) {
		double[] w = new double[Math.max(n, 0)];
		for (int k = 0; k < w.length; k++) {
			w[k] = n == 1 ? 1 : 1 - Math.abs(2.0 * k / (n - 1) - 1);
		}
		return Elements.column(w);
	}
}
