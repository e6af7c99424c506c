/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Null {

	/** Orthonormal basis of the null space (columns); tolerance max(size)*max(sv)*eps. */
	public static DoubleMatrix nullMatrix(DoubleMatrix a) {
		return nullMatrix(a, -1);
	}

	/** Orthonormal basis of the null space: right singular vectors of singular values &lt;= tol. */
	public static DoubleMatrix nullMatrix(DoubleMatrix a, double tol) {
		int m = a.getRowSize();
		int n = a.getColumnSize();
		// Zero rows (if there are fewer rows than columns) keep the null space and make V n x n.
		double[][] square = new double[Math.max(m, n)][n];
		double[][] aa = Elements.toArray(a);
		for (int i = 0; i < m; i++) {
			square[i] = aa[i];
		}
		SvdBasis svd = new SvdBasis(Elements.matrix(square), m, n, tol);
		return svd.columns(svd.v, svd.rank, n);
	}
}
