/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.DoubleRationalPolynomialMatrix;
import org.obvotec.nfc.scalar.DoubleNumberUtil;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;

/**
 * Matrix and polynomial glue shared by the classes of this package (the arithmetic itself is done
 * by DoubleMatrix and the polynomial classes).
 */
final class ControlSupport {

	static final double EPS = DoubleNumberUtil.EPS;

	private ControlSupport() {
	}

	// matrices

	static DoubleMatrix mul(DoubleMatrix a, DoubleMatrix b) {
		return (DoubleMatrix) a.multiply(b);
	}

	static DoubleMatrix mul(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c) {
		return mul(mul(a, b), c);
	}

	static DoubleMatrix add(DoubleMatrix a, DoubleMatrix b) {
		return (DoubleMatrix) a.add(b);
	}

	static DoubleMatrix sub(DoubleMatrix a, DoubleMatrix b) {
		return (DoubleMatrix) a.subtract(b);
	}

	static DoubleMatrix scale(DoubleMatrix a, double k) {
		return (DoubleMatrix) a.multiply(k);
	}

	static DoubleMatrix tr(DoubleMatrix a) {
		return (DoubleMatrix) a.transpose();
	}

	/** The solution x of a*x = b (least squares when a is not square). */
	static DoubleMatrix solve(DoubleMatrix a, DoubleMatrix b) {
		return (DoubleMatrix) a.leftDivide(b);
	}

	static DoubleMatrix eye(int n) {
		return DoubleMatrix.unit(n, n);
	}

	static DoubleMatrix symmetric(DoubleMatrix a) {
		return scale(add(a, tr(a)), 0.5);
	}

	static double norm1(DoubleMatrix a) {
		return a.isEmpty() ? 0 : a.absElementWise().sumColumnWise().max().doubleValue();
	}

	static double normF(DoubleMatrix a) {
		return a.isEmpty() ? 0 : a.frobNorm().doubleValue();
	}

	/** The elements as a new array (0-based). */
	static double[][] array(DoubleMatrix a) {
		double[][] x = new double[a.getRowSize()][a.getColumnSize()];
		for (int i = 0; i < x.length; i++) {
			for (int j = 0; j < x[i].length; j++) {
				x[i][j] = a.getDoubleElement(i + 1, j + 1);
			}
		}
		return x;
	}

	static DoubleMatrix matrix(double[][] x) {
		return new DoubleMatrix(x.length, x.length == 0 ? 0 : x[0].length, x);
	}

	static DoubleMatrix column(double[] x) {
		double[][] c = new double[x.length][1];
		for (int i = 0; i < x.length; i++) {
			c[i][0] = x[i];
		}
		return matrix(c);
	}

	/** Rows r0..r1-1 and columns c0..c1-1 (0-based, ends excluded); empty ranges give 0x0. */
	static DoubleMatrix part(DoubleMatrix a, int r0, int r1, int c0, int c1) {
		if (r1 <= r0 || c1 <= c0) {
			return new DoubleMatrix(0, 0);
		}
		double[][] x = new double[r1 - r0][c1 - c0];
		for (int i = r0; i < r1; i++) {
			for (int j = c0; j < c1; j++) {
				x[i - r0][j - c0] = a.getDoubleElement(i + 1, j + 1);
			}
		}
		return matrix(x);
	}

	/** Copies a into x with its top left element at (r, c) (0-based). */
	static void put(double[][] x, int r, int c, DoubleMatrix a) {
		for (int i = 0; i < a.getRowSize(); i++) {
			for (int j = 0; j < a.getColumnSize(); j++) {
				x[r + i][c + j] = a.getDoubleElement(i + 1, j + 1);
			}
		}
	}

	/** The block diagonal matrix of a1 and a2 (with zeros elsewhere). */
	static DoubleMatrix blockDiagonal(DoubleMatrix a1, DoubleMatrix a2) {
		double[][] x = new double[a1.getRowSize() + a2.getRowSize()][a1.getColumnSize() + a2.getColumnSize()];
		put(x, 0, 0, a1);
		put(x, a1.getRowSize(), a1.getColumnSize(), a2);
		return matrix(x);
	}

