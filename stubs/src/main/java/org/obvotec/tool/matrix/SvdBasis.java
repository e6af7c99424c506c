/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.svd.SingularValueDecomposition;
import org.obvotec.nfc.scalar.DoubleNumber;

/**
 * The nfc singular value decomposition of a matrix padded with zeros, with the numerical rank, shared by
 * {@link Null} and {@link Orth}.
 */
final class SvdBasis {

	final double[][] u;
	final double[][] v;
	final int rank;

	/**
	 * @param square the matrix, padded with zero rows or columns
	 * @param m rows of the original matrix
	 * @param n columns of the original matrix
	 * @param tol tolerance; negative for the default max(m, n)*max(sv)*eps
	 */
	SvdBasis(DoubleMatrix square, int m, int n, double tol) {
		SingularValueDecomposition<DoubleNumber, DoubleMatrix> svd = square.singularValueDecompose();
		u = Elements.toArray(svd.getU());
		v = Elements.toArray(svd.getV());
		DoubleMatrix d = svd.getD();
		int k = Math.min(d.getRowSize(), d.getColumnSize());
		double max = 0;
		for (int i = 1; i <= k; i++) {
			max = Math.max(max, Math.abs(d.getDoubleElement(i, i)));
		}
		double t = tol >= 0 ? tol : Math.max(m, n) * max * Math.ulp(1.0);
		int r = 0;
		for (int i = 1; i <= Math.min(k, Math.min(m, n)); i++) {
			if (Math.abs(d.getDoubleElement(i, i)) > t) {
				r++;
			}
		}
		rank = r;
	}

	/** Columns from (0-based, inclusive) to (exclusive) of the given factor. */
	DoubleMatrix columns(double[][] f, int from, int to) {
		double[][] c = new double[f.length][to - from];
		for (int i = 0; i < f.length; i++) {
			System.arraycopy(f[i], from, c[i], 0, to - from);
		}
		return Elements.matrix(c);
	}
}
