/*
 * Stand-in for the missing library org.obvotec.nfc.matrix, written from its callers in this project.
 */
package org.obvotec.nfc.matrix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.UnaryOperator;
import org.apache.commons.math3.complex.Complex;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoubleComplexPolynomial;
import org.obvotec.nfc.scalar.DoubleComplexRationalPolynomial;
import org.obvotec.nfc.scalar.DoubleNumber;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;
import org.obvotec.nfc.scalar.NumericalScalar;
import org.obvotec.nfc.scalar.Polynomial;

/**
 * The work shared by the four matrices of polynomials and rational functions. Every value has a
 * kind made of three bits (COMPLEX, POLYNOMIAL, RATIONAL): an operation on two values works in
 * the kind that holds both (the bits or-ed, always at least POLYNOMIAL), and a division by a
 * polynomial value adds RATIONAL. Elements are immutable scalars and may be shared between
 * matrices; only setVariable renames, and it replaces the elements by renamed copies.
 */
final class SymbolicMatrices {

	static final int COMPLEX = 1;

	static final int POLYNOMIAL = 2;

	static final int RATIONAL = 4;

	private SymbolicMatrices() {
	}

	/** The kind of a matrix or scalar; numbers (Number, DoubleNumber, real matrices) are 0. */
	static int kindOf(Object value) {
		if (value instanceof DoubleComplexRationalPolynomialMatrix || value instanceof DoubleComplexRationalPolynomial) {
			return COMPLEX | POLYNOMIAL | RATIONAL;
		}
		if (value instanceof DoubleRationalPolynomialMatrix || value instanceof DoubleRationalPolynomial) {
			return POLYNOMIAL | RATIONAL;
		}
		if (value instanceof DoubleComplexPolynomialMatrix || value instanceof DoubleComplexPolynomial) {
			return COMPLEX | POLYNOMIAL;
		}
		if (value instanceof DoublePolynomialMatrix || value instanceof DoublePolynomial) {
			return POLYNOMIAL;
		}
		if (value instanceof DoubleComplexMatrix || value instanceof DoubleComplexNumber) {
			return COMPLEX;
		}
		return 0;
	}

	static Ring ring(int kind) {
		switch (kind | POLYNOMIAL) {
		case POLYNOMIAL:
			return Ring.POLY;
		case POLYNOMIAL | COMPLEX:
			return Ring.COMPLEX_POLY;
		case POLYNOMIAL | RATIONAL:
			return Ring.REAL_RATIONAL;
		default:
			return Ring.COMPLEX_RATIONAL;
		}
	}

	/** The element algebra of one kind, written with the scalars' public operations. */
	abstract static class Ring {

		static final Ring POLY = new Ring(POLYNOMIAL) {
			Object convert(Object v) {
				if (v instanceof DoublePolynomial) {
					return v;
				}
				return new DoublePolynomial(number(v));
			}

			Object add(Object a, Object b) {
				return ((DoublePolynomial) a).add((DoublePolynomial) b);
			}

			Object subtract(Object a, Object b) {
				return ((DoublePolynomial) a).subtract((DoublePolynomial) b);
			}

			Object multiply(Object a, Object b) {
				return ((DoublePolynomial) a).multiply((DoublePolynomial) b);
			}

			Object divide(Object a, Object b) {
				return ((DoublePolynomial) a).divide(constant((DoublePolynomial) b).getReal());
			}

			Object negate(Object a) {
				return ((DoublePolynomial) a).unaryMinus();
			}

			Object conjugate(Object a) {
				return a;
			}

			Object power(Object a, int n) {
				return ((DoublePolynomial) a).power(n);
			}

			Object copy(Object a) {
				return ((DoublePolynomial) a).clone();
			}

			void rename(Object a, String name) {
				((DoublePolynomial) a).setVariable(name);
			}

			Object[][] newArray(int rows, int cols) {
				return new DoublePolynomial[rows][cols];
			}

			Matrix<?, ?> create() {
				return new DoublePolynomialMatrix();
			}

			Complex[] coefficients(Object a) {
				return complex(((DoublePolynomial) a).getCoefficients(), null);
			}
		};

		static final Ring COMPLEX_POLY = new Ring(POLYNOMIAL | COMPLEX) {
			Object convert(Object v) {
				if (v instanceof DoubleComplexPolynomial) {
					return v;
				}
				if (v instanceof DoublePolynomial) {
					return new DoubleComplexPolynomial((DoublePolynomial) v);
				}
				if (v instanceof DoubleComplexNumber) {
					return new DoubleComplexPolynomial((DoubleComplexNumber) v);
				}
				return new DoubleComplexPolynomial(number(v));
			}

			Object add(Object a, Object b) {
				return ((DoubleComplexPolynomial) a).add((Polynomial<?, ?>) b);
			}

			Object subtract(Object a, Object b) {
				return ((DoubleComplexPolynomial) a).subtract((DoubleComplexPolynomial) b);
			}

			Object multiply(Object a, Object b) {
				return ((DoubleComplexPolynomial) a).multiply((DoubleComplexPolynomial) b);
			}

			Object divide(Object a, Object b) {
				Complex c = constant((DoubleComplexPolynomial) b);
				return ((DoubleComplexPolynomial) a).divide((NumericalScalar<?, ?>) new DoubleComplexNumber(c.getReal(), c.getImaginary()));
			}

			Object negate(Object a) {
				return ((DoubleComplexPolynomial) a).unaryMinus();
			}

			Object conjugate(Object a) {
				return ((DoubleComplexPolynomial) a).conjugate();
			}

			Object power(Object a, int n) {
				return ((DoubleComplexPolynomial) a).power(n);
			}

			Object copy(Object a) {
				return ((DoubleComplexPolynomial) a).clone();
			}

			void rename(Object a, String name) {
				((DoubleComplexPolynomial) a).setVariable(name);
			}

			Object[][] newArray(int rows, int cols) {
				return new DoubleComplexPolynomial[rows][cols];
			}

			Matrix<?, ?> create() {
				return new DoubleComplexPolynomialMatrix();
			}

			Complex[] coefficients(Object a) {
				DoubleComplexPolynomial p = (DoubleComplexPolynomial) a;
				return complex(p.getRealPart().getCoefficients(), p.getImaginaryPart().getCoefficients());
			}
		};

