/*
 * Stand-in for the missing library org.obvotec.tool.signal, written from its callers in this project.
 */
package org.obvotec.tool.signal;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Filter {

	/** Filters x with zero initial state. */
	public static Object[] filter(DoubleMatrix b, DoubleMatrix a, DoubleMatrix x) {
		return filter(b, a, x, null);
	}

	/**
	 * Digital filter a(1) y(k) + a(2) y(k-1) + ... = b(1) x(k) + b(2) x(k-1) + ... (direct form II
	 * transposed), applied to the elements of x in order.
	 *
	 * @param z initial state, max(length(a), length(b)) - 1 values (null for zeros)
	 * @return {y shaped like x, final state as a column vector}
	 */
	public static Object[] filter(DoubleMatrix b, DoubleMatrix a, DoubleMatrix x, DoubleMatrix z) {
		double[] bv = Elements.toVector(b);
		double[] av = Elements.toVector(a);
		int n = Math.max(bv.length, av.length);
		double[] bn = new double[n];
		double[] an = new double[n];
		for (int i = 0; i < bv.length; i++) {
			bn[i] = bv[i] / av[0];
		}
		for (int i = 0; i < av.length; i++) {
			an[i] = av[i] / av[0];
		}
		double[] state = new double[n - 1];
		if (z != null) {
			double[] zv = Elements.toVector(z);
			System.arraycopy(zv, 0, state, 0, Math.min(zv.length, state.length));
		}
		double[][] y = Elements.toArray(x);
		for (double[] row : y) {
			for (int k = 0; k < row.length; k++) {
				double in = row[k];
				double out = bn[0] * in + (n > 1 ? state[0] : 0);
				for (int i = 0; i < n - 1; i++) {
					state[i] = bn[i + 1] * in - an[i + 1] * out + (i + 1 < n - 1 ? state[i + 1] : 0);
				}
				row[k] = out;
			}
		}
		return new Object[] {Elements.matrix(y), Elements.column(state)};
	}
}
