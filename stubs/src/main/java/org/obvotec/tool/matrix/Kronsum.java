/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Kronsum {

	/** Kronecker sum of square matrices: kron(A, I) + kron(I, B). */
	public static DoubleMatrix kronsum(DoubleMatrix a, DoubleMatrix b) {
		double[][] aa = Elements.toArray(a);
		double[][] bb = Elements.toArray(b);
		double[][] s = Kronprod.kron(aa, identity(bb.length));
		double[][] t = Kronprod.kron(identity(aa.length), bb);
		for (int i = 0; i < s.length; i++) {
			for (int j = 0; j < s[i].length; j++) {
				s[i][j] += t[i][j];
			}
		}
		return Elements.matrix(s);
	}

	private static double[][] identity(int n) {
		double[][] e = new double[n][n];
		for (int i = 0; i < n; i++) {
			e[i][i] = 1;
		}
		return e;
	}
}
