/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Ihilbert {

	/** Exact inverse of the Hilbert matrix (integer entries, from the closed form). */
	public static DoubleMatrix ihilbert(int size) {
		int n = size;
		double[][] h = new double[n][n];
		double p = n;
		for (int i = 1; i <= n; i++) {
			if (i > 1) {
				p = ((n - i + 1) * p * (n + i - 1)) / ((double) (i - 1) * (i - 1));
			}
			double r = p * p;
			h[i - 1][i - 1] = r / (2 * i - 1);
			for (int j = i + 1; j <= n; j++) {
				r = -((n - j + 1) * r * (n + j - 1)) / ((double) (j - 1) * (j - 1));
				h[i - 1][j - 1] = r / (i + j - 1);
				h[j - 1][i - 1] = r / (i + j - 1);
			}
		}
		return Elements.matrix(h);
	}
}
