/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Diff {

	/** First differences along a row vector, otherwise down the columns. */
	public static DoubleMatrix diff(DoubleMatrix x) {
		return diff(x, 1);
	}

	/** Differences of the given order along a row vector, otherwise down the columns. */
	public static DoubleMatrix diff(DoubleMatrix x, int order) {
		if (x.getRowSize() == 1) {
			return diffRowWise(x, order);
		}
		return diffColumnWise(x, order);
	}

	/** First differences down each column. */
	public static DoubleMatrix diffColumnWise(DoubleMatrix x) {
		return diffColumnWise(x, 1);
	}

	/** Differences of the given order down each column: (m - order) x n. */
	public static DoubleMatrix diffColumnWise(DoubleMatrix x, int order) {
		return Elements.matrix(Elements.transpose(diffRows(Elements.transpose(Elements.toArray(x)), order)));
	}

	/** First differences along each row. */
	public static DoubleMatrix diffRowWise(DoubleMatrix x) {
		return diffRowWise(x, 1);
	}

	/** Differences of the given order along each row: m x (n - order). */
	public static DoubleMatrix diffRowWise(DoubleMatrix x, int order) {
		return Elements.matrix(diffRows(Elements.toArray(x), order));
	}

	private static double[][] diffRows(double[][] a, int order) {
		double[][] d = a;
		for (int k = 0; k < order; k++) {
			int n = d.length == 0 ? 0 : d[0].length;
			if (n <= 1) {
				return new double[0][0];
			}
			double[][] e = new double[d.length][n - 1];
			for (int i = 0; i < d.length; i++) {
				for (int j = 0; j < n - 1; j++) {
					e[i][j] = d[i][j + 1] - d[i][j];
				}
			}
			d = e;
		}
		return d;
	}
}
