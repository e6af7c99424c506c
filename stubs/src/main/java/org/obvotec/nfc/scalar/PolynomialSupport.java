/*
 * Stand-in for the missing library org.obvotec.nfc.scalar, written from its callers in this project.
 */
package org.obvotec.nfc.scalar;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Arrays;
import org.apache.commons.math3.analysis.solvers.LaguerreSolver;
import org.apache.commons.math3.complex.Complex;
import org.apache.commons.math3.complex.ComplexField;
import org.apache.commons.math3.exception.TooManyEvaluationsException;
import org.apache.commons.math3.linear.Array2DRowFieldMatrix;
import org.apache.commons.math3.linear.Array2DRowRealMatrix;
import org.apache.commons.math3.linear.EigenDecomposition;
import org.apache.commons.math3.linear.FieldLUDecomposition;
import org.apache.commons.math3.linear.FieldMatrix;
import org.apache.commons.math3.linear.LUDecomposition;
import org.apache.commons.math3.linear.MatrixUtils;
import org.apache.commons.math3.linear.RealMatrix;
import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.NumericalMatrix;

/**
 * Coefficient arithmetic, roots, text and conversions shared by the polynomial and rational
 * classes. Coefficient arrays are in ascending powers (c[k] multiplies s^k) and carry no
 * trailing zeros, except the zero polynomial, which is {0}.
 */
final class PolynomialSupport {

	static final String DEFAULT_VARIABLE = "s";

	private PolynomialSupport() {
	}

	// real coefficients

	static double[] trim(double[] c) {
		int n = c.length;
		while (n > 1 && c[n - 1] == 0) {
			n--;
		}
		if (n == 0) {
			return new double[] {0};
		}
		return n == c.length ? c : Arrays.copyOf(c, n);
	}

	static boolean isZero(double[] c) {
		return c.length == 1 && c[0] == 0;
	}

	static double[] add(double[] a, double[] b) {
		double[] r = new double[Math.max(a.length, b.length)];
		for (int i = 0; i < r.length; i++) {
			r[i] = (i < a.length ? a[i] : 0) + (i < b.length ? b[i] : 0);
		}
		return trim(r);
	}

	static double[] scale(double[] a, double k) {
		double[] r = new double[a.length];
		for (int i = 0; i < a.length; i++) {
			r[i] = a[i] * k;
		}
		return trim(r);
	}

	static double[] multiply(double[] a, double[] b) {
		double[] r = new double[a.length + b.length - 1];
		for (int i = 0; i < a.length; i++) {
			for (int j = 0; j < b.length; j++) {
				r[i + j] += a[i] * b[j];
			}
		}
		return trim(r);
	}

	static double[] power(double[] a, int n) {
		if (n < 0) {
			throw new ArithmeticException("a negative power of a polynomial is not a polynomial");
		}
		double[] r = {1};
		for (int i = 0; i < n; i++) {
			r = multiply(r, a);
		}
		return r;
	}

	static double[] derivative(double[] a) {
		if (a.length == 1) {
			return new double[] {0};
		}
		double[] r = new double[a.length - 1];
		for (int i = 1; i < a.length; i++) {
			r[i - 1] = a[i] * i;
		}
		return trim(r);
	}

	/** Integral with the integration constant 0. */
	static double[] integral(double[] a) {
		double[] r = new double[a.length + 1];
		for (int i = 0; i < a.length; i++) {
			r[i + 1] = a[i] / (i + 1);
		}
		return trim(r);
	}

	/** Divides by s^n and drops the terms of lower degree. */
	static double[] shiftLower(double[] a, int n) {
		if (n >= a.length) {
			return new double[] {0};
		}
		return trim(Arrays.copyOfRange(a, n, a.length));
	}

	/** Rounds half away from zero, as C's round. */
	static double round(double x) {
		return Math.signum(x) * Math.floor(Math.abs(x) + 0.5);
	}

	static double evaluate(double[] c, double x) {
		double r = 0;
		for (int i = c.length - 1; i >= 0; i--) {
			r = r * x + c[i];
		}
		return r;
	}

	// complex coefficients

	static Complex[] trim(Complex[] c) {
		int n = c.length;
		while (n > 1 && c[n - 1].getReal() == 0 && c[n - 1].getImaginary() == 0) {
			n--;
		}
		if (n == 0) {
			return new Complex[] {Complex.ZERO};
		}
		return n == c.length ? c : Arrays.copyOf(c, n);
	}

	static boolean isZero(Complex[] c) {
		return c.length == 1 && c[0].getReal() == 0 && c[0].getImaginary() == 0;
	}

	static Complex[] toComplex(double[] c) {
		Complex[] r = new Complex[c.length];
		for (int i = 0; i < c.length; i++) {
			r[i] = new Complex(c[i]);
		}
		return r;
	}

