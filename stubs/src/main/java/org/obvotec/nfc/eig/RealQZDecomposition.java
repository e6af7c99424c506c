/*
 * Stand-in for the missing library org.obvotec.nfc.eig, written from its callers in this project.
 */
package org.obvotec.nfc.eig;

import org.apache.commons.math3.complex.Complex;
import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;

/**
 * Real QZ (generalised real Schur) decomposition of the pair (A, B) of real square matrices:
 * Q*A*Z = AA and Q*B*Z = BB with Q, Z orthogonal, AA upper quasi-triangular (2x2 diagonal blocks
 * only for pairs of complex eigenvalues) and BB upper triangular (Moler-Stewart QZ iteration).
 * X holds the generalised right eigenvectors (A*x = lambda*B*x, unit 2-norm) as columns, in the
 * order of the diagonal of AA and BB.
 */
public class RealQZDecomposition<E, M, CE, CM> {

	private final double[][] h;
	private final double[][] t;
	private final double[][] q;
	private final double[][] z;
	private final int n;
	/** Generalised eigenvalues (beta = 0 gives an infinite one). */
	final double[] valueRe;
	final double[] valueIm;
	/** Generalised eigenvectors, as columns. */
	final double[][] vectorRe;
	final double[][] vectorIm;

	/**
	 * @param a the matrix A
	 * @param b the matrix B, of the same size
	 */
	public RealQZDecomposition(DoubleMatrix a, DoubleMatrix b) {
		h = EigUtil.toArray(a);
		t = EigUtil.toArray(b);
		n = h.length;
		q = EigUtil.identity(n);
		z = EigUtil.identity(n);
		reduce();
		iterate();
		valueRe = new double[n];
		valueIm = new double[n];
		vectorRe = new double[n][n];
		vectorIm = new double[n][n];
		eigen();
	}

	/** Brings A to upper Hessenberg and B to upper triangular form. */
	private void reduce() {
		for (int k = 0; k < n - 1; k++) {
			double[] v = new double[n - k];
			for (int i = 0; i < v.length; i++) {
				v[i] = t[k + i][k];
			}
			if (EigUtil.householder(v, 0)) {
				EigUtil.reflectRows(t, k, v);
				EigUtil.reflectRows(h, k, v);
				EigUtil.reflectRows(q, k, v);
			}
			for (int i = k + 1; i < n; i++) {
				t[i][k] = 0;
			}
		}
		for (int j = 0; j < n - 2; j++) {
			for (int i = n - 1; i >= j + 2; i--) {
				rowRotation(i - 1, i, h[i - 1][j], h[i][j]);
				h[i][j] = 0;
				columnRotation(i - 1, i, t[i][i - 1], t[i][i]);
				t[i][i - 1] = 0;
			}
		}
	}

	/** Rotates rows i, j of A, B and Q so that (x, y) in them becomes (r, 0). */
	private void rowRotation(int i, int j, double x, double y) {
		double r = Math.hypot(x, y);
		if (r == 0) {
			return;
		}
		EigUtil.rotateRows(h, i, j, x / r, y / r);
		EigUtil.rotateRows(t, i, j, x / r, y / r);
		EigUtil.rotateRows(q, i, j, x / r, y / r);
	}

	/** Rotates columns i, j of A, B and Z so that (x, y) in one row of them becomes (0, r). */
	private void columnRotation(int i, int j, double x, double y) {
		double r = Math.hypot(x, y);
		if (r == 0) {
			return;
		}
		EigUtil.rotateColumns(h, i, j, y / r, -x / r);
		EigUtil.rotateColumns(t, i, j, y / r, -x / r);
		EigUtil.rotateColumns(z, i, j, y / r, -x / r);
	}

