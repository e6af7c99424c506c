/*
 * Stand-in for the missing library org.obvotec.tool.signal, written from its callers in this project.
 */
package org.obvotec.tool.signal;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;

/**
 * Conversions between nfc matrices and Java arrays, and the FFT steps, shared by the classes of
 * this package.
 */
final class Elements {

	private Elements() {
	}

	/** The elements as rows of an array. */
	static double[][] toArray(DoubleMatrix x) {
		double[][] a = new double[x.getRowSize()][x.getColumnSize()];
		for (int i = 0; i < a.length; i++) {
			for (int j = 0; j < a[i].length; j++) {
				a[i][j] = x.getDoubleElement(i + 1, j + 1);
			}
		}
		return a;
	}

	/** All elements in row-major order (the order of one-index access). */
	static double[] toVector(DoubleMatrix x) {
		int n = x.getColumnSize();
		double[] v = new double[x.getRowSize() * n];
		for (int k = 0; k < v.length; k++) {
			v[k] = x.getDoubleElement(k / n + 1, k % n + 1);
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

	/** A vector shaped like x: a column if x is a column vector, a row otherwise. */
	static DoubleMatrix vectorLike(double[] v, DoubleMatrix x) {
		return x.getColumnSize() == 1 && x.getRowSize() > 1 ? column(v) : row(v);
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

	/** FFT of a sequence (nfc FFT of a row vector): {real parts, imaginary parts}. */
	static double[][] fft(double[] v) {
		DoubleComplexMatrix f = row(v).fft();
		return new double[][] {toVector(f.getRealPart()), toVector(f.getImaginaryPart())};
	}

	/** Real part of the inverse FFT of the sequence re + i*im. */
	static double[] realIfft(double[] re, double[] im) {
		DoubleComplexMatrix a = row(re).ifft();
		DoubleComplexMatrix b = row(im).ifft();
		double[] x = toVector(a.getRealPart());
		double[] y = toVector(b.getImaginaryPart());
		for (int k = 0; k < x.length; k++) {
			x[k] -= y[k];
		}
		return x;
	}

	/** Values of the polynomial with coefficients c (highest power first) at re + i*im. */
	static double[] polyval(double[] c, double re, double im) {
		double pr = 0;
		double pi = 0;
		for (double e : c) {
			double r = pr * re - pi * im + e;
			pi = pr * im + pi * re;
			pr = r;
		}
		return new double[] {pr, pi};
	}
}