	static double[] real(Complex[] c) {
		double[] r = new double[c.length];
		for (int i = 0; i < c.length; i++) {
			r[i] = c[i].getReal();
		}
		return trim(r);
	}

	static double[] imaginary(Complex[] c) {
		double[] r = new double[c.length];
		for (int i = 0; i < c.length; i++) {
			r[i] = c[i].getImaginary();
		}
		return trim(r);
	}

	static boolean isReal(Complex[] c) {
		for (Complex z : c) {
			if (z.getImaginary() != 0) {
				return false;
			}
		}
		return true;
	}

	static Complex[] add(Complex[] a, Complex[] b) {
		Complex[] r = new Complex[Math.max(a.length, b.length)];
		for (int i = 0; i < r.length; i++) {
			r[i] = (i < a.length ? a[i] : Complex.ZERO).add(i < b.length ? b[i] : Complex.ZERO);
		}
		return trim(r);
	}

	static Complex[] scale(Complex[] a, Complex k) {
		Complex[] r = new Complex[a.length];
		for (int i = 0; i < a.length; i++) {
			r[i] = a[i].multiply(k);
		}
		return trim(r);
	}

	static Complex[] multiply(Complex[] a, Complex[] b) {
		Complex[] r = new Complex[a.length + b.length - 1];
		Arrays.fill(r, Complex.ZERO);
		for (int i = 0; i < a.length; i++) {
			for (int j = 0; j < b.length; j++) {
				r[i + j] = r[i + j].add(a[i].multiply(b[j]));
			}
		}
		return trim(r);
	}

	static Complex[] power(Complex[] a, int n) {
		if (n < 0) {
			throw new ArithmeticException("a negative power of a polynomial is not a polynomial");
		}
		Complex[] r = {Complex.ONE};
		for (int i = 0; i < n; i++) {
			r = multiply(r, a);
		}
		return r;
	}

	static Complex[] conjugate(Complex[] a) {
		Complex[] r = new Complex[a.length];
		for (int i = 0; i < a.length; i++) {
			r[i] = a[i].conjugate();
		}
		return r;
	}

	static Complex evaluate(Complex[] c, Complex x) {
		Complex r = Complex.ZERO;
		for (int i = c.length - 1; i >= 0; i--) {
			r = r.multiply(x).add(c[i]);
		}
		return r;
	}

	// numbers

	/** A DoubleNumber or DoubleComplexNumber as a commons-math Complex. */
	static Complex toComplex(NumericalScalar<?, ?> value) {
		if (value instanceof DoubleComplexNumber) {
			DoubleComplexNumber c = (DoubleComplexNumber) value;
			return new Complex(c.getRealPart().doubleValue(), c.getImaginaryPart().doubleValue());
		}
		return new Complex(((DoubleNumber) value).doubleValue());
	}

	static DoubleComplexNumber toNumber(Complex value) {
		return new DoubleComplexNumber(value.getReal(), value.getImaginary());
	}

	/** The elements of a vector matrix, one index after the other (row-major). */
	static double[] values(DoubleMatrix m) {
		int rows = m.getRowSize();
		int cols = m.getColumnSize();
		double[] r = new double[rows * cols];
		for (int i = 0; i < rows; i++) {
			for (int j = 0; j < cols; j++) {
				r[i * cols + j] = m.getDoubleElement(i + 1, j + 1);
			}
		}
		return r;
	}

	static Complex[] values(DoubleComplexMatrix m) {
		double[] re = values(m.getRealPart());
		double[] im = values(m.getImaginaryPart());
		Complex[] r = new Complex[re.length];
		for (int i = 0; i < r.length; i++) {
			r[i] = new Complex(re[i], im[i]);
		}
		return r;
	}

	/** An MX polynomial block: int n, then n doubles (ascending powers). */
	static double[] readBlock(DataInputStream input) throws IOException {
		double[] c = new double[input.readInt()];
		for (int i = 0; i < c.length; i++) {
			c[i] = input.readDouble();
		}
		return c;
	}

	static DoubleMatrix rowVector(double[] c) {
		return new DoubleMatrix(1, c.length, new double[][] {c.clone()});
	}

	// matrices

	static double[][] toArray(DoubleMatrix m) {
		double[][] a = new double[m.getRowSize()][m.getColumnSize()];
		for (int i = 0; i < a.length; i++) {
			for (int j = 0; j < a[i].length; j++) {
				a[i][j] = m.getDoubleElement(i + 1, j + 1);
			}
		}
		return a;
	}