	/** QZ iteration on the Hessenberg-triangular pair, with deflation from the bottom. */
	private void iterate() {
		double hNorm = EigUtil.frobeniusNorm(h);
		double tNorm = EigUtil.frobeniusNorm(t);
		int hi = n - 1;
		int iteration = 0;
		int total = 0;
		while (hi >= 0) {
			int lo = hi;
			while (lo > 0) {
				double s = Math.abs(h[lo - 1][lo - 1]) + Math.abs(h[lo][lo]);
				if (s == 0) {
					s = hNorm;
				}
				if (Math.abs(h[lo][lo - 1]) <= EigUtil.EPS * s) {
					h[lo][lo - 1] = 0;
					break;
				}
				lo--;
			}
			if (lo == hi) {
				hi--;
				iteration = 0;
				continue;
			}
			int zero = -1;
			for (int k = lo; k <= hi && zero < 0; k++) {
				if (Math.abs(t[k][k]) <= EigUtil.EPS * tNorm) {
					t[k][k] = 0;
					zero = k;
				}
			}
			if (zero >= 0) {
				chaseZero(lo, hi, zero);
			} else if (lo == hi - 1) {
				splitBlock(lo);
				hi -= 2;
				iteration = 0;
			} else {
				if (++total > 30 * n) {
					throw new ArithmeticException("QZ decomposition did not converge");
				}
				iteration++;
				qzStep(lo, hi, iteration);
			}
		}
	}

	/**
	 * B(k, k) = 0 in the unreduced block lo..hi: moves the zero to B(hi, hi) and makes A(hi, hi-1)
	 * zero, which splits off an infinite eigenvalue.
	 */
	private void chaseZero(int lo, int hi, int k) {
		for (int j = k; j < hi; j++) {
			rowRotation(j, j + 1, t[j][j + 1], t[j + 1][j + 1]);
			t[j + 1][j + 1] = 0;
			if (j > lo) {
				columnRotation(j - 1, j, h[j + 1][j - 1], h[j + 1][j]);
				h[j + 1][j - 1] = 0;
			}
		}
		columnRotation(hi - 1, hi, h[hi][hi - 1], h[hi][hi]);
		h[hi][hi - 1] = 0;
	}

	/** Element (r, c) of M = A*B^-1, given column c of B^-1 (from row lo on). */
	private double m(int r, int lo, double[] inverseColumn) {
		double s = 0;
		for (int i = 0; i < inverseColumn.length; i++) {
			s += h[r][lo + i] * inverseColumn[i];
		}
		return s;
	}

	/** Column c of the inverse of the triangular block B(lo..c, lo..c). */
	private double[] inverseColumn(int lo, int c) {
		double[] y = new double[c - lo + 1];
		for (int i = c; i >= lo; i--) {
			double s = i == c ? 1 : 0;
			for (int j = i + 1; j <= c; j++) {
				s -= t[i][j] * y[j - lo];
			}
			y[i - lo] = s / t[i][i];
		}
		return y;
	}

	/** One double-shift QZ step on the unreduced block lo..hi (at least 3x3, B nonsingular). */
	private void qzStep(int lo, int hi, int iteration) {
		double[] c0 = inverseColumn(lo, lo);
		double[] c1 = inverseColumn(lo, lo + 1);
		double[] c2 = inverseColumn(lo, hi - 2);
		double[] c3 = inverseColumn(lo, hi - 1);
		double[] c4 = inverseColumn(lo, hi);
		double sum;
		double product;
		if (iteration % 10 == 0) {
			// exceptional shift, to break a cycle
			double w = Math.abs(m(hi, lo, c3)) + Math.abs(m(hi - 1, lo, c2));
			sum = 1.5 * w;
			product = w * w;
		} else {
			double a = m(hi - 1, lo, c3);
			double b = m(hi - 1, lo, c4);
			double c = m(hi, lo, c3);
			double d = m(hi, lo, c4);
			sum = a + d;
			product = a * d - b * c;
		}
		double m11 = m(lo, lo, c0);
		double m12 = m(lo, lo, c1);
		double m21 = m(lo + 1, lo, c0);
		double m22 = m(lo + 1, lo, c1);
		double m32 = m(lo + 2, lo, c1);
		double x = m11 * m11 + m12 * m21 - sum * m11 + product;
		double y = m21 * (m11 + m22 - sum);
		double w = m21 * m32;
		for (int k = lo; k <= hi - 2; k++) {
			double[] v = {x, y, w};
			if (EigUtil.householder(v, 0)) {
				EigUtil.reflectRows(h, k, v);
				EigUtil.reflectRows(t, k, v);
				EigUtil.reflectRows(q, k, v);
			}
			if (k > lo) {
				h[k + 1][k - 1] = 0;
				h[k + 2][k - 1] = 0;
			}
			double[] u = {t[k + 2][k], t[k + 2][k + 1], t[k + 2][k + 2]};
			if (EigUtil.householder(u, 2)) {
				EigUtil.reflectColumns(h, k, u);
				EigUtil.reflectColumns(t, k, u);
				EigUtil.reflectColumns(z, k, u);
			}
			t[k + 2][k] = 0;
			t[k + 2][k + 1] = 0;
			columnRotation(k, k + 1, t[k + 1][k], t[k + 1][k + 1]);
			t[k + 1][k] = 0;
			x = h[k + 1][k];
			y = h[k + 2][k];
			if (k < hi - 2) {
				w = h[k + 3][k];
			}
		}
		rowRotation(hi - 1, hi, x, y);
		h[hi][hi - 2] = 0;
		columnRotation(hi - 1, hi, t[hi][hi - 1], t[hi][hi]);
		t[hi][hi - 1] = 0;
	}

