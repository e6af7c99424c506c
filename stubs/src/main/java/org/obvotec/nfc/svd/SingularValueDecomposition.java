/*
 * Stand-in for the missing library org.obvotec.nfc.svd, written from its callers in this project.
 */
package org.obvotec.nfc.svd;

import org.apache.commons.math3.linear.Array2DRowRealMatrix;
import org.apache.commons.math3.linear.QRDecomposition;
import org.apache.commons.math3.linear.RealMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;

/**
 * Full singular value decomposition A = U*D*V' of a real m x n matrix: U (m x m) and V (n x n)
 * orthogonal, D (m x n) with the singular values in decreasing order on its diagonal.
 */
public class SingularValueDecomposition<E, M> {

	private final M d;
	private final M u;
	private final M v;

	/**
	 * @param a the matrix to decompose
	 */
	@SuppressWarnings("unchecked")
	public SingularValueDecomposition(DoubleMatrix a) {
		int m = a.getRowSize();
		int n = a.getColumnSize();
		double[][] x = new double[m][n];
		for (int i = 0; i < m; i++) {
			for (int j = 0; j < n; j++) {
				x[i][j] = a.getDoubleElement(i + 1, j + 1);
			}
		}
		org.apache.commons.math3.linear.SingularValueDecomposition svd = new org.apache.commons.math3.linear.SingularValueDecomposition(new Array2DRowRealMatrix(x, false));
		double[] s = svd.getSingularValues();
		double[][] dd = new double[m][n];
		for (int i = 0; i < s.length; i++) {
			dd[i][i] = s[i];
		}
		this.d = (M) new DoubleMatrix(m, n, dd);
		this.u = (M) complete(svd.getU());
		this.v = (M) complete(svd.getV());
	}

	/** Extends the orthonormal columns of w to a square orthogonal matrix. */
	private static DoubleMatrix complete(RealMatrix w) {
		int m = w.getRowDimension();
		int p = w.getColumnDimension();
		double[][] x = new double[m][m];
		RealMatrix q = new QRDecomposition(w).getQ();
		for (int i = 0; i < m; i++) {
			for (int j = 0; j < m; j++) {
				x[i][j] = j < p ? w.getEntry(i, j) : q.getEntry(i, j);
			}
		}
		return new DoubleMatrix(m, m, x);
	}

	public M getD() {
		return d;
	}

	public M getU() {
		return u;
	}

	public M getV() {
		return v;
	}
}
