/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Tril {

	/** Lower triangular part (zeros above the main diagonal). */
	public static DoubleMatrix tril(DoubleMatrix x) {
		return tril(x, 0);
	}

	/** Elements on and below the k-th diagonal (k &gt; 0 above the main one), zeros elsewhere. */
	public static DoubleMatrix tril(DoubleMatrix x, int k) {
		double[][] a = Elements.toArray(x);
		for (int i = 0; i < a.length; i++) {
			for (int j = 0; j < a[i].length; j++) {
				if (j - i > k) {
					a[i][j] = 0;
				}
			}
		}
		return Elements.matrix(a);
	}
}