		static final Ring REAL_RATIONAL = new Ring(POLYNOMIAL | SymbolicMatrices.RATIONAL) {
			Object convert(Object v) {
				if (v instanceof DoubleRationalPolynomial) {
					return v;
				}
				if (v instanceof DoublePolynomial) {
					return new DoubleRationalPolynomial((DoublePolynomial) v);
				}
				return new DoubleRationalPolynomial(number(v));
			}

			Object add(Object a, Object b) {
				return ((DoubleRationalPolynomial) a).add((DoubleRationalPolynomial) b);
			}

			Object subtract(Object a, Object b) {
				return ((DoubleRationalPolynomial) a).subtract((DoubleRationalPolynomial) b);
			}

			Object multiply(Object a, Object b) {
				return ((DoubleRationalPolynomial) a).multiply((DoubleRationalPolynomial) b);
			}

			Object divide(Object a, Object b) {
				return ((DoubleRationalPolynomial) a).divide((DoubleRationalPolynomial) b);
			}

			Object negate(Object a) {
				return ((DoubleRationalPolynomial) a).unaryMinus();
			}

			Object conjugate(Object a) {
				return a;
			}

			Object power(Object a, int n) {
				return ((DoubleRationalPolynomial) a).power(n);
			}

			Object copy(Object a) {
				return ((DoubleRationalPolynomial) a).clone();
			}

			void rename(Object a, String name) {
				((DoubleRationalPolynomial) a).setVariable(name);
			}

			Object[][] newArray(int rows, int cols) {
				return new DoubleRationalPolynomial[rows][cols];
			}

			Matrix<?, ?> create() {
				return new DoubleRationalPolynomialMatrix();
			}

			Object numerator(Object a) {
				return ((DoubleRationalPolynomial) a).getNumerator();
			}

			Object denominator(Object a) {
				return ((DoubleRationalPolynomial) a).getDenominator();
			}

			Object fraction(Object n, Object d) {
				return new DoubleRationalPolynomial((DoublePolynomial) n).divide((DoublePolynomial) d);
			}
		};

		static final Ring COMPLEX_RATIONAL = new Ring(POLYNOMIAL | SymbolicMatrices.RATIONAL | COMPLEX) {
			Object convert(Object v) {
				if (v instanceof DoubleComplexRationalPolynomial) {
					return v;
				}
				if (v instanceof DoubleRationalPolynomial) {
					return new DoubleComplexRationalPolynomial((DoubleRationalPolynomial) v);
				}
				if (v instanceof Polynomial) {
					return new DoubleComplexRationalPolynomial((Polynomial<?, ?>) v);
				}
				if (v instanceof DoubleComplexNumber) {
					return new DoubleComplexRationalPolynomial((DoubleComplexNumber) v);
				}
				return new DoubleComplexRationalPolynomial(number(v));
			}

			Object add(Object a, Object b) {
				return ((DoubleComplexRationalPolynomial) a).add((DoubleComplexRationalPolynomial) b);
			}

			Object subtract(Object a, Object b) {
				return ((DoubleComplexRationalPolynomial) a).subtract((DoubleComplexRationalPolynomial) b);
			}

			Object multiply(Object a, Object b) {
				return ((DoubleComplexRationalPolynomial) a).multiply((DoubleComplexRationalPolynomial) b);
			}

			Object divide(Object a, Object b) {
				return ((DoubleComplexRationalPolynomial) a).divide((DoubleComplexRationalPolynomial) b);
			}

			Object negate(Object a) {
				return ((DoubleComplexRationalPolynomial) a).unaryMinus();
			}

			Object conjugate(Object a) {
				return ((DoubleComplexRationalPolynomial) a).conjugate();
			}

			Object power(Object a, int n) {
				return ((DoubleComplexRationalPolynomial) a).power(n);
			}

			Object copy(Object a) {
				return ((DoubleComplexRationalPolynomial) a).clone();
			}

			void rename(Object a, String name) {
				((DoubleComplexRationalPolynomial) a).setVariable(name);
			}

			Object[][] newArray(int rows, int cols) {
				return new DoubleComplexRationalPolynomial[rows][cols];
			}

			Matrix<?, ?> create() {
				return new DoubleComplexRationalPolynomialMatrix();
			}

			Object numerator(Object a) {
				return ((DoubleComplexRationalPolynomial) a).getNumerator();
			}

			Object denominator(Object a) {
				return ((DoubleComplexRationalPolynomial) a).getDenominator();
			}

			Object fraction(Object n, Object d) {
				return new DoubleComplexRationalPolynomial((Polynomial<?, ?>) n).divide((Polynomial<?, ?>) d);
			}
		};

		final int kind;

		Ring(int kind) {
			this.kind = kind;
		}

		abstract Object convert(Object value);

		abstract Object add(Object a, Object b);

		abstract Object subtract(Object a, Object b);

		abstract Object multiply(Object a, Object b);

		/** a/b; the polynomial rings divide only by constants. */
		abstract Object divide(Object a, Object b);

		abstract Object negate(Object a);

		abstract Object conjugate(Object a);

		abstract Object power(Object a, int n);

		abstract Object copy(Object a);

		abstract void rename(Object a, String name);

		abstract Object[][] newArray(int rows, int cols);

