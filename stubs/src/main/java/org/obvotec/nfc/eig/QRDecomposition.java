/*
 * Stand-in for the missing library org.obvotec.nfc.eig, written from its callers in this project.
 */
package org.obvotec.nfc.eig;

import org.apache.commons.math3.linear.Array2DRowRealMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;

/**
 * QR decomposition of a real m x n matrix: Q*R = A*P with Q orthogonal (m x m), R upper
 * triangular (m x n) and P a permutation (n x n; the identity unless columns are pivoted, in which
 * case the diagonal of R decreases in magnitude).
 */
public class QRDecomposition<E, M> {

	private final M p;
	private final M q;
	private final M r;

	/**
	 * @param a the matrix to decompose
	 * @param pivoting whether to exchange columns (largest remaining column first)
	 */
	@SuppressWarnings("unchecked")
	public QRDecomposition(DoubleMatrix a, boolean pivoting) {
		double[][] rr = EigUtil.toArray(a);
		int m = a.getRowSize();
		int n = a.getColumnSize();
		double[][] qq;
		int[] perm = new int[n];
		for (int j = 0; j < n; j++) {
			perm[j] = j;
		}
		if (!pivoting) {
			org.apache.commons.math3.linear.QRDecomposition qr = new org.apache.commons.math3.linear.QRDecomposition(new Array2DRowRealMatrix(rr, false));
			qq = qr.getQ().getData();
			rr = qr.getR().getData();
		} else {
			qq = EigUtil.identity(m);
			for (int k = 0; k < Math.min(m, n); k++) {
				int best = k;
				double bestNorm = -1;
				for (int j = k; j < n; j++) {
					double s = 0;
					for (int i = k; i < m; i++) {
						s += rr[i][j] * rr[i][j];
					}
					if (s > bestNorm) {
						bestNorm = s;
						best = j;
					}
				}
				for (double[] row : rr) {
					double tmp = row[k];
					row[k] = row[best];
					row[best] = tmp;
				}
				int tmp = perm[k];
				perm[k] = perm[best];
				perm[best] = tmp;
				double[] v = new double[m - k];
				for (int i = 0; i < v.length; i++) {
					v[i] = rr[k + i][k];
				}
				if (EigUtil.householder(v, 0)) {
					EigUtil.reflectRows(rr, k, v);
					EigUtil.reflectColumns(qq, k, v);
				}
				for (int i = k + 1; i < m; i++) {
					rr[i][k] = 0;
				}
			}
		}
		double[][] pp = new double[n][n];
		for (int j = 0; j < n; j++) {
			pp[perm[j]][j] = 1;
		}
		this.p = (M) EigUtil.toMatrix(pp);
		this.q = (M) EigUtil.toMatrix(qq);
		this.r = (M) EigUtil.toMatrix(rr);
	}

	public M getP() {
		return p;
	}

	public M getQ() {
		return q;
	}

	public M getR() {
		return r;
	}
}
