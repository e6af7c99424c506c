/*
 * Stand-in for the missing library org.obvotec.tool.signal, written from its callers in this project.
 */
package org.obvotec.tool.signal;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;

public class Freqs {

	/** Frequency response B(jw)/A(jw) of an analog filter at every element of w (rad/s). */
	public static DoubleComplexMatrix freqs(DoubleMatrix b, DoubleMatrix a, DoubleMatrix w) {
		double[] bv = Elements.toVector(b);
		double[] av = Elements.toVector(a);
		double[][] re = Elements.toArray(w);
		double[][] im = new double[re.length][];
		for (int i = 0; i < re.length; i++) {
			im[i] = new double[re[i].length];
			for (int j = 0; j < re[i].length; j++) {
				double[] h = divide(Elements.polyval(bv, 0, re[i][j]), Elements.polyval(av, 0, re[i][j]));
				re[i][j] = h[0];
				im[i][j] = h[1];
			}
		}
		return new DoubleComplexMatrix(Elements.matrix(re), Elements.matrix(im));
	}

	static double[] divide(double[] p, double[] q) {
		double d = q[0] * q[0] + q[1] * q[1];
		return new double[] {(p[0] * q[0] + p[1] * q[1]) / d, (p[1] * q[0] - p[0] * q[1]) / d};
	}
}