	/** The two roots of det(A - lambda*B) for the 2x2 block at l: {re1, im1, re2, im2}. */
	private double[] blockValues(int l) {
		double a2 = t[l][l] * t[l + 1][l + 1];
		double b2 = h[l][l] * t[l + 1][l + 1] + h[l + 1][l + 1] * t[l][l] - h[l + 1][l] * t[l][l + 1];
		double c2 = h[l][l] * h[l + 1][l + 1] - h[l][l + 1] * h[l + 1][l];
		double disc = b2 * b2 - 4 * a2 * c2;
		if (disc < 0) {
			double im = Math.sqrt(-disc) / (2 * Math.abs(a2));
			return new double[] {b2 / (2 * a2), im, b2 / (2 * a2), -im};
		}
		double big = (b2 + (b2 >= 0 ? Math.sqrt(disc) : -Math.sqrt(disc))) / (2 * a2);
		return new double[] {big, 0, big == 0 ? 0 : c2 / (a2 * big), 0};
	}

	/** Makes the 2x2 block at l triangular when its eigenvalues are real. */
	private void splitBlock(int l) {
		double[] values = blockValues(l);
		if (values[1] != 0) {
			return;
		}
		double lambda = values[0];
		double m00 = h[l][l] - lambda * t[l][l];
		double m01 = h[l][l + 1] - lambda * t[l][l + 1];
		double m10 = h[l + 1][l];
		double m11 = h[l + 1][l + 1] - lambda * t[l + 1][l + 1];
		// (vx, vy) is a null vector of A - lambda*B in the block; make it the first column of Z
		double vx;
		double vy;
		if (Math.abs(m00) + Math.abs(m01) >= Math.abs(m10) + Math.abs(m11)) {
			vx = -m01;
			vy = m00;
		} else {
			vx = -m11;
			vy = m10;
		}
		columnRotation(l, l + 1, -vy, vx);
		rowRotation(l, l + 1, t[l][l], t[l + 1][l]);
		t[l + 1][l] = 0;
		h[l + 1][l] = 0;
	}

	/** Generalised eigenvalues and eigenvectors from the generalised Schur form. */
	private void eigen() {
		for (int k = 0; k < n; k++) {
			if (k + 1 < n && h[k + 1][k] != 0) {
				double[] values = blockValues(k);
				valueRe[k] = values[0];
				valueIm[k] = values[1];
				valueRe[k + 1] = values[2];
				valueIm[k + 1] = values[3];
				vector(k, k, 2, new Complex(values[0], values[1]), Complex.ONE);
				vector(k + 1, k, 2, new Complex(values[2], values[3]), Complex.ONE);
				k++;
			} else {
				valueRe[k] = t[k][k] == 0 ? h[k][k] / 0.0 : h[k][k] / t[k][k];
				vector(k, k, 1, new Complex(h[k][k]), new Complex(t[k][k]));
			}
		}
	}

