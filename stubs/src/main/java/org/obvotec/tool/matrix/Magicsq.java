/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Magicsq {

	/** Magic square of order size (rows, columns and both diagonals have equal sums for size &gt; 2). */
	public static DoubleMatrix magicsq(int size) {
		return Elements.matrix(magic(Math.max(size, 0)));
	}

	private static double[][] magic(int n) {
		double[][] m = new double[n][n];
		if (n % 2 == 1) {
			for (int i = 1; i <= n; i++) {
				for (int j = 1; j <= n; j++) {
					int a = Math.floorMod(i + j - (n + 3) / 2, n);
					int b = Math.floorMod(i + 2 * j - 2, n);
					m[i - 1][j - 1] = n * a + b + 1;
				}
			}
		} else if (n % 4 == 0) {
			for (int i = 1; i <= n; i++) {
				for (int j = 1; j <= n; j++) {
					double v = (i - 1) * n + j;
					m[i - 1][j - 1] = (i % 4) / 2 == (j % 4) / 2 ? n * n + 1 - v : v;
				}
			}
		} else if (n > 0) {
			int p = n / 2;
			double[][] q = magic(p);
			double[] add = {0, 2 * p * p, 3 * p * p, p * p};
			for (int i = 0; i < p; i++) {
				for (int j = 0; j < p; j++) {
					m[i][j] = q[i][j] + add[0];
					m[i][j + p] = q[i][j] + add[1];
					m[i + p][j] = q[i][j] + add[2];
					m[i + p][j + p] = q[i][j] + add[3];
				}
			}
			if (n == 2) {
				return m;
			}
			int k = (n - 2) / 4;
			for (int j = 0; j < n; j++) {
				if (j < k || j >= n - k + 1) {
					for (int i = 0; i < p; i++) {
						swap(m, i, i + p, j);
					}
				}
			}
			swap(m, k, k + p, 0);
			swap(m, k, k + p, k);
		}
		return m;
	}

	private static void swap(double[][] m, int r1, int r2, int col) {
		double t = m[r1][col];
		m[r1][col] = m[r2][col];
		m[r2][col] = t;
	}
}