	/** Throws IllegalArgumentException unless a is square. */
	static int order(DoubleMatrix a) {
		if (a.getRowSize() != a.getColumnSize()) {
			throw new IllegalArgumentException("the A matrix must be square (" + a.getRowSize() + "x" + a.getColumnSize() + ")");
		}
		return a.getRowSize();
	}

	/** Throws IllegalArgumentException unless 1 <= number <= size. */
	static void checkIndex(String what, int number, int size) {
		if (number < 1 || number > size) {
			throw new IllegalArgumentException(what + " " + number + " is out of range 1.." + size);
		}
	}

	/** The row vector of the values of a vector (all elements in order). */
	static double[] values(DoubleMatrix v) {
		double[] x = new double[v.getRowSize() * v.getColumnSize()];
		for (int i = 0; i < x.length; i++) {
			x[i] = v.getDoubleElement(i + 1);
		}
		return x;
	}

	// polynomials (coefficient arrays in ascending powers)

	/** The real polynomial prod(s - r) of roots closed under conjugation. */
	static double[] poly(double[] re, double[] im) {
		double[] pr = {1};
		double[] pi = {0};
		for (int k = 0; k < re.length; k++) {
			double[] qr = new double[pr.length + 1];
			double[] qi = new double[pr.length + 1];
			for (int i = 0; i < pr.length; i++) {
				qr[i + 1] += pr[i];
				qi[i + 1] += pi[i];
				qr[i] -= re[k] * pr[i] - im[k] * pi[i];
				qi[i] -= re[k] * pi[i] + im[k] * pr[i];
			}
			pr = qr;
			pi = qi;
		}
		return pr;
	}

	static double[] poly(DoubleComplexMatrix roots) {
		return poly(values(roots.getRealPart()), values(roots.getImaginaryPart()));
	}

	/** det(sI - a) from the eigenvalues of a. */
	static double[] characteristic(DoubleMatrix a) {
		if (a.isEmpty()) {
			return new double[] {1};
		}
		double[] c = poly(a.eigenValue());
		c[c.length - 1] = 1;
		return c;
	}

	/** Sets the coefficients of at most tolerance times scale to zero. */
	static double[] clean(double[] c, double scale, double tolerance) {
		double[] x = c.clone();
		for (int i = 0; i < x.length; i++) {
			if (Math.abs(x[i]) <= tolerance * scale) {
				x[i] = 0;
			}
		}
		return x;
	}

	static double maxAbs(double[] c) {
		double m = 0;
		for (double v : c) {
			m = Math.max(m, Math.abs(v));
		}
		return m;
	}

	static DoublePolynomial polynomial(double[] c) {
		return new DoublePolynomial(new DoubleMatrix(c));
	}

	static double[] coefficients(DoublePolynomial p) {
		return values(p.getCoefficients());
	}

	static DoubleRationalPolynomial rational(double[] numerator, double[] denominator) {
		return new DoubleRationalPolynomial(polynomial(numerator)).divide(polynomial(denominator));
	}

	/** The value of the polynomial at s = x + iy, as {re, im}. */
	static double[] evaluate(double[] c, double x, double y) {
		double re = 0;
		double im = 0;
		for (int k = c.length - 1; k >= 0; k--) {
			double t = re * x - im * y + c[k];
			im = re * y + im * x;
			re = t;
		}
		return new double[] {re, im};
	}

	/** The value of the rational function at s = iw, as {re, im}. */
	static double[] evaluate(DoubleRationalPolynomial g, double w) {
		double[] n = evaluate(coefficients(g.getNumerator()), 0, w);
		double[] d = evaluate(coefficients(g.getDenominator()), 0, w);
		double dd = d[0] * d[0] + d[1] * d[1];
		return new double[] {(n[0] * d[0] + n[1] * d[1]) / dd, (n[1] * d[0] - n[0] * d[1]) / dd};
	}

	// state-space models

