/*
 * Stand-in for the missing library org.obvotec.nfc.leq, written from its callers in this project.
 */
package org.obvotec.nfc.leq;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;

/**
 * LU decomposition L*U = P*A of an m x n (real or complex) matrix by Gaussian elimination: L unit
 * lower triangular (m x min(m, n)), U upper triangular (min(m, n) x n), P a permutation (m x m;
 * the identity without pivoting, otherwise rows are exchanged to bring the largest pivot up).
 */
public class LUDecomposition<E, M> {

	private final M l;
	private final M u;
	private final M p;

	/**
	 * @param a the real matrix to decompose
	 * @param pivoting whether to exchange rows (partial pivoting)
	 */
	@SuppressWarnings("unchecked")
	public LUDecomposition(DoubleMatrix a, boolean pivoting) {
		double[][][] f = decompose(toArray(a), new double[a.getRowSize()][a.getColumnSize()], pivoting);
		this.l = (M) toMatrix(f[0]);
		this.u = (M) toMatrix(f[2]);
		this.p = (M) toMatrix(f[4]);
	}

	/**
	 * @param a the complex matrix to decompose
	 * @param pivoting whether to exchange rows (partial pivoting)
	 */
	@SuppressWarnings("unchecked")
	public LUDecomposition(DoubleComplexMatrix a, boolean pivoting) {
		double[][][] f = decompose(toArray(a.getRealPart()), toArray(a.getImaginaryPart()), pivoting);
		this.l = (M) new DoubleComplexMatrix(toMatrix(f[0]), toMatrix(f[1]));
		this.u = (M) new DoubleComplexMatrix(toMatrix(f[2]), toMatrix(f[3]));
		this.p = (M) new DoubleComplexMatrix(toMatrix(f[4]), toMatrix(new double[f[4].length][f[4].length]));
	}

	/** Eliminates in (re, im); returns {L re, L im, U re, U im, P}. */
	private static double[][][] decompose(double[][] re, double[][] im, boolean pivoting) {
		int m = re.length;
		int n = m == 0 ? 0 : re[0].length;
		int k = Math.min(m, n);
		int[] perm = new int[m];
		for (int i = 0; i < m; i++) {
			perm[i] = i;
		}
		for (int c = 0; c < k; c++) {
			if (pivoting) {
				int best = c;
				for (int i = c + 1; i < m; i++) {
					if (Math.hypot(re[i][c], im[i][c]) > Math.hypot(re[best][c], im[best][c])) {
						best = i;
					}
				}
				double[] tmp = re[c];
				re[c] = re[best];
				re[best] = tmp;
				tmp = im[c];
				im[c] = im[best];
				im[best] = tmp;
				int t = perm[c];
				perm[c] = perm[best];
				perm[best] = t;
			}
			double pr = re[c][c];
			double pi = im[c][c];
			double pp = pr * pr + pi * pi;
			for (int i = c + 1; i < m; i++) {
				if (re[i][c] == 0 && im[i][c] == 0) {
					continue;
				}
				// multiplier (re + i im)[i][c] / pivot
				double fr = (re[i][c] * pr + im[i][c] * pi) / pp;
				double fi = (im[i][c] * pr - re[i][c] * pi) / pp;
				re[i][c] = fr;
				im[i][c] = fi;
				for (int j = c + 1; j < n; j++) {
					re[i][j] -= fr * re[c][j] - fi * im[c][j];
					im[i][j] -= fr * im[c][j] + fi * re[c][j];
				}
			}
		}
		double[][][] f = {new double[m][k], new double[m][k], new double[k][n], new double[k][n], new double[m][m]};
		for (int i = 0; i < m; i++) {
			for (int j = 0; j < n; j++) {
				if (j < i && j < k) {
					f[0][i][j] = re[i][j];
					f[1][i][j] = im[i][j];
				} else if (i < k) {
					f[2][i][j] = re[i][j];
					f[3][i][j] = im[i][j];
				}
			}
			if (i < k) {
				f[0][i][i] = 1;
			}
			f[4][i][perm[i]] = 1;
		}
		return f;
	}

	private static double[][] toArray(DoubleMatrix a) {
		double[][] x = new double[a.getRowSize()][a.getColumnSize()];
		for (int i = 0; i < x.length; i++) {
			for (int j = 0; j < x[i].length; j++) {
				x[i][j] = a.getDoubleElement(i + 1, j + 1);
			}
		}
		return x;
	}

	private static DoubleMatrix toMatrix(double[][] x) {
		return new DoubleMatrix(x.length, x.length == 0 ? 0 : x[0].length, x);
	}

	public M getL() {
		return l;
	}

	public M getP() {
		return p;
	}

	public M getU() {
		return u;
	}
}
