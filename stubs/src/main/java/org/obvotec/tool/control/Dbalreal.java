/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import static org.obvotec.tool.control.ControlSupport.*;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.svd.SingularValueDecomposition;

/**
 * Balanced realization of a stable discrete-time model: {Ab, Bb, Cb, g, T} with Ab = T A T^-1, Bb
 * = T B, Cb = C T^-1, whose controllability and observability gramians are both diag(g); g (a
 * column, decreasing) holds the Hankel singular values. With Wc = L L' (L = U S^1/2 from the SVD
 * of Wc) and L' Wo L = V G^2 V': T^-1 = L V G^-1/2.
 */
public class Dbalreal {

	public static Object[] dbalreal(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c) {
		int n = order(a);
		DoubleMatrix wc = Dgramian.dgramian(a, b);
		DoubleMatrix wo = Dgramian.dgramian(tr(a), tr(c));
		SingularValueDecomposition<?, DoubleMatrix> svd = wc.singularValueDecompose();
		DoubleMatrix l = mul(svd.getU(), root(svd.getD(), 0.5));
		SingularValueDecomposition<?, DoubleMatrix> svd2 = symmetric(mul(tr(l), wo, l)).singularValueDecompose();
		DoubleMatrix g = root(svd2.getD(), 0.5);
		DoubleMatrix inverse = mul(l, svd2.getV(), root(g, -0.5));
		DoubleMatrix t = inverse.inverse();
		double[] hsv = new double[n];
		for (int i = 0; i < n; i++) {
			hsv[i] = g.getDoubleElement(i + 1, i + 1);
		}
		return new Object[] {mul(t, a, inverse), mul(t, b), mul(c, inverse), column(hsv), t};
	}

	/** The diagonal matrix of the powers e of the diagonal elements of d. */
	private static DoubleMatrix root(DoubleMatrix d, double e) {
		int n = d.getRowSize();
		double[][] x = new double[n][n];
		for (int i = 0; i < n; i++) {
			x[i][i] = Math.pow(d.getDoubleElement(i + 1, i + 1), e);
		}
		return matrix(x);
	}
}
