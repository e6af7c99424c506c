/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;

/**
 * Conversions between nfc matrices and Java arrays, shared by the classes of this package.
 */
final class Elements {

	private Elements() {
	}

	/** The elements as rows of an array. */
	static double[][] toArray(DoubleMatrix x) {
		int m = x.getRowSize();
		int n = x.getColumnSize();
		double[][] a = new double[m][n];
		for (int i = 0; i < m; i++) {
			for (int j = 0; j < n; j++) {
				a[i][j] = x.getDoubleElement(i + 1, j + 1);
			}
		}
		return a;
	}

	/** All elements in row-major order (the order of one-index access). */
	static double[] toVector(DoubleMatrix x) {
		int m = x.getRowSize();
		int n = x.getColumnSize();
		double[] v = new double[m * n];
		for (int i = 0; i < m; i++) {
			for (int j = 0; j < n; j++) {
				v[i * n + j] = x.getDoubleElement(i + 1, j + 1);
			}
		}
		return v;
	}

	/** A matrix of the given rows (0x0 when there are none). */
	static DoubleMatrix matrix(double[][] a) {
		int m = a.length;
		int n = m == 0 ? 0 : a[0].length;
		if (m == 0 || n == 0) {
			return new DoubleMatrix(0, 0);
		}
		return new DoubleMatrix(m, n, a);
	}

	static DoubleMatrix row(double[] v) {
		return matrix(new double[][] {v});
	}

	static DoubleMatrix column(double[] v) {
		double[][] a = new double[v.length][1];
		for (int i = 0; i < v.length; i++) {
			a[i][0] = v[i];
		}
		return matrix(a);
	}

	/** True for a column vector with more than one element. */
	static boolean isColumn(DoubleMatrix x) {
		return x.getColumnSize() == 1 && x.getRowSize() > 1;
	}

	/** A vector shaped like x: a column if x is a column vector, a row otherwise. */
	static DoubleMatrix vectorLike(double[] v, DoubleMatrix x) {
		return isColumn(x) ? column(v) : row(v);
	}

	static double[][] transpose(double[][] a) {
		int m = a.length;
		int n = m == 0 ? 0 : a[0].length;
		double[][] t = new double[n][m];
		for (int i = 0; i < m; i++) {
			for (int j = 0; j < n; j++) {
				t[j][i] = a[i][j];
			}
		}
		return t;
	}

	static DoubleComplexMatrix complex(double[][] re, double[][] im) {
		return new DoubleComplexMatrix(matrix(re), matrix(im));
	}
}
