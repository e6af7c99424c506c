/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Linspace {

	/** 100 equally spaced points from x1 to x2 (row vector). */
	public static DoubleMatrix linspace(double x1, double x2) {
		return linspace(x1, x2, 100);
	}

	/** size equally spaced points from x1 to x2 (row vector); one point is x2. */
	public static DoubleMatrix linspace(double x1, double x2, int size) {
		return Elements.row(points(x1, x2, size));
	}

	static double[] points(double x1, double x2, int size) {
		double[] v = new double[Math.max(size, 0)];
		for (int i = 0; i < v.length - 1; i++) {
			v[i] = x1 + i * (x2 - x1) / (size - 1);
		}
		if (v.length > 0) {
			v[v.length - 1] = x2;
		}
		return v;
	}
}
