/*
 * Stand-in for the missing library org.obvotec.tool.signal, written from its callers in this project.
 */
package org.obvotec.tool.signal;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Triang {

	/** Triangular window (non-zero at the ends) of length n: column vector. */
	public static DoubleMatrix triang(int n) {
		double[] w = new double[Math.max(n, 0)];
		double d = n % 2 == 1 ? n + 1 : n;
		for (int k = 1; k <= w.length; k++) {
			w[k - 1] = 1 - Math.abs(2 * k - n - 1) / d;
		}
		return Elements.column(w);
	}
}