		/** An empty matrix of this kind (its fields are set by the caller). */
		abstract Matrix<?, ?> create();

		/** Polynomial rings: the coefficients, ascending. */
		Complex[] coefficients(Object a) {
			throw new IllegalStateException();
		}

		/** Rational rings: the numerator, a polynomial of the matching polynomial ring. */
		Object numerator(Object a) {
			throw new IllegalStateException();
		}

		Object denominator(Object a) {
			throw new IllegalStateException();
		}

		/** Rational rings: n/d from two polynomials. */
		Object fraction(Object n, Object d) {
			throw new IllegalStateException();
		}

		Object zero() {
			return convert(0.0);
		}

		Object one() {
			return convert(1.0);
		}

		boolean isZero(Object a) {
			Object p = (this.kind & SymbolicMatrices.RATIONAL) != 0 ? numerator(a) : a;
			Complex[] c = polynomialRing().coefficients(p);
			return c.length == 1 && c[0].getReal() == 0 && c[0].getImaginary() == 0;
		}

		Ring polynomialRing() {
			return ring(this.kind & ~SymbolicMatrices.RATIONAL);
		}

		/** A polynomial of this (polynomial) ring from coefficients, in the variable of template. */
		Object polynomial(Complex[] c, Object template) {
			double[][] re = new double[1][c.length];
			double[][] im = new double[1][c.length];
			for (int i = 0; i < c.length; i++) {
				re[0][i] = c[i].getReal();
				im[0][i] = c[i].getImaginary();
			}
			DoubleMatrix realPart = new DoubleMatrix(1, c.length, re);
			if ((this.kind & COMPLEX) == 0) {
				return new DoublePolynomial(realPart, ((DoublePolynomial) template).getVariable());
			}
			return new DoubleComplexPolynomial(new DoubleComplexMatrix(realPart, new DoubleMatrix(1, c.length, im)),
					((DoubleComplexPolynomial) template).getVariable());
		}
	}

	static double number(Object v) {
		if (v instanceof Number) {
			return ((Number) v).doubleValue();
		}
		return ((DoubleNumber) v).doubleValue();
	}

	/** Coefficients from the row vectors of their real and imaginary parts (im may be null). */
	static Complex[] complex(DoubleMatrix re, DoubleMatrix im) {
		int n = Math.max(re.getColumnSize(), im == null ? 0 : im.getColumnSize());
		Complex[] c = new Complex[n];
		for (int i = 0; i < n; i++) {
			c[i] = new Complex(i < re.getColumnSize() ? re.getDoubleElement(1, i + 1) : 0,
					im == null || i >= im.getColumnSize() ? 0 : im.getDoubleElement(1, i + 1));
		}
		int m = n;
		while (m > 1 && c[m - 1].getReal() == 0 && c[m - 1].getImaginary() == 0) {
			m--;
		}
		return Arrays.copyOf(c, m);
	}

	private static Complex constant(Object p) {
		Complex[] c = ring(kindOf(p)).coefficients(p);
		if (c.length != 1) {
			throw new ArithmeticException("a polynomial element can only be divided by a constant");
		}
		return c[0];
	}

	// access to the four matrix classes

	/** The elements of one of the four symbolic matrices (not a copy). */
	static Object[][] elements(Matrix<?, ?> m) {
		if (m instanceof DoublePolynomialMatrix) {
			return ((DoublePolynomialMatrix) m).elements;
		}
		if (m instanceof DoubleComplexPolynomialMatrix) {
			return ((DoubleComplexPolynomialMatrix) m).elements;
		}
		if (m instanceof DoubleRationalPolynomialMatrix) {
			return ((DoubleRationalPolynomialMatrix) m).elements;
		}
		return ((DoubleComplexRationalPolynomialMatrix) m).elements;
	}

	/** Gives a fresh matrix of ring's class the elements (typed by ring.newArray). */
	static Matrix<?, ?> create(Ring ring, Object[][] e, int rows, int cols) {
		Matrix<?, ?> m = ring.create();
		assign(m, e, rows, cols);
		return m;
	}

	/** Replaces the content of one of the four matrices. */
	static void assign(Matrix<?, ?> m, Object[][] e, int rows, int cols) {
		if (m instanceof DoublePolynomialMatrix) {
			DoublePolynomialMatrix p = (DoublePolynomialMatrix) m;
			p.elements = (DoublePolynomial[][]) e;
			p.rowSize = rows;
			p.columnSize = cols;
		} else if (m instanceof DoubleComplexPolynomialMatrix) {
			DoubleComplexPolynomialMatrix p = (DoubleComplexPolynomialMatrix) m;
			p.elements = (DoubleComplexPolynomial[][]) e;
			p.rowSize = rows;
			p.columnSize = cols;
		} else if (m instanceof DoubleRationalPolynomialMatrix) {
			DoubleRationalPolynomialMatrix p = (DoubleRationalPolynomialMatrix) m;
			p.elements = (DoubleRationalPolynomial[][]) e;
			p.rowSize = rows;
			p.columnSize = cols;
		} else {
			DoubleComplexRationalPolynomialMatrix p = (DoubleComplexRationalPolynomialMatrix) m;
			p.elements = (DoubleComplexRationalPolynomial[][]) e;
			p.rowSize = rows;
			p.columnSize = cols;
		}
	}

	/** The elements of any matrix converted into ring (a new array). */
	static Object[][] convert(Matrix<?, ?> m, Ring ring) {
		int rows = m.getRowSize();
		int cols = m.getColumnSize();
		Object[][] r = ring.newArray(rows, cols);
		for (int i = 0; i < rows; i++) {
			for (int j = 0; j < cols; j++) {
				r[i][j] = ring.convert(element(m, i, j));
			}
		}
		return r;
	}

