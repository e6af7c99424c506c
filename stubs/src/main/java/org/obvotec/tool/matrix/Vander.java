/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Vander {

	/** Vandermonde matrix: A(i, j) = x(i)^(n - j) for the n elements of x. */
	public static DoubleMatrix vander(DoubleMatrix x) {
		double[] v = Elements.toVector(x);
		int n = v.length;
		double[][] a = new double[n][n];
		for (int i = 0; i < n; i++) {
			double power = 1;
			for (int j = n - 1; j >= 0; j--) {
				a[i][j] = power;
				power *= v[i];
			}
		}
		return Elements.matrix(a);
	}
}
