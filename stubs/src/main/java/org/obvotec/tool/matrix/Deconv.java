/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Deconv {

	/**
	 * Polynomial division b = conv(a, q) + r.
	 *
	 * @return {q, r}; r has the length of b
	 */
	public static Object[] deconv(DoubleMatrix b, DoubleMatrix a) {
		double[] bv = Elements.toVector(b);
		double[] av = Elements.toVector(a);
		double[] q;
		double[] r = bv.clone();
		if (bv.length < av.length) {
			q = new double[] {0};
		} else {
			q = new double[bv.length - av.length + 1];
			for (int k = 0; k < q.length; k++) {
				q[k] = r[k] / av[0];
				for (int j = 0; j < av.length; j++) {
					r[k + j] -= q[k] * av[j];
				}
				r[k] = 0;
			}
		}
		return new Object[] {Elements.vectorLike(q, b), Elements.vectorLike(r, b)};
	}
}