	/** The element (i, j), 0-based, of any supported matrix: a Double, DoubleComplexNumber or symbolic scalar. */
	static Object element(Matrix<?, ?> m, int i, int j) {
		if (m instanceof DoubleMatrix) {
			return ((DoubleMatrix) m).getDoubleElement(i + 1, j + 1);
		}
		if (m instanceof IntMatrix) {
			return (double) ((IntMatrix) m).getIntElement(i + 1, j + 1);
		}
		if (m instanceof DoubleComplexMatrix) {
			return ((DoubleComplexMatrix) m).getElement(i + 1, j + 1);
		}
		if (kindOf(m) != 0) {
			return elements(m)[i][j];
		}
		throw new IllegalArgumentException("unsupported matrix: " + m.getClass().getName());
	}

	/** The matrix in the given kind (itself when it already has it). */
	static Matrix<?, ?> to(Matrix<?, ?> m, int kind) {
		Ring ring = ring(kind);
		if (kindOf(m) == ring.kind) {
			return m;
		}
		return create(ring, convert(m, ring), m.getRowSize(), m.getColumnSize());
	}

	// element-wise work

	interface Operation {
		Object apply(Ring ring, Object a, Object b);
	}

	static final Operation ADD = Ring::add;

	static final Operation SUBTRACT = Ring::subtract;

	static final Operation MULTIPLY = Ring::multiply;

	static final Operation DIVIDE = Ring::divide;

	/** a op b element by element; a 1x1 operand is spread over the other. */
	static Matrix<?, ?> elementWise(Matrix<?, ?> a, Matrix<?, ?> b, Operation op, int extraKind) {
		Ring ring = ring(kindOf(a) | kindOf(b) | extraKind);
		Object[][] x = convert(a, ring);
		Object[][] y = convert(b, ring);
		int rows = a.getRowSize();
		int cols = a.getColumnSize();
		boolean spreadA = rows * cols == 1 && b.getRowSize() * b.getColumnSize() != 1;
		boolean spreadB = b.getRowSize() * b.getColumnSize() == 1 && !spreadA;
		if (spreadA) {
			rows = b.getRowSize();
			cols = b.getColumnSize();
		} else if (!spreadB && (rows != b.getRowSize() || cols != b.getColumnSize())) {
			throw new IllegalArgumentException("matrix sizes differ: " + rows + "x" + cols + " and " + b.getRowSize() + "x" + b.getColumnSize());
		}
		Object[][] r = ring.newArray(rows, cols);
		for (int i = 0; i < rows; i++) {
			for (int j = 0; j < cols; j++) {
				r[i][j] = op.apply(ring, spreadA ? x[0][0] : x[i][j], spreadB ? y[0][0] : y[i][j]);
			}
		}
		return create(ring, r, rows, cols);
	}

	static Matrix<?, ?> add(Matrix<?, ?> a, Matrix<?, ?> b) {
		return elementWise(a, b, ADD, 0);
	}

	static Matrix<?, ?> subtract(Matrix<?, ?> a, Matrix<?, ?> b) {
		return elementWise(a, b, SUBTRACT, 0);
	}

	static Matrix<?, ?> multiplyElementWise(Matrix<?, ?> a, Matrix<?, ?> b) {
		return elementWise(a, b, MULTIPLY, 0);
	}

	/** a ./ b; a polynomial divisor makes the result rational. */
	static Matrix<?, ?> divideElementWise(Matrix<?, ?> a, Matrix<?, ?> b) {
		return elementWise(a, b, DIVIDE, (kindOf(b) & POLYNOMIAL) != 0 ? RATIONAL : 0);
	}

	/** Each element op the scalar s (a number or a symbolic scalar). */
	static Matrix<?, ?> withScalar(Matrix<?, ?> a, Object s, Operation op, boolean scalarFirst) {
		int extra = op == DIVIDE && !scalarFirst && (kindOf(s) & POLYNOMIAL) != 0 ? RATIONAL : 0;
		if (op == DIVIDE && scalarFirst) {
			extra = RATIONAL;
		}
		Ring ring = ring(kindOf(a) | kindOf(s) | extra);
		Object[][] x = convert(a, ring);
		Object y = ring.convert(s);
		for (Object[] row : x) {
			for (int j = 0; j < row.length; j++) {
				row[j] = scalarFirst ? op.apply(ring, y, row[j]) : op.apply(ring, row[j], y);
			}
		}
		return create(ring, x, a.getRowSize(), a.getColumnSize());
	}

	/** The same function applied to every element; the result has the kind of ring. */
	static Matrix<?, ?> map(Matrix<?, ?> a, Ring ring, UnaryOperator<Object> f) {
		Object[][] x = elements(a);
		Object[][] r = ring.newArray(a.getRowSize(), a.getColumnSize());
		for (int i = 0; i < r.length; i++) {
			for (int j = 0; j < r[i].length; j++) {
				r[i][j] = f.apply(x[i][j]);
			}
		}
		return create(ring, r, a.getRowSize(), a.getColumnSize());
	}

	/** Every element raised to the integer power; a negative power makes polynomials rational. */
	static Matrix<?, ?> powerElementWise(Matrix<?, ?> a, int[][] powers, boolean spread) {
		boolean negative = false;
		for (int[] row : powers) {
			for (int p : row) {
				negative |= p < 0;
			}
		}
		Ring ring = ring(kindOf(a) | (negative ? RATIONAL : 0));
		Object[][] x = convert(a, ring);
		for (int i = 0; i < x.length; i++) {
			for (int j = 0; j < x[i].length; j++) {
				x[i][j] = ring.power(x[i][j], spread ? powers[0][0] : powers[i][j]);
			}
		}
		return create(ring, x, a.getRowSize(), a.getColumnSize());
	}

