/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class DiagVec {

	/** A vector gives the diagonal matrix; a matrix gives its diagonal as a column vector. */
	public static DoubleMatrix diagVec(DoubleMatrix a) {
		return diagVec(a, 0);
	}

	/**
	 * A vector gives a square matrix with the vector on the k-th diagonal (k &gt; 0 above the main
	 * diagonal, k &lt; 0 below); a matrix gives its k-th diagonal as a column vector.
	 */
	public static DoubleMatrix diagVec(DoubleMatrix a, int k) {
		int m = a.getRowSize();
		int n = a.getColumnSize();
		if (m == 1 || n == 1) {
			double[] v = Elements.toVector(a);
			int size = v.length + Math.abs(k);
			double[][] d = new double[size][size];
			for (int i = 0; i < v.length; i++) {
				if (k >= 0) {
					d[i][i + k] = v[i];
				} else {
					d[i - k][i] = v[i];
				}
			}
			return Elements.matrix(d);
		}
		int i0 = k >= 0 ? 0 : -k;
		int j0 = k >= 0 ? k : 0;
		int len = Math.max(0, Math.min(m - i0, n - j0));
		double[] v = new double[len];
		for (int i = 0; i < len; i++) {
			v[i] = a.getDoubleElement(i0 + i + 1, j0 + i + 1);
		}
		return Elements.column(v);
	}
}
