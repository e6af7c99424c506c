/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Orth {

	/** Orthonormal basis of the range (columns); tolerance max(size)*max(sv)*eps. */
	public static DoubleMatrix orth(DoubleMatrix a) {
		return orth(a, -1);
	}

	/** Orthonormal basis of the range: left singular vectors of singular values &gt; tol. */
	public static DoubleMatrix orth(DoubleMatrix a, double tol) {
		int m = a.getRowSize();
		int n = a.getColumnSize();
		// Zero columns (if there are fewer columns than rows) keep the range and make U m x m.
		double[][] square = new double[m][Math.max(m, n)];
		double[][] aa = Elements.toArray(a);
		for (int i = 0; i < m; i++) {
			System.arraycopy(aa[i], 0, square[i], 0, n);
		}
		SvdBasis svd = new SvdBasis(Elements.matrix(square), m, n, tol);
		return svd.columns(svd.u, 0, svd.rank);
	}
}
