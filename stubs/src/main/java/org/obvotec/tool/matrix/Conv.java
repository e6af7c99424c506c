/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Conv {

	/** Convolution of two vectors (product of polynomials); a column if x is a column vector. */
	public static DoubleMatrix conv(DoubleMatrix x, DoubleMatrix y) {
		return Elements.vectorLike(conv(Elements.toVector(x), Elements.toVector(y)), x);
	}

	static double[] conv(double[] a, double[] b) {
		if (a.length == 0 || b.length == 0) {
			return new double[0];
		}
		double[] c = new double[a.length + b.length - 1];
		for (int i = 0; i < a.length; i++) {
			for (int j = 0; j < b.length; j++) {
				c[i + j] += a[i] * b[j];
			}
		}
		return c;
	}
}
