/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Toeplitz {

	/** Symmetric Toeplitz matrix with first row and column x. */
	public static DoubleMatrix toeplitz(DoubleMatrix x) {
		double[] c = Elements.toVector(x);
		return toeplitz(c, c);
	}

	/** Toeplitz matrix with first column x and first row y (x's first element wins). */
	public static DoubleMatrix toeplitz(DoubleMatrix x, DoubleMatrix y) {
		return toeplitz(Elements.toVector(x), Elements.toVector(y));
	}

	private static DoubleMatrix toeplitz(double[] c, double[] r) {
		double[][] t = new double[c.length][r.length];
		for (int i = 0; i < c.length; i++) {
			for (int j = 0; j < r.length; j++) {
				t[i][j] = i >= j ? c[i - j] : r[j - i];
			}
		}
		return Elements.matrix(t);
	}
}