	static Complex[][] toComplexArray(NumericalMatrix<?, ?> m) {
		if (m instanceof DoubleMatrix) {
			double[][] re = toArray((DoubleMatrix) m);
			return complexArray(re, new double[re.length][re.length == 0 ? 0 : re[0].length]);
		}
		DoubleComplexMatrix c = (DoubleComplexMatrix) m;
		return complexArray(toArray(c.getRealPart()), toArray(c.getImaginaryPart()));
	}

	private static Complex[][] complexArray(double[][] re, double[][] im) {
		Complex[][] a = new Complex[re.length][];
		for (int i = 0; i < re.length; i++) {
			a[i] = new Complex[re[i].length];
			for (int j = 0; j < re[i].length; j++) {
				a[i][j] = new Complex(re[i][j], im[i][j]);
			}
		}
		return a;
	}

	static DoubleMatrix toMatrix(double[][] a, int rows, int cols) {
		return new DoubleMatrix(rows, cols, a);
	}

	static DoubleComplexMatrix toMatrix(Complex[][] a, int rows, int cols) {
		double[][] re = new double[rows][cols];
		double[][] im = new double[rows][cols];
		for (int i = 0; i < rows; i++) {
			for (int j = 0; j < cols; j++) {
				re[i][j] = a[i][j].getReal();
				im[i][j] = a[i][j].getImaginary();
			}
		}
		return new DoubleComplexMatrix(new DoubleMatrix(rows, cols, re), new DoubleMatrix(rows, cols, im));
	}

	/** p(A) for a square matrix A (Horner's scheme). */
	static RealMatrix evaluate(double[] c, double[][] a) {
		RealMatrix x = new Array2DRowRealMatrix(a, false);
		RealMatrix unit = MatrixUtils.createRealIdentityMatrix(x.getRowDimension());
		RealMatrix r = unit.scalarMultiply(c[c.length - 1]);
		for (int i = c.length - 2; i >= 0; i--) {
			r = r.multiply(x).add(unit.scalarMultiply(c[i]));
		}
		return r;
	}

	static FieldMatrix<Complex> evaluate(Complex[] c, Complex[][] a) {
		FieldMatrix<Complex> x = new Array2DRowFieldMatrix<Complex>(ComplexField.getInstance(), a);
		FieldMatrix<Complex> unit = MatrixUtils.createFieldIdentityMatrix(ComplexField.getInstance(), x.getRowDimension());
		FieldMatrix<Complex> r = unit.scalarMultiply(c[c.length - 1]);
		for (int i = c.length - 2; i >= 0; i--) {
			r = r.multiply(x).add(unit.scalarMultiply(c[i]));
		}
		return r;
	}

	/** N(A) D(A)^-1 for real coefficients. */
	static DoubleMatrix evaluate(double[] num, double[] den, DoubleMatrix value) {
		double[][] a = toArray(value);
		RealMatrix n = evaluate(num, a);
		RealMatrix d = evaluate(den, a);
		RealMatrix r = n.multiply(new LUDecomposition(d).getSolver().getInverse());
		return toMatrix(r.getData(), r.getRowDimension(), r.getColumnDimension());
	}

	/** N(A) D(A)^-1 for complex coefficients. */
	static DoubleComplexMatrix evaluate(Complex[] num, Complex[] den, NumericalMatrix<?, ?> value) {
		Complex[][] a = toComplexArray(value);
		FieldMatrix<Complex> n = evaluate(num, a);
		FieldMatrix<Complex> d = evaluate(den, a);
		FieldMatrix<Complex> r = n.multiply(new FieldLUDecomposition<Complex>(d).getSolver().getInverse());
		return toMatrix(r.getData(), r.getRowDimension(), r.getColumnDimension());
	}

	// roots

	/**
	 * The roots of a real polynomial as a column vector, sorted by descending real part (then
	 * imaginary part). Laguerre's method finds them; each is polished by Newton steps, and an
	 * imaginary part that is only rounding noise is cleared.
	 */
	static DoubleComplexMatrix roots(double[] coefficients) {
		double[] c = trim(coefficients);
		int degree = c.length - 1;
		Complex[] z = new Complex[degree];
		if (degree > 0) {
			Complex[] found = laguerre(c);
			Complex[] cc = toComplex(c);
			Complex[] dc = toComplex(derivative(c));
			for (int i = 0; i < degree; i++) {
				z[i] = clean(polish(cc, dc, found[i]));
			}
		}
		Arrays.sort(z, (a, b) -> a.getReal() != b.getReal() ? Double.compare(b.getReal(), a.getReal())
				: Double.compare(b.getImaginary(), a.getImaginary()));
		Complex[][] column = new Complex[degree][1];
		for (int i = 0; i < degree; i++) {
			column[i][0] = z[i];
		}
		return toMatrix(column, degree, degree == 0 ? 0 : 1);
	}

