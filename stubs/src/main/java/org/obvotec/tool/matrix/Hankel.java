/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Hankel {

	/** Square Hankel matrix with first column x and zeros below the anti-diagonal. */
	public static DoubleMatrix hankel(DoubleMatrix x) {
		double[] c = Elements.toVector(x);
		return hankel(c, new double[c.length]);
	}

	/** Hankel matrix with first column x and last row y (x's last element wins over y's first). */
	public static DoubleMatrix hankel(DoubleMatrix x, DoubleMatrix y) {
		return hankel(Elements.toVector(x), Elements.toVector(y));
	}

	private static DoubleMatrix hankel(double[] c, double[] r) {
		int m = c.length;
		double[][] h = new double[m][r.length];
		for (int i = 0; i < m; i++) {
			for (int j = 0; j < r.length; j++) {
				h[i][j] = i + j < m ? c[i + j] : r[i + j - m + 1];
			}
		}
		return Elements.matrix(h);
	}
}
