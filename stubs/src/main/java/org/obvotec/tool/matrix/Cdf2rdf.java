/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;

public class Cdf2rdf {

	/**
	 * Complex diagonal form to real block-diagonal form. A complex eigenvalue a + bi on the
	 * diagonal of Dc followed by its conjugate becomes the block [a b; -b a] of D, and their
	 * eigenvectors v, conj(v) become the columns real(v), imag(v) of V; Vc*Dc/Vc = V*D/V.
	 *
	 * @return {V, D}
	 */
	public static Object[] cdf2rdf(DoubleComplexMatrix vc, DoubleComplexMatrix dc) {
		double[][] vr = Elements.toArray(vc.getRealPart());
		double[][] vi = Elements.toArray(vc.getImaginaryPart());
		double[][] dr = Elements.toArray(dc.getRealPart());
		double[][] di = Elements.toArray(dc.getImaginaryPart());
		int n = dr.length;
		double[][] v = new double[vr.length][n];
		double[][] d = new double[n][n];
		for (int j = 0; j < n; j++) {
			for (int i = 0; i < vr.length; i++) {
				v[i][j] = vr[i][j];
			}
			d[j][j] = dr[j][j];
			if (di[j][j] != 0 && j + 1 < n) {
				double b = di[j][j];
				d[j][j + 1] = b;
				d[j + 1][j] = -b;
				d[j + 1][j + 1] = dr[j][j];
				for (int i = 0; i < vr.length; i++) {
					v[i][j + 1] = vi[i][j];
				}
				j++;
			}
		}
		return new Object[] {Elements.matrix(v), Elements.matrix(d)};
	}
}
