/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Hilbert {

	/** Hilbert matrix H(i, j) = 1/(i + j - 1). */
	public static DoubleMatrix hilbert(int size) {
		double[][] h = new double[size][size];
		for (int i = 0; i < size; i++) {
			for (int j = 0; j < size; j++) {
				h[i][j] = 1.0 / (i + j + 1);
			}
		}
		return Elements.matrix(h);
	}
}
