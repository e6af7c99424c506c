/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Bar {

	/** Bar-graph outline of the values y at the positions 1, 2, ..., n. */
	public static Object[] bar(DoubleMatrix y) {
		double[] x = new double[y.getRowSize() * y.getColumnSize()];
		for (int i = 0; i < x.length; i++) {
			x[i] = i + 1;
		}
		return bar(x, Elements.toVector(y), y);
	}

	/**
	 * Bar-graph outline of the values y at the increasing positions x: for each bar the points
	 * (left, 0), (left, 0), (left, y), (right, y), (right, 0), and a last (right, 0); the bars are
	 * as wide as the smallest step of x.
	 *
	 * @return {xx, yy}, 5n + 1 points each, shaped like y
	 */
	public static Object[] bar(DoubleMatrix x, DoubleMatrix y) {
		return bar(Elements.toVector(x), Elements.toVector(y), y);
	}

	private static Object[] bar(double[] x, double[] y, DoubleMatrix shape) {
		int n = y.length;
		double width = 1;
		for (int i = 1; i < n; i++) {
			width = i == 1 ? x[1] - x[0] : Math.min(width, x[i] - x[i - 1]);
		}
		double[] xx = new double[5 * n + 1];
		double[] yy = new double[5 * n + 1];
		for (int i = 0; i < n; i++) {
			double left = x[i] - width / 2;
			double right = x[i] + width / 2;
			xx[5 * i] = left;
			xx[5 * i + 1] = left;
			xx[5 * i + 2] = left;
			xx[5 * i + 3] = right;
			xx[5 * i + 4] = right;
			yy[5 * i + 2] = y[i];
			yy[5 * i + 3] = y[i];
		}
		xx[5 * n] = n == 0 ? 0 : xx[5 * n - 1];
		return new Object[] {Elements.vectorLike(xx, shape), Elements.vectorLike(yy, shape)};
	}
}