	static Matrix<?, ?> powerElementWise(Matrix<?, ?> a, Matrix<?, ?> exponents) {
		int[][] p = new int[exponents.getRowSize()][exponents.getColumnSize()];
		for (int i = 0; i < p.length; i++) {
			for (int j = 0; j < p[i].length; j++) {
				double v = number(element(exponents, i, j));
				if (v != Math.rint(v)) {
					throw new IllegalArgumentException("a polynomial can only be raised to an integer power");
				}
				p[i][j] = (int) v;
			}
		}
		boolean spread = p.length == 1 && p[0].length == 1;
		if (!spread && (p.length != a.getRowSize() || (p.length > 0 && p[0].length != a.getColumnSize()))) {
			throw new IllegalArgumentException("matrix sizes differ");
		}
		return powerElementWise(a, p, spread);
	}

	/** Compares element by element; polynomials have no order, so only ".==" and ".!=" exist. */
	static BooleanMatrix compareElementWise(String op, Matrix<?, ?> a, Object b) {
		boolean equal = op.equals(".==") || op.equals("==");
		if (!equal && !op.equals(".!=") && !op.equals("!=")) {
			throw new IllegalArgumentException("polynomials are not ordered: " + op);
		}
		Matrix<?, ?> d = b instanceof Matrix ? subtract(a, (Matrix<?, ?>) b) : withScalar(a, b, SUBTRACT, false);
		Ring ring = ring(kindOf(d));
		Object[][] x = elements(d);
		double[][] r = new double[d.getRowSize()][d.getColumnSize()];
		for (int i = 0; i < r.length; i++) {
			for (int j = 0; j < r[i].length; j++) {
				r[i][j] = ring.isZero(x[i][j]) == equal ? 1 : 0;
			}
		}
		return new BooleanMatrix(new DoubleMatrix(r.length, r.length == 0 ? 0 : r[0].length, r));
	}

	// linear algebra

	/** The matrix product; a 1x1 factor multiplies every element. */
	static Matrix<?, ?> multiply(Matrix<?, ?> a, Matrix<?, ?> b) {
		if (a.getRowSize() * a.getColumnSize() == 1 || b.getRowSize() * b.getColumnSize() == 1) {
			if (a.getColumnSize() != b.getRowSize()) {
				return elementWise(a, b, MULTIPLY, 0);
			}
		}
		if (a.getColumnSize() != b.getRowSize()) {
			throw new IllegalArgumentException("matrix sizes do not match for a product: " + a.getRowSize() + "x" + a.getColumnSize() + " and "
					+ b.getRowSize() + "x" + b.getColumnSize());
		}
		Ring ring = ring(kindOf(a) | kindOf(b));
		Object[][] x = convert(a, ring);
		Object[][] y = convert(b, ring);
		int n = a.getColumnSize();
		Object[][] r = ring.newArray(a.getRowSize(), b.getColumnSize());
		for (int i = 0; i < r.length; i++) {
			for (int j = 0; j < r[i].length; j++) {
				Object sum = ring.zero();
				for (int k = 0; k < n; k++) {
					sum = ring.add(sum, ring.multiply(x[i][k], y[k][j]));
				}
				r[i][j] = sum;
			}
		}
		return create(ring, r, a.getRowSize(), b.getColumnSize());
	}

	/** The inverse a division uses: numbers by their own inverse, polynomials as rational functions. */
	private static Matrix<?, ?> divisorInverse(Matrix<?, ?> m) {
		if (m instanceof DoubleMatrix) {
			return ((DoubleMatrix) m).inverse();
		}
		if (m instanceof DoubleComplexMatrix) {
			return ((DoubleComplexMatrix) m).inverse();
		}
		if (m instanceof IntMatrix) {
			return new DoubleMatrix((IntMatrix) m).inverse();
		}
		int kind = kindOf(m);
		return inverse(to(m, (kind & POLYNOMIAL) != 0 ? kind | RATIONAL : kind | POLYNOMIAL));
	}

	/** a * inverse(b), rational elements with their common factors cancelled. */
	static Matrix<?, ?> divide(Matrix<?, ?> a, Matrix<?, ?> b) {
		return reduced(multiply(a, divisorInverse(b)));
	}

	/** inverse(a) * b, rational elements with their common factors cancelled. */
	static Matrix<?, ?> leftDivide(Matrix<?, ?> a, Matrix<?, ?> b) {
		return reduced(multiply(divisorInverse(a), b));
	}

	/** inverse(a) * s for a scalar s, rational elements with their common factors cancelled. */
	static Matrix<?, ?> leftDivide(Matrix<?, ?> a, Object s) {
		return reduced(withScalar(divisorInverse(a), s, MULTIPLY, false));
	}

	private static Matrix<?, ?> reduced(Matrix<?, ?> m) {
		int kind = kindOf(m);
		if ((kind & RATIONAL) == 0) {
			return m;
		}
		Ring ring = ring(kind);
		return map(m, ring, r -> reduce(ring, ring.numerator(r), ring.denominator(r)));
	}

	static Matrix<?, ?> power(Matrix<?, ?> a, int n) {
		if (n < 0) {
			return power(inverse(a), -n);
		}
		Ring ring = ring(kindOf(a));
		Matrix<?, ?> r = unit(ring, a.getRowSize(), a.getColumnSize());
		for (int i = 0; i < n; i++) {
			r = multiply(r, a);
		}
		return r;
	}

	static Matrix<?, ?> unit(Ring ring, int rows, int cols) {
		Object[][] e = ring.newArray(rows, cols);
		for (int i = 0; i < rows; i++) {
			for (int j = 0; j < cols; j++) {
				e[i][j] = i == j ? ring.one() : ring.zero();
			}
		}
		return create(ring, e, rows, cols);
	}