	/**
	 * The frequency response c(iwI - a)^-1 b + d as {re, im} (p x m arrays), from the real system
	 * [-a, -wI; wI, -a] [xr; xi] = [b; 0].
	 */
	static double[][][] response(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleMatrix d, double w) {
		int n = a.getRowSize();
		int m = b.getColumnSize();
		double[][] re = array(d);
		double[][] im = new double[re.length][re.length == 0 ? 0 : re[0].length];
		if (n == 0) {
			return new double[][][] {re, im};
		}
		double[][] h = new double[2 * n][2 * n];
		put(h, 0, 0, scale(a, -1));
		put(h, n, n, scale(a, -1));
		for (int i = 0; i < n; i++) {
			h[i][n + i] = -w;
			h[n + i][i] = w;
		}
		double[][] r = new double[2 * n][m];
		put(r, 0, 0, b);
		DoubleMatrix x;
		try {
			x = solve(matrix(h), matrix(r));
		} catch (ArithmeticException e) {
			// a pole on the imaginary axis
			for (double[] row : re) {
				java.util.Arrays.fill(row, Double.POSITIVE_INFINITY);
			}
			return new double[][][] {re, im};
		}
		DoubleMatrix yr = mul(c, part(x, 0, n, 0, m));
		DoubleMatrix yi = mul(c, part(x, n, 2 * n, 0, m));
		for (int i = 0; i < re.length; i++) {
			for (int j = 0; j < re[i].length; j++) {
				re[i][j] += yr.getDoubleElement(i + 1, j + 1);
				im[i][j] = yi.getDoubleElement(i + 1, j + 1);
			}
		}
		return new double[][][] {re, im};
	}

	/**
	 * A controllable canonical realization {A, B, C, D} of a proper rational function;
	 * IllegalArgumentException when it is improper.
	 */
	static DoubleMatrix[] realize(DoubleRationalPolynomial g) {
		double[] num = coefficients(g.getNumerator());
		double[] den = coefficients(g.getDenominator());
		int n = den.length - 1;
		if (num.length - 1 > n) {
			throw new IllegalArgumentException("the transfer function is improper: " + g);
		}
		double lead = den[n];
		double[] a = new double[n + 1];
		double[] b = new double[n + 1];
		for (int i = 0; i <= n; i++) {
			a[i] = den[i] / lead;
			b[i] = i < num.length ? num[i] / lead : 0;
		}
		double dd = b[n];
		double[][] aa = new double[n][n];
		double[][] bb = new double[n][1];
		double[][] cc = new double[1][n];
		for (int i = 0; i < n; i++) {
			if (i + 1 < n) {
				aa[i][i + 1] = 1;
			}
			aa[n - 1][i] = -a[i];
			cc[0][i] = b[i] - dd * a[i];
		}
		if (n > 0) {
			bb[n - 1][0] = 1;
		}
		return new DoubleMatrix[] {new DoubleMatrix(n, n, aa), new DoubleMatrix(n, 1, bb), new DoubleMatrix(1, n, cc), new DoubleMatrix(new double[] {dd})};
	}

	/**
	 * A realization {A, B, C, D} of the columns first..last (1-based) of a proper transfer
	 * function matrix: the realizations of the elements side by side (not minimal).
	 */
	static DoubleMatrix[] realize(DoubleRationalPolynomialMatrix g, int first, int last) {
		int p = g.getRowSize();
		int m = last - first + 1;
		DoubleMatrix[][] parts = new DoubleMatrix[p * m][];
		int n = 0;
		for (int j = 0; j < m; j++) {
			for (int i = 0; i < p; i++) {
				parts[j * p + i] = realize(g.getElement(i + 1, first + j));
				n += parts[j * p + i][0].getRowSize();
			}
		}
		double[][] a = new double[n][n];
		double[][] b = new double[n][m];
		double[][] c = new double[p][n];
		double[][] d = new double[p][m];
		int k = 0;
		for (int j = 0; j < m; j++) {
			for (int i = 0; i < p; i++) {
				DoubleMatrix[] s = parts[j * p + i];
				put(a, k, k, s[0]);
				put(b, k, j, s[1]);
				put(c, i, k, s[2]);
				d[i][j] = s[3].getDoubleElement(1);
				k += s[0].getRowSize();
			}
		}
		return new DoubleMatrix[] {new DoubleMatrix(n, n, a), new DoubleMatrix(n, m, b), new DoubleMatrix(p, n, c), new DoubleMatrix(p, m, d)};
	}
}
