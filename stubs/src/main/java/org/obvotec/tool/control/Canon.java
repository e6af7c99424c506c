/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import static org.obvotec.tool.control.ControlSupport.*;

import org.obvotec.nfc.matrix.DoubleMatrix;

/**
 * Canonical forms {Ab, Bb, Cb, Db, T} with the state z = T x: Ab = T A T^-1, Bb = T B, Cb = C T^-1,
 * Db = D. The type "modal" (the default) gives the real modal form: the real eigenvalues on the
 * diagonal and a 2x2 block [s, w; -w, s] for each pair s +- iw (T^-1 holds the real and imaginary
 * parts of the eigenvectors). The type "companion" gives the companion form of the first input:
 * T^-1 = [b, Ab, ..., A^(n-1) b], so Ab has ones below the diagonal and the negated coefficients of
 * the characteristic polynomial in its last column, and Bb = [1; 0; ...].
 */
public class Canon {

	public static Object[] canon(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleMatrix d) {
		return canon(a, b, c, d, "modal");
	}

	public static Object[] canon(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleMatrix d, String type) {
		int n = order(a);
		DoubleMatrix inverse;
		if (type.toLowerCase().startsWith("mod")) {
			double[] re = values(a.eigenValue().getRealPart());
			double[] im = values(a.eigenValue().getImaginaryPart());
			DoubleMatrix vr = a.eigenVector().getRealPart();
			DoubleMatrix vi = a.eigenVector().getImaginaryPart();
			double[][] v = new double[n][n];
			for (int j = 0; j < n; j++) {
				// the conjugate of a pair (negative imaginary part, after the positive one) gives the
				// imaginary part of the eigenvector
				DoubleMatrix column = im[j] < 0 && j > 0 && im[j - 1] > 0 ? part(vi, 0, n, j - 1, j) : part(vr, 0, n, j, j + 1);
				put(v, 0, j, column);
			}
			inverse = matrix(v);
		} else if (type.toLowerCase().startsWith("com")) {
			inverse = Ctrm.ctrm(a, part(b, 0, n, 0, 1));
		} else {
			throw new IllegalArgumentException("canon: unknown type \"" + type + "\" (modal or companion)");
		}
		DoubleMatrix t = inverse.inverse();
		return new Object[] {mul(t, a, inverse), mul(t, b), mul(c, inverse), d, t};
	}
}