	static Matrix<?, ?> filled(Ring ring, int rows, int cols, Object value) {
		Object[][] e = ring.newArray(rows, cols);
		for (Object[] row : e) {
			Arrays.fill(row, value);
		}
		return create(ring, e, rows, cols);
	}

	/** The determinant by cofactor expansion (minors remembered by their column sets). */
	static Object determinant(Matrix<?, ?> a) {
		Ring ring = ring(kindOf(a));
		if (a.getRowSize() != a.getColumnSize()) {
			throw new IllegalArgumentException("the determinant needs a square matrix");
		}
		if ((ring.kind & RATIONAL) != 0) {
			Object[] common = commonDenominator(ring, elements(a));
			Ring polynomials = ring.polynomialRing();
			Object d = polynomials.power(common[1], a.getRowSize());
			return reduce(ring, determinant(polynomials, (Object[][]) common[0]), d);
		}
		return determinant(ring, elements(a));
	}

	static Object determinant(Ring ring, Object[][] a) {
		int n = a.length;
		if (n > 20) {
			throw new IllegalArgumentException("matrix too large for a symbolic determinant");
		}
		return minor(ring, a, (1 << n) - 1, new Object[1 << n]);
	}

	private static Object minor(Ring ring, Object[][] a, int columns, Object[] memo) {
		if (columns == 0) {
			return ring.one();
		}
		if (memo[columns] != null) {
			return memo[columns];
		}
		int n = a.length;
		int row = n - Integer.bitCount(columns);
		Object sum = ring.zero();
		int position = 0;
		for (int j = 0; j < n; j++) {
			if ((columns & (1 << j)) == 0) {
				continue;
			}
			if (!ring.isZero(a[row][j])) {
				Object term = ring.multiply(a[row][j], minor(ring, a, columns & ~(1 << j), memo));
				sum = position % 2 == 0 ? ring.add(sum, term) : ring.subtract(sum, term);
			}
			position++;
		}
		memo[columns] = sum;
		return sum;
	}

	/** The adjugate: the transposed matrix of cofactors. */
	static Object[][] adjugate(Ring ring, Object[][] a) {
		int n = a.length;
		Object[][] r = ring.newArray(n, n);
		for (int i = 0; i < n; i++) {
			for (int j = 0; j < n; j++) {
				Object[][] m = ring.newArray(n - 1, n - 1);
				for (int p = 0, mp = 0; p < n; p++) {
					if (p == i) {
						continue;
					}
					for (int q = 0, mq = 0; q < n; q++) {
						if (q != j) {
							m[mp][mq++] = a[p][q];
						}
					}
					mp++;
				}
				Object c = determinant(ring, m);
				r[j][i] = (i + j) % 2 == 0 ? c : ring.negate(c);
			}
		}
		return r;
	}

	/**
	 * The inverse. A polynomial matrix has a polynomial inverse only when its determinant is a
	 * nonzero constant; otherwise ArithmeticException. A rational matrix A = N/d (d the product of
	 * its different denominators) has the inverse d adj(N)/det(N), each element with its common
	 * factors cancelled.
	 */
	static Matrix<?, ?> inverse(Matrix<?, ?> a) {
		int n = a.getRowSize();
		if (n != a.getColumnSize()) {
			throw new IllegalArgumentException("the inverse needs a square matrix");
		}
		Ring ring = ring(kindOf(a));
		Object[][] r;
		if ((ring.kind & RATIONAL) == 0) {
			Object det = determinant(ring, elements(a));
			Complex[] c = ring.coefficients(det);
			if (c.length != 1 || (c[0].getReal() == 0 && c[0].getImaginary() == 0)) {
				throw new ArithmeticException(c.length == 1 ? "singular matrix"
						: "the determinant is not a constant, so the inverse is not a polynomial matrix");
			}
			r = adjugate(ring, elements(a));
			for (Object[] row : r) {
				for (int j = 0; j < row.length; j++) {
					row[j] = ring.divide(row[j], det);
				}
			}
		} else {
			Object[] common = commonDenominator(ring, elements(a));
			Ring polynomials = ring.polynomialRing();
			Object[][] numerators = (Object[][]) common[0];
			Object det = determinant(polynomials, numerators);
			if (polynomials.isZero(det)) {
				throw new ArithmeticException("singular matrix");
			}
			r = adjugate(polynomials, numerators);
			Object[][] q = ring.newArray(n, n);
			for (int i = 0; i < n; i++) {
				for (int j = 0; j < n; j++) {
					q[i][j] = reduce(ring, polynomials.multiply(common[1], r[i][j]), det);
				}
			}
			r = q;
		}
		return create(ring, r, n, n);
	}

	/**
	 * {N, d}: d the product of the different denominators of the rational elements and N the
	 * polynomial matrix with A = N/d.
	 */
	private static Object[] commonDenominator(Ring ring, Object[][] a) {
		Ring polynomials = ring.polynomialRing();
		List<Object> denominators = new ArrayList<>();
		for (Object[] row : a) {
			for (Object e : row) {
				Object d = ring.denominator(e);
				if (indexOf(polynomials, denominators, d) < 0) {
					denominators.add(d);
				}
			}
		}
		Object product = polynomials.one();
		for (Object d : denominators) {
			product = polynomials.multiply(product, d);
		}
		Object[][] n = polynomials.newArray(a.length, a.length == 0 ? 0 : a[0].length);
		for (int i = 0; i < n.length; i++) {
			for (int j = 0; j < n[i].length; j++) {
				int own = indexOf(polynomials, denominators, ring.denominator(a[i][j]));
				Object p = ring.numerator(a[i][j]);
				for (int k = 0; k < denominators.size(); k++) {
					if (k != own) {
						p = polynomials.multiply(p, denominators.get(k));
					}
				}
				n[i][j] = p;
			}
		}
		return new Object[] {n, product};
	}

