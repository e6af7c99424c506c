/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import static org.obvotec.tool.control.ControlSupport.*;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.tool.matrix.Logspace;

/**
 * Singular values of the frequency response: {sv, w} where column k of sv holds the min(p, m)
 * singular values of G(i w_k) in decreasing order, and w the angular frequencies (by default 50
 * points from 10^-2 to 10^3, equally spaced on a log scale). The singular values of the complex
 * G = Gr + iGi are those of the real [Gr, -Gi; Gi, Gr], each of which appears there twice.
 */
public class DoubleSigma {

	private final DoubleLinearSystem system;

	public DoubleSigma(DoubleLinearSystem system) {
		this.system = system;
	}

	public Object[] getSigma() {
		return getSigma(Logspace.logspace(-2, 3));
	}

	public Object[] getSigma(DoubleMatrix w) {
		double[] x = values(w);
		int p = system.getOutputSize();
		int m = system.getInputSize();
		int r = Math.min(p, m);
		double[][] sv = new double[r][x.length];
		for (int k = 0; k < x.length; k++) {
			double[][][] g = system.response(x[k]);
			double[][] big = new double[2 * p][2 * m];
			for (int i = 0; i < p; i++) {
				for (int j = 0; j < m; j++) {
					big[i][j] = g[0][i][j];
					big[i][m + j] = -g[1][i][j];
					big[p + i][j] = g[1][i][j];
					big[p + i][m + j] = g[0][i][j];
				}
			}
			DoubleMatrix s = matrix(big).singularValue();
			for (int i = 0; i < r; i++) {
				sv[i][k] = s.getDoubleElement(2 * i + 1);
			}
		}
		return new Object[] {matrix(sv), w};
	}
}