	/**
	 * All complex roots by Laguerre's method; a start that does not converge (a polynomial such
	 * as s^10 - 1 has no usable derivative at 0) is retried from other points, and as the last
	 * resort the roots are the eigenvalues of the companion matrix.
	 */
	private static Complex[] laguerre(double[] c) {
		for (double initial : new double[] {0.0, 0.3183, -1.4142, 2.7183}) {
			try {
				return new LaguerreSolver().solveAllComplex(c, initial, 20000);
			} catch (TooManyEvaluationsException e) {
				continue;
			}
		}
		int n = c.length - 1;
		RealMatrix companion = new Array2DRowRealMatrix(n, n);
		for (int i = 0; i < n; i++) {
			companion.setEntry(0, i, -c[n - 1 - i] / c[n]);
			if (i > 0) {
				companion.setEntry(i, i - 1, 1);
			}
		}
		EigenDecomposition eigen = new EigenDecomposition(companion);
		Complex[] z = new Complex[n];
		for (int i = 0; i < n; i++) {
			z[i] = new Complex(eigen.getRealEigenvalue(i), eigen.getImagEigenvalue(i));
		}
		return z;
	}

	private static Complex polish(Complex[] c, Complex[] dc, Complex z) {
		Complex best = z;
		double bestValue = evaluate(c, z).abs();
		for (int k = 0; k < 3 && bestValue > 0; k++) {
			Complex d = evaluate(dc, best);
			if (d.abs() == 0) {
				break;
			}
			Complex next = best.subtract(evaluate(c, best).divide(d));
			double value = evaluate(c, next).abs();
			if (next.isNaN() || value >= bestValue) {
				break;
			}
			best = next;
			bestValue = value;
		}
		return best;
	}

	private static Complex clean(Complex z) {
		if (Math.abs(z.getImaginary()) <= 1e-7 * Math.max(1, z.abs())) {
			return new Complex(z.getReal() == 0 ? 0 : z.getReal());
		}
		return z;
	}

	// text

	static String number(double value) {
		return DoubleNumber.toString(value, AbstractScalar.getDefaultFormat());
	}

	/** A number as the language reads it back: full precision, integral values without ".0". */
	static String mmNumber(double value) {
		return DoubleNumber.toMmString(value);
	}

	private static String power(String variable, int k) {
		return k == 1 ? variable : variable + "^" + k;
	}

	/** "s^2 + 2*s + 1" (spaced) or "s^2+2*s+1" (language text) for real coefficients. */
	static String toString(double[] c, String variable, boolean spaced) {
		StringBuilder sb = new StringBuilder();
		for (int k = c.length - 1; k >= 0; k--) {
			double v = c[k];
			if (v == 0 && !(k == 0 && sb.length() == 0)) {
				continue;
			}
			boolean negative = v < 0;
			if (sb.length() == 0) {
				if (negative) {
					sb.append('-');
				}
			} else if (spaced) {
				sb.append(negative ? " - " : " + ");
			} else {
				sb.append(negative ? '-' : '+');
			}
			double magnitude = Math.abs(v);
			String text = spaced ? number(magnitude) : mmNumber(magnitude);
			if (k == 0) {
				sb.append(text);
			} else {
				if (magnitude != 1) {
					sb.append(text).append('*');
				}
				sb.append(power(variable, k));
			}
		}
		return sb.toString();
	}

	/** Complex coefficients: real ones as above, others in brackets, e.g. "(1 + 2i)*s + 3". */
	static String toString(Complex[] c, String variable, boolean spaced) {
		if (isReal(c)) {
			return toString(real(c), variable, spaced);
		}
		StringBuilder sb = new StringBuilder();
		for (int k = c.length - 1; k >= 0; k--) {
			Complex v = c[k];
			if (v.getImaginary() == 0) {
				if (v.getReal() == 0) {
					continue;
				}
				double[] single = new double[k + 1];
				single[k] = v.getReal();
				String term = toString(single, variable, spaced);
				if (sb.length() > 0 && term.startsWith("-")) {
					sb.append(spaced ? " - " : "-").append(term.substring(1));
				} else {
					sb.append(sb.length() > 0 ? (spaced ? " + " : "+") : "").append(term);
				}
				continue;
			}
			if (sb.length() > 0) {
				sb.append(spaced ? " + " : "+");
			}
			sb.append('(').append(spaced ? toNumber(v).toString() : mmComplex(v)).append(')');
			if (k > 0) {
				sb.append('*').append(power(variable, k));
			}
		}
		return sb.toString();
	}

	private static String mmComplex(Complex v) {
		double im = v.getImaginary();
		return mmNumber(v.getReal()) + (im < 0 ? "-" : "+") + mmNumber(Math.abs(im)) + "i";
	}
}