	private static int indexOf(Ring polynomials, List<Object> list, Object p) {
		for (int k = 0; k < list.size(); k++) {
			if (polynomials.isZero(polynomials.subtract(list.get(k), p))) {
				return k;
			}
		}
		return -1;
	}

	/** n/d in ring with the greatest common divisor of n and d cancelled (Euclid, relative tolerance 1e-9). */
	static Object reduce(Ring ring, Object n, Object d) {
		Ring polynomials = ring.polynomialRing();
		Complex[] nc = polynomials.coefficients(n);
		Complex[] dc = polynomials.coefficients(d);
		Object template = nc.length > 1 ? n : d;
		if (isZero(nc)) {
			nc = new Complex[] {Complex.ZERO};
			dc = new Complex[] {Complex.ONE};
		} else {
			Complex[] g = gcd(nc, dc);
			if (g.length > 1) {
				nc = quotient(nc, g);
				dc = quotient(dc, g);
			}
		}
		if (dc.length == 1) {
			Complex k = dc[0];
			for (int i = 0; i < nc.length; i++) {
				nc[i] = nc[i].divide(k);
			}
			dc = new Complex[] {Complex.ONE};
		}
		return ring.fraction(polynomials.polynomial(nc, template), polynomials.polynomial(dc, template));
	}

	private static boolean isZero(Complex[] c) {
		for (Complex z : c) {
			if (z.getReal() != 0 || z.getImaginary() != 0) {
				return false;
			}
		}
		return true;
	}

	private static Complex[] gcd(Complex[] a, Complex[] b) {
		Complex[] x = monic(a);
		Complex[] y = monic(b);
		if (x.length < y.length) {
			Complex[] t = x;
			x = y;
			y = t;
		}
		while (y.length > 1) {
			Complex[] r = remainder(x, y);
			double scale = 0;
			for (Complex z : x) {
				scale = Math.max(scale, z.abs());
			}
			int m = r.length;
			while (m > 0 && r[m - 1].abs() <= 1e-9 * scale) {
				m--;
			}
			if (m == 0) {
				return y;
			}
			x = y;
			y = monic(Arrays.copyOf(r, m));
		}
		return new Complex[] {Complex.ONE};
	}

	private static Complex[] monic(Complex[] a) {
		Complex lead = a[a.length - 1];
		Complex[] r = new Complex[a.length];
		for (int i = 0; i < a.length; i++) {
			r[i] = a[i].divide(lead);
		}
		return r;
	}

	/** The remainder of a divided by the monic polynomial b. */
	private static Complex[] remainder(Complex[] a, Complex[] b) {
		Complex[] r = a.clone();
		for (int k = r.length - b.length; k >= 0; k--) {
			Complex q = r[k + b.length - 1];
			for (int i = 0; i < b.length; i++) {
				r[k + i] = r[k + i].subtract(q.multiply(b[i]));
			}
		}
		return Arrays.copyOf(r, Math.max(1, b.length - 1));
	}

	/** The quotient of a divided by the monic polynomial b (the remainder dropped). */
	private static Complex[] quotient(Complex[] a, Complex[] b) {
		Complex[] r = a.clone();
		Complex[] q = new Complex[a.length - b.length + 1];
		for (int k = q.length - 1; k >= 0; k--) {
			q[k] = r[k + b.length - 1];
			for (int i = 0; i < b.length; i++) {
				r[k + i] = r[k + i].subtract(q[k].multiply(b[i]));
			}
		}
		return q;
	}

	// structure

	static int[] range(int min, int max) {
		int[] r = new int[Math.max(0, max - min + 1)];
		for (int i = 0; i < r.length; i++) {
			r[i] = min + i;
		}
		return r;
	}

	/** The 1-based indices held by an index matrix, one index after the other. */
	static int[] indices(IntMatrix m) {
		int rows = m.getRowSize();
		int cols = m.getColumnSize();
		int[] r = new int[rows * cols];
		for (int i = 0; i < rows; i++) {
			for (int j = 0; j < cols; j++) {
				r[i * cols + j] = m.getIntElement(i + 1, j + 1);
			}
		}
		return r;
	}

	static Matrix<?, ?> subMatrix(Matrix<?, ?> a, int[] rows, int[] cols) {
		Ring ring = ring(kindOf(a));
		Object[][] x = elements(a);
		Object[][] r = ring.newArray(rows.length, cols.length);
		for (int i = 0; i < rows.length; i++) {
			for (int j = 0; j < cols.length; j++) {
				r[i][j] = x[rows[i] - 1][cols[j] - 1];
			}
		}
		return create(ring, r, rows.length, cols.length);
	}

	/** Elements by one index (row-major); the result is a column for a column, else a row. */
	static Matrix<?, ?> subVector(Matrix<?, ?> a, int[] index) {
		Ring ring = ring(kindOf(a));
		Object[][] x = elements(a);
		int cols = a.getColumnSize();
		boolean column = cols == 1 && a.getRowSize() != 1;
		Object[][] r = column ? ring.newArray(index.length, 1) : ring.newArray(1, index.length);
		for (int k = 0; k < index.length; k++) {
			Object e = x[(index[k] - 1) / cols][(index[k] - 1) % cols];
			if (column) {
				r[k][0] = e;
			} else {
				r[0][k] = e;
			}
		}
		return column ? create(ring, r, index.length, 1) : create(ring, r, 1, index.length);
	}

	/** Writes source (converted to the target's kind) into the given rows and columns of target. */
	static void setSubMatrix(Matrix<?, ?> target, int[] rows, int[] cols, Matrix<?, ?> source) {
		Ring ring = ring(kindOf(target));
		Object[][] s = convert(source, ring);
		Object[][] x = elements(target);
		boolean spread = source.getRowSize() * source.getColumnSize() == 1;
		for (int i = 0; i < rows.length; i++) {
			for (int j = 0; j < cols.length; j++) {
				x[rows[i] - 1][cols[j] - 1] = spread ? s[0][0] : s[i][j];
			}
		}
	}

