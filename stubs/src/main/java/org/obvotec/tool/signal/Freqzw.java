/*
 * Stand-in for the missing library org.obvotec.tool.signal, written from its callers in this project.
 */
package org.obvotec.tool.signal;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;

public class Freqzw {

	/**
	 * Frequency response of the digital filter B(z)/A(z) (coefficients of 1, z^-1, z^-2, ...) at
	 * the normalised angular frequencies w (rad/sample), z = e^(jw).
	 *
	 * @return {H shaped like w, w}
	 */
	public static Object[] freqzw(DoubleMatrix b, DoubleMatrix a, DoubleMatrix w) {
		return new Object[] {response(Elements.toVector(b), Elements.toVector(a), Elements.toArray(w)), w};
	}

	static DoubleComplexMatrix response(double[] b, double[] a, double[][] w) {
		double[][] re = new double[w.length][];
		double[][] im = new double[w.length][];
		for (int i = 0; i < w.length; i++) {
			re[i] = new double[w[i].length];
			im[i] = new double[w[i].length];
			for (int j = 0; j < w[i].length; j++) {
				double[] h = Freqs.divide(inverseSum(b, w[i][j]), inverseSum(a, w[i][j]));
				re[i][j] = h[0];
				im[i][j] = h[1];
			}
		}
		return new DoubleComplexMatrix(Elements.matrix(re), Elements.matrix(im));
	}

	/** sum of c(k) e^(-j w k), k = 0, 1, ... */
	private static double[] inverseSum(double[] c, double w) {
		double re = 0;
		double im = 0;
		for (int k = 0; k < c.length; k++) {
			re += c[k] * Math.cos(w * k);
			im -= c[k] * Math.sin(w * k);
		}
		return new double[] {re, im};
	}
}
