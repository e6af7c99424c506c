/*
 * Stand-in for the missing library org.obvotec.tool.signal, written from its callers in this project.
 */
package org.obvotec.tool.signal;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Freqz {

	/**
	 * Frequency response of the digital filter B(z)/A(z) at m frequencies w = pi*k/m, k = 0..m-1
	 * (the upper half of the unit circle).
	 *
	 * @return {H, w}, column vectors
	 */
	public static Object[] freqz(DoubleMatrix b, DoubleMatrix a, int m) {
		double[][] w = new double[m][1];
		for (int k = 0; k < m; k++) {
			w[k][0] = Math.PI * k / m;
		}
		return new Object[] {Freqzw.response(Elements.toVector(b), Elements.toVector(a), w), Elements.matrix(w)};
	}
}