	static void setElement(Matrix<?, ?> target, int row, int col, Object value) {
		elements(target)[row - 1][col - 1] = ring(kindOf(target)).convert(copy(value));
	}

	static void setElement(Matrix<?, ?> target, int index, Object value) {
		int cols = target.getColumnSize();
		setElement(target, (index - 1) / cols + 1, (index - 1) % cols + 1, value);
	}

	private static Object copy(Object value) {
		int kind = kindOf(value);
		return (kind & POLYNOMIAL) != 0 ? ring(kind).copy(value) : value;
	}

	static Object getElement(Matrix<?, ?> a, int row, int col) {
		return ring(kindOf(a)).copy(elements(a)[row - 1][col - 1]);
	}

	static Object getElement(Matrix<?, ?> a, int index) {
		int cols = a.getColumnSize();
		return getElement(a, (index - 1) / cols + 1, (index - 1) % cols + 1);
	}

	static Matrix<?, ?> transpose(Matrix<?, ?> a, boolean conjugate) {
		Ring ring = ring(kindOf(a));
		Object[][] x = elements(a);
		Object[][] r = ring.newArray(a.getColumnSize(), a.getRowSize());
		for (int i = 0; i < r.length; i++) {
			for (int j = 0; j < r[i].length; j++) {
				r[i][j] = conjugate ? ring.conjugate(x[j][i]) : x[j][i];
			}
		}
		return create(ring, r, a.getColumnSize(), a.getRowSize());
	}

	static Matrix<?, ?> flipLeftRight(Matrix<?, ?> a) {
		return subMatrix(a, range(1, a.getRowSize()), reversed(a.getColumnSize()));
	}

	private static int[] reversed(int n) {
		int[] r = new int[n];
		for (int i = 0; i < n; i++) {
			r[i] = n - i;
		}
		return r;
	}

	static Matrix<?, ?> append(Matrix<?, ?> a, Matrix<?, ?> b, boolean right) {
		Ring ring = ring(kindOf(a) | kindOf(b));
		if (a.getRowSize() * a.getColumnSize() == 0) {
			return create(ring, convert(b, ring), b.getRowSize(), b.getColumnSize());
		}
		if (b.getRowSize() * b.getColumnSize() == 0) {
			return create(ring, convert(a, ring), a.getRowSize(), a.getColumnSize());
		}
		if (right ? a.getRowSize() != b.getRowSize() : a.getColumnSize() != b.getColumnSize()) {
			throw new IllegalArgumentException("matrix sizes do not match for appending");
		}
		Object[][] x = convert(a, ring);
		Object[][] y = convert(b, ring);
		int rows = right ? a.getRowSize() : a.getRowSize() + b.getRowSize();
		int cols = right ? a.getColumnSize() + b.getColumnSize() : a.getColumnSize();
		Object[][] r = ring.newArray(rows, cols);
		for (int i = 0; i < rows; i++) {
			for (int j = 0; j < cols; j++) {
				if (right) {
					r[i][j] = j < a.getColumnSize() ? x[i][j] : y[i][j - a.getColumnSize()];
				} else {
					r[i][j] = i < a.getRowSize() ? x[i][j] : y[i - a.getRowSize()][j];
				}
			}
		}
		return create(ring, r, rows, cols);
	}

	/** The elements in row-major order laid out again as rows x cols. */
	static Matrix<?, ?> reshape(Matrix<?, ?> a, int rows, int cols) {
		int count = a.getRowSize() * a.getColumnSize();
		if (rows * cols != count) {
			throw new IllegalArgumentException("reshape must keep the number of elements");
		}
		Ring ring = ring(kindOf(a));
		Object[][] x = elements(a);
		Object[][] r = ring.newArray(rows, cols);
		for (int k = 0; k < count; k++) {
			r[k / cols][k % cols] = x[k / a.getColumnSize()][k % a.getColumnSize()];
		}
		return create(ring, r, rows, cols);
	}

	/** A rows x cols copy keeping the top-left elements and filling with zeros. */
	static Matrix<?, ?> resize(Matrix<?, ?> a, int rows, int cols) {
		Ring ring = ring(kindOf(a));
		Object[][] x = elements(a);
		Object[][] r = ring.newArray(rows, cols);
		Object zero = ring.zero();
		for (int i = 0; i < rows; i++) {
			for (int j = 0; j < cols; j++) {
				r[i][j] = i < a.getRowSize() && j < a.getColumnSize() ? x[i][j] : zero;
			}
		}
		return create(ring, r, rows, cols);
	}

	/** Renames the variable of every element (the elements are replaced by renamed copies). */
	static void setVariable(Matrix<?, ?> a, String name) {
		Ring ring = ring(kindOf(a));
		for (Object[] row : elements(a)) {
			for (int j = 0; j < row.length; j++) {
				row[j] = ring.copy(row[j]);
				ring.rename(row[j], name);
			}
		}
	}

	// text

	static String[][] cells(Matrix<?, ?> a) {
		Object[][] x = elements(a);
		String[][] cells = new String[a.getRowSize()][a.getColumnSize()];
		for (int i = 0; i < cells.length; i++) {
			for (int j = 0; j < cells[i].length; j++) {
				cells[i][j] = x[i][j].toString();
			}
		}
		return cells;
	}

	static String toString(Matrix<?, ?> a) {
		return GridFormat.format(cells(a));
	}

	static void print(Matrix<?, ?> a, String name) {
		GridFormat.print(name, cells(a));
	}
}
