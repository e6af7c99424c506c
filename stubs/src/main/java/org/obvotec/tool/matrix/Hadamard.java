/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Hadamard {

	/** Hadamard matrix of a power-of-two order (Sylvester construction). */
	public static DoubleMatrix hadamard(int size) {
		if (size < 1 || Integer.bitCount(size) != 1) {
			throw new IllegalArgumentException("hadamard: the size must be a power of 2");
		}
		double[][] h = new double[size][size];
		h[0][0] = 1;
		for (int n = 1; n < size; n *= 2) {
			for (int i = 0; i < n; i++) {
				for (int j = 0; j < n; j++) {
					h[i][j + n] = h[i][j];
					h[i + n][j] = h[i][j];
					h[i + n][j + n] = -h[i][j];
				}
			}
		}
		return Elements.matrix(h);
	}
}
