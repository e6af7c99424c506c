/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Kronprod {

	/** Kronecker product: the blocks a(i, j)*b. */
	public static DoubleMatrix kronprod(DoubleMatrix a, DoubleMatrix b) {
		return Elements.matrix(kron(Elements.toArray(a), Elements.toArray(b)));
	}

	static double[][] kron(double[][] a, double[][] b) {
		int ma = a.length;
		int na = ma == 0 ? 0 : a[0].length;
		int mb = b.length;
		int nb = mb == 0 ? 0 : b[0].length;
		double[][] k = new double[ma * mb][na * nb];
		for (int i = 0; i < ma; i++) {
			for (int j = 0; j < na; j++) {
				for (int p = 0; p < mb; p++) {
					for (int q = 0; q < nb; q++) {
						k[i * mb + p][j * nb + q] = a[i][j] * b[p][q];
					}
				}
			}
		}
		return k;
	}
}
