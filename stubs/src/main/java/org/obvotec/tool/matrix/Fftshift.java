/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Fftshift {

	/**
	 * Moves the zero-frequency element to the centre: swaps the halves of a vector, the quadrants
	 * of a matrix.
	 */
	public static DoubleMatrix fftshift(DoubleMatrix x) {
		double[][] a = Elements.toArray(x);
		int m = x.getRowSize();
		int n = x.getColumnSize();
		int rs = (m + 1) / 2;
		int cs = (n + 1) / 2;
		double[][] b = new double[m][n];
		for (int i = 0; i < m; i++) {
			for (int j = 0; j < n; j++) {
				b[i][j] = a[(i + rs) % m][(j + cs) % n];
			}
		}
		return Elements.matrix(b);
	}
}