	/**
	 * Eigenvector number k, of the eigenvalue alpha/beta whose diagonal block starts at l and has
	 * the given size: back substitution in (beta*AA - alpha*BB)*y = 0, then x = Z*y.
	 */
	private void vector(int k, int l, int size, Complex alpha, Complex beta) {
		Complex[][] c = new Complex[n][n];
		double norm = 0;
		for (int i = 0; i < n; i++) {
			for (int j = 0; j < n; j++) {
				c[i][j] = beta.multiply(h[i][j]).subtract(alpha.multiply(t[i][j]));
				norm = Math.max(norm, c[i][j].abs());
			}
		}
		double small = EigUtil.EPS * Math.max(norm, Double.MIN_NORMAL);
		Complex[] y = new Complex[n];
		for (int i = 0; i < n; i++) {
			y[i] = Complex.ZERO;
		}
		if (size == 1) {
			y[l] = Complex.ONE;
		} else if (c[l][l].abs() + c[l][l + 1].abs() >= c[l + 1][l].abs() + c[l + 1][l + 1].abs()) {
			y[l] = c[l][l + 1].negate();
			y[l + 1] = c[l][l];
		} else {
			y[l] = c[l + 1][l + 1].negate();
			y[l + 1] = c[l + 1][l];
		}
		int i = l - 1;
		while (i >= 0) {
			if (i > 0 && h[i][i - 1] != 0) {
				Complex r0 = residual(c, y, i - 1, l + size);
				Complex r1 = residual(c, y, i, l + size);
				Complex det = c[i - 1][i - 1].multiply(c[i][i]).subtract(c[i - 1][i].multiply(c[i][i - 1]));
				if (det.abs() == 0) {
					det = new Complex(small * small);
				}
				y[i - 1] = r0.multiply(c[i][i]).subtract(r1.multiply(c[i - 1][i])).divide(det);
				y[i] = r1.multiply(c[i - 1][i - 1]).subtract(r0.multiply(c[i][i - 1])).divide(det);
				i -= 2;
			} else {
				Complex d = c[i][i];
				if (d.abs() < small) {
					d = new Complex(small);
				}
				y[i] = residual(c, y, i, l + size).divide(d);
				i--;
			}
		}
		double sum = 0;
		Complex[] x = new Complex[n];
		for (int r = 0; r < n; r++) {
			x[r] = Complex.ZERO;
			for (int j = 0; j < n; j++) {
				x[r] = x[r].add(y[j].multiply(z[r][j]));
			}
			sum += x[r].abs() * x[r].abs();
		}
		double scale = sum == 0 ? 1 : 1 / Math.sqrt(sum);
		for (int r = 0; r < n; r++) {
			vectorRe[r][k] = x[r].getReal() * scale;
			vectorIm[r][k] = x[r].getImaginary() * scale;
		}
	}

	/** -(sum over row < j < end of c(row, j)*y(j)); the unknowns of y are still zero. */
	private static Complex residual(Complex[][] c, Complex[] y, int row, int end) {
		Complex s = Complex.ZERO;
		for (int j = row + 1; j < end; j++) {
			s = s.add(c[row][j].multiply(y[j]));
		}
		return s.negate();
	}

	public M getAA() {
		return matrix(h);
	}

	public M getBB() {
		return matrix(t);
	}

	public M getQ() {
		return matrix(q);
	}

	@SuppressWarnings("unchecked")
	public CM getX() {
		return (CM) new DoubleComplexMatrix(EigUtil.toMatrix(vectorRe), EigUtil.toMatrix(vectorIm));
	}

	public M getZ() {
		return matrix(z);
	}

	@SuppressWarnings("unchecked")
	private M matrix(double[][] x) {
		double[][] copy = new double[x.length][];
		for (int i = 0; i < x.length; i++) {
			copy[i] = x[i].clone();
		}
		return (M) EigUtil.toMatrix(copy);
	}
}
