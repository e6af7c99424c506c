/*
 * Stand-in for the missing library org.obvotec.nfc.eig, written from its callers in this project.
 */
package org.obvotec.nfc.eig;

import org.obvotec.nfc.matrix.DoubleMatrix;

/**
 * Hessenberg decomposition A = Q*H*Q' of a real square matrix: H upper Hessenberg, Q orthogonal
 * (Householder reflections).
 */
public class HessenbergDecomposition<E, M> {

	private final M h;
	private final M q;

	/**
	 * @param a the square matrix to decompose
	 */
	@SuppressWarnings("unchecked")
	public HessenbergDecomposition(DoubleMatrix a) {
		double[][] hh = EigUtil.toArray(a);
		double[][] qq = EigUtil.identity(hh.length);
		reduce(hh, qq);
		this.h = (M) EigUtil.toMatrix(hh);
		this.q = (M) EigUtil.toMatrix(qq);
	}

	/**
	 * Reduces h in place to upper Hessenberg form and multiplies q from the right by the
	 * transformation, so that the old h equals q*h*q' when q starts as the identity.
	 */
	static void reduce(double[][] h, double[][] q) {
		int n = h.length;
		for (int k = 0; k < n - 2; k++) {
			double[] v = new double[n - k - 1];
			for (int i = 0; i < v.length; i++) {
				v[i] = h[k + 1 + i][k];
			}
			if (EigUtil.householder(v, 0)) {
				EigUtil.reflectRows(h, k + 1, v);
				EigUtil.reflectColumns(h, k + 1, v);
				EigUtil.reflectColumns(q, k + 1, v);
			}
			for (int i = k + 2; i < n; i++) {
				h[i][k] = 0;
			}
		}
	}

	public M getH() {
		return h;
	}

	public M getQ() {
		return q;
	}
}
