/*
 * Stand-in for the missing library org.obvotec.nfc.eig, written from its callers in this project.
 */
package org.obvotec.nfc.eig;

import org.obvotec.nfc.matrix.DoubleMatrix;

/**
 * Real Schur decomposition A = U*T*U' of a real square matrix: U orthogonal, T upper
 * quasi-triangular (2x2 diagonal blocks only for pairs of complex eigenvalues). Hessenberg
 * reduction followed by the Francis double-shift QR iteration.
 */
public class SchurDecomposition<E, M> {

	private final M t;
	private final M u;

	/**
	 * @param a the square matrix to decompose
	 */
	@SuppressWarnings("unchecked")
	public SchurDecomposition(DoubleMatrix a) {
		double[][] tt = EigUtil.toArray(a);
		double[][] uu = EigUtil.identity(tt.length);
		HessenbergDecomposition.reduce(tt, uu);
		iterate(tt, uu);
		this.t = (M) EigUtil.toMatrix(tt);
		this.u = (M) EigUtil.toMatrix(uu);
	}

	/** Brings the Hessenberg matrix t to real Schur form, accumulating the transformation in u. */
	private static void iterate(double[][] t, double[][] u) {
		int n = t.length;
		double norm = EigUtil.frobeniusNorm(t);
		int hi = n - 1;
		int iteration = 0;
		int total = 0;
		while (hi >= 0) {
			int lo = hi;
			while (lo > 0) {
				double s = Math.abs(t[lo - 1][lo - 1]) + Math.abs(t[lo][lo]);
				if (s == 0) {
					s = norm;
				}
				if (Math.abs(t[lo][lo - 1]) <= EigUtil.EPS * s) {
					t[lo][lo - 1] = 0;
					break;
				}
				lo--;
			}
			if (lo == hi) {
				hi--;
				iteration = 0;
			} else if (lo == hi - 1) {
				splitBlock(t, u, lo);
				hi -= 2;
				iteration = 0;
			} else {
				if (++total > 30 * n) {
					throw new ArithmeticException("Schur decomposition did not converge");
				}
				iteration++;
				francisStep(t, u, lo, hi, iteration);
			}
		}
	}

	/** One double-shift QR step on the unreduced block lo..hi (at least 3x3). */
	private static void francisStep(double[][] t, double[][] u, int lo, int hi, int iteration) {
		double sum;
		double product;
		if (iteration % 10 == 0) {
			// exceptional shift, to break a cycle
			double w = Math.abs(t[hi][hi - 1]) + Math.abs(t[hi - 1][hi - 2]);
			sum = 1.5 * w;
			product = w * w;
		} else {
			sum = t[hi - 1][hi - 1] + t[hi][hi];
			product = t[hi - 1][hi - 1] * t[hi][hi] - t[hi - 1][hi] * t[hi][hi - 1];
		}
		double x = t[lo][lo] * t[lo][lo] + t[lo][lo + 1] * t[lo + 1][lo] - sum * t[lo][lo] + product;
		double y = t[lo + 1][lo] * (t[lo][lo] + t[lo + 1][lo + 1] - sum);
		double z = t[lo + 1][lo] * t[lo + 2][lo + 1];
		for (int k = lo; k <= hi - 2; k++) {
			double[] v = {x, y, z};
			if (EigUtil.householder(v, 0)) {
				EigUtil.reflectRows(t, k, v);
				EigUtil.reflectColumns(t, k, v);
				EigUtil.reflectColumns(u, k, v);
			}
			if (k > lo) {
				t[k + 1][k - 1] = 0;
				t[k + 2][k - 1] = 0;
			}
			x = t[k + 1][k];
			y = t[k + 2][k];
			if (k < hi - 2) {
				z = t[k + 3][k];
			}
		}
		double[] v = {x, y};
		if (EigUtil.householder(v, 0)) {
			EigUtil.reflectRows(t, hi - 1, v);
			EigUtil.reflectColumns(t, hi - 1, v);
			EigUtil.reflectColumns(u, hi - 1, v);
		}
		t[hi][hi - 2] = 0;
	}

	/** Makes the 2x2 block at l triangular when its eigenvalues are real. */
	private static void splitBlock(double[][] t, double[][] u, int l) {
		double a = t[l][l];
		double b = t[l][l + 1];
		double c = t[l + 1][l];
		double d = t[l + 1][l + 1];
		double p = 0.5 * (a - d);
		double q = p * p + b * c;
		if (q < 0) {
			return;
		}
		// (z, c) is an eigenvector of the block, for the eigenvalue d + z
		double z = p >= 0 ? p + Math.sqrt(q) : p - Math.sqrt(q);
		double r = Math.hypot(z, c);
		double cs = z / r;
		double sn = c / r;
		EigUtil.rotateRows(t, l, l + 1, cs, sn);
		EigUtil.rotateColumns(t, l, l + 1, cs, sn);
		EigUtil.rotateColumns(u, l, l + 1, cs, sn);
		t[l + 1][l] = 0;
	}

	public M getT() {
		return t;
	}

	public M getU() {
		return u;
	}
}
