/*
 * Stand-in for the missing library org.obvotec.nfc.scalar, written from its callers in this project.
 */
package org.obvotec.nfc.scalar;

import java.io.DataInputStream;
import java.io.IOException;
import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.DoublePolynomialMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matrix.NumericalMatrix;
import org.obvotec.nfc.matx.MxDataHead;

/**
 * Real polynomial in a named variable (default "s"). The coefficients are kept in ascending
 * powers: a coefficient vector [c0 c1 c2] is c0 + c1*s + c2*s^2 (callers flip the language's
 * descending vectors before they get here). Results of arithmetic take the variable of the
 * left operand, or of the right one when the left is a constant.
 */
public class DoublePolynomial extends AbstractScalar<DoublePolynomial, DoublePolynomialMatrix> implements RealPolynomial<DoublePolynomial, DoublePolynomialMatrix> {

	double[] coefficients;

	String variable = PolynomialSupport.DEFAULT_VARIABLE;

	DoublePolynomial(double[] coefficients, String variable) {
		this.coefficients = PolynomialSupport.trim(coefficients);
		this.variable = variable;
	}

	public DoublePolynomial(double value) {
		this.coefficients = new double[] {value};
	}

	/** The polynomial that is the variable itself: new DoublePolynomial("s") is s. */
	public DoublePolynomial(String varName) {
		this.coefficients = new double[] {0, 1};
		this.variable = varName;
	}

	/** From ascending coefficients (all elements of the matrix, one index after the other). */
	public DoublePolynomial(DoubleMatrix a0) {
		this.coefficients = PolynomialSupport.trim(PolynomialSupport.values(a0));
	}

	public DoublePolynomial(DoubleNumber a0) {
		this(a0.doubleValue());
	}

	/** From ascending coefficients, in the variable named by the text. */
	public DoublePolynomial(DoubleMatrix variableName, String a1) {
		this(variableName);
		this.variable = a1;
	}

	private DoublePolynomial create(double[] c) {
		return new DoublePolynomial(c, this.variable);
	}

	/** The variable of a result with another polynomial: this one's, unless this is a constant. */
	private DoublePolynomial create(double[] c, DoublePolynomial other) {
		return new DoublePolynomial(c, this.coefficients.length == 1 && other.coefficients.length > 1 ? other.variable : this.variable);
	}

	public DoublePolynomial add(double a0) {
		return create(PolynomialSupport.add(this.coefficients, new double[] {a0}));
	}

	public DoubleComplexPolynomial add(DoubleComplexPolynomial a0) {
		return toComplex().add((Polynomial<?, ?>) a0);
	}

	public DoublePolynomial add(DoubleNumber a0) {
		return add(a0.doubleValue());
	}

	public DoublePolynomial add(DoublePolynomial a0) {
		return create(PolynomialSupport.add(this.coefficients, a0.coefficients), a0);
	}

	public DoublePolynomial ceil() {
		double[] c = new double[this.coefficients.length];
		for (int i = 0; i < c.length; i++) {
			c[i] = Math.ceil(this.coefficients[i]);
		}
		return create(c);
	}

	public DoublePolynomial clone() {
		return create(this.coefficients.clone());
	}

	public DoublePolynomial conjugate() {
		return clone();
	}

	public Matrix<?, ?> createGrid(DoublePolynomial[] realPP) {
		return new DoublePolynomialMatrix(realPP);
	}

	public Matrix<?, ?> createGrid(DoublePolynomial[][] realArray) {
		DoublePolynomialMatrix m = new DoublePolynomialMatrix(realArray.length, realArray.length == 0 ? 0 : realArray[0].length);
		for (int i = 0; i < realArray.length; i++) {
			for (int j = 0; j < realArray[i].length; j++) {
				m.setElement(i + 1, j + 1, realArray[i][j]);
			}
		}
		return m;
	}

	public DoublePolynomial derivative() {
		return create(PolynomialSupport.derivative(this.coefficients));
	}

	public DoublePolynomial derivative(int order) {
		double[] c = this.coefficients;
		for (int i = 0; i < order; i++) {
			c = PolynomialSupport.derivative(c);
		}
		return create(c);
	}

	/** Division by zero throws ArithmeticException. */
	public DoublePolynomial divide(double a0) {
		if (a0 == 0) {
			throw new ArithmeticException("division of a polynomial by zero");
		}
		return create(PolynomialSupport.scale(this.coefficients, 1 / a0));
	}

	public DoublePolynomial divide(DoubleNumber a0) {
		return divide(a0.doubleValue());
	}

	/** p / a0, a rational (the translator writes p.divide(q) for two polynomials). */
	public DoubleRationalPolynomial divide(DoublePolynomial a0) {
		return new DoubleRationalPolynomial(this).divide(a0);
	}

	public Scalar<?, ?> evaluate(double value) {
		return new DoubleNumber(PolynomialSupport.evaluate(this.coefficients, value));
	}

	/** The matrix polynomial p(A) of a square matrix. */
	public DoubleMatrix evaluate(DoubleMatrix value) {
		return PolynomialSupport.toMatrix(PolynomialSupport.evaluate(this.coefficients, PolynomialSupport.toArray(value)).getData(),
				value.getRowSize(), value.getColumnSize());
	}

	public DoubleMatrix evaluateElementWise(DoubleMatrix value) {
		double[][] a = PolynomialSupport.toArray(value);
		for (double[] row : a) {
			for (int j = 0; j < row.length; j++) {
				row[j] = PolynomialSupport.evaluate(this.coefficients, row[j]);
			}
		}
		return PolynomialSupport.toMatrix(a, value.getRowSize(), value.getColumnSize());
	}

	public DoublePolynomial fix() {
		double[] c = new double[this.coefficients.length];
		for (int i = 0; i < c.length; i++) {
			c[i] = this.coefficients[i] < 0 ? Math.ceil(this.coefficients[i]) : Math.floor(this.coefficients[i]);
		}
		return create(c);
	}

	public DoublePolynomial floor() {
		double[] c = new double[this.coefficients.length];
		for (int i = 0; i < c.length; i++) {
			c[i] = Math.floor(this.coefficients[i]);
		}
		return create(c);
	}

	/** The coefficients in ascending powers as a row vector: s^2 + 2*s + 3 gives [3 2 1]. */
	public DoubleMatrix getCoefficients() {
		return PolynomialSupport.rowVector(this.coefficients);
	}

	/** The degree; a constant (also the zero polynomial) has degree 0. */
	public int getDegree() {
		return this.coefficients.length - 1;
	}

	/** The roots as a complex column vector (empty for a constant). */
	public DoubleComplexMatrix getRoots() {
		return PolynomialSupport.roots(this.coefficients);
	}

	/** Integral with the integration constant 0. */
	public DoublePolynomial integral() {
		return create(PolynomialSupport.integral(this.coefficients));
	}

	public DoublePolynomial integral(int order) {
		double[] c = this.coefficients;
		for (int i = 0; i < order; i++) {
			c = PolynomialSupport.integral(c);
		}
		return create(c);
	}

	/** 1/p (the translator writes p.inverse().multiply(x) for x / p). */
	public DoubleRationalPolynomial inverse() {
		return new DoubleRationalPolynomial(this).inverse();
	}

	public boolean isComplex() {
		return false;
	}

	public boolean isReal() {
		return true;
	}

	public DoublePolynomial multiply(double a0) {
		return create(PolynomialSupport.scale(this.coefficients, a0));
	}

	public DoubleComplexPolynomial multiply(DoubleComplexNumber a0) {
		return toComplex().multiply((NumericalScalar<?, ?>) a0);
	}

	public DoubleComplexPolynomial multiply(DoubleComplexPolynomial a0) {
		return toComplex().multiply(a0);
	}

	public DoublePolynomial multiply(DoubleNumber a0) {
		return multiply(a0.doubleValue());
	}

	public DoublePolynomial multiply(DoublePolynomial a0) {
		return create(PolynomialSupport.multiply(this.coefficients, a0.coefficients), a0);
	}

	/** A negative power throws ArithmeticException (it is not a polynomial). */
	public DoublePolynomial power(int scalar) {
		return create(PolynomialSupport.power(this.coefficients, scalar));
	}

	public void print(String name) {
		System.out.println(name + " = " + toString());
	}

	/**
	 * Reads the data of an MX record of type 5 whose header has been read: the polynomial block
	 * int n, then n doubles, the coefficients in ascending powers. (The variable name is not
	 * stored; the polynomial is in "s".)
	 */
	public static DoublePolynomial readMxFormat(MxDataHead head, DataInputStream input) throws IOException {
		return new DoublePolynomial(PolynomialSupport.readBlock(input), PolynomialSupport.DEFAULT_VARIABLE);
	}

	public DoublePolynomial round() {
		double[] c = new double[this.coefficients.length];
		for (int i = 0; i < c.length; i++) {
			c[i] = PolynomialSupport.round(this.coefficients[i]);
		}
		return create(c);
	}

	/** Coefficients whose magnitude is below eps become 0. */
	public DoublePolynomial roundToZero(double eps) {
		double[] c = new double[this.coefficients.length];
		for (int i = 0; i < c.length; i++) {
			c[i] = DoubleNumberUtil.roundToZero(this.coefficients[i], eps);
		}
		return create(c);
	}

	/** Glue for the matrices, which rebuild polynomials from coefficients: the variable's name. */
	public String getVariable() {
		return this.variable;
	}

	/** Renames the variable of this polynomial (the object itself changes). */
	public void setVariable(String variableName) {
		this.variable = variableName;
	}

	/** Divides by s and drops the constant term. */
	public DoublePolynomial shiftLower() {
		return shiftLower(1);
	}

	/** Divides by s^number and drops the terms of lower degree. */
	public DoublePolynomial shiftLower(int number) {
		return create(PolynomialSupport.shiftLower(this.coefficients, number));
	}

	public DoublePolynomial subtract(int a0) {
		return add(-(double) a0);
	}

	public DoubleComplexPolynomial subtract(DoubleComplexPolynomial a0) {
		return toComplex().subtract(a0);
	}

	public DoublePolynomial subtract(DoublePolynomial a0) {
		return create(PolynomialSupport.add(this.coefficients, PolynomialSupport.scale(a0.coefficients, -1)), a0);
	}

	public DoubleComplexPolynomial toComplex() {
		return new DoubleComplexPolynomial(this);
	}

	/**
	 * Text the language reads back: "s^2+2*s+1"; the bare variable is written Polynomial("s")
	 * and a constant Polynomial(2).
	 */
	public String toMmString() {
		if (this.coefficients.length == 2 && this.coefficients[0] == 0 && this.coefficients[1] == 1) {
			return "Polynomial(\"" + this.variable + "\")";
		}
		if (this.coefficients.length == 1) {
			return "Polynomial(" + PolynomialSupport.mmNumber(this.coefficients[0]) + ")";
		}
		return PolynomialSupport.toString(this.coefficients, this.variable, false);
	}

	/** "s^2 + 2*s + 1" in the variable's name, highest power first. */
	@Override
	public String toString() {
		return PolynomialSupport.toString(this.coefficients, this.variable, true);
	}

	public DoublePolynomial unaryMinus() {
		return multiply(-1.0);
	}

	@Override
	public Scalar<?, ?> evaluate(int value) {
		return evaluate((double) value);
	}

	@Override
	public Matrix<?, ?> evaluate(NumericalMatrix<?, ?> value) {
		if (value instanceof DoubleMatrix) {
			return evaluate((DoubleMatrix) value);
		}
		return toComplex().evaluate(value);
	}

	@Override
	public Scalar<?, ?> evaluate(NumericalScalar<?, ?> value) {
		if (value instanceof DoubleNumber) {
			return evaluate(((DoubleNumber) value).doubleValue());
		}
		return toComplex().evaluate(value);
	}

	/** Composition p(q); the result is in q's variable. */
	@Override
	public Scalar<?, ?> evaluate(Polynomial<?, ?> value) {
		if (value instanceof DoubleComplexPolynomial) {
			return toComplex().evaluate(value);
		}
		DoublePolynomial q = (DoublePolynomial) value;
		double[] r = {0};
		for (int i = this.coefficients.length - 1; i >= 0; i--) {
			r = PolynomialSupport.add(PolynomialSupport.multiply(r, q.coefficients), new double[] {this.coefficients[i]});
		}
		return new DoublePolynomial(r, q.variable);
	}

	/** Composition p(r) with a rational function r; the result is a rational function. */
	@Override
	public Scalar<?, ?> evaluate(RationalPolynomial<?, ?> value) {
		if (value instanceof DoubleComplexRationalPolynomial) {
			return new DoubleComplexRationalPolynomial(toComplex()).evaluate(value);
		}
		return new DoubleRationalPolynomial(this).evaluate(value);
	}

	@Override
	public Matrix<?, ?> evaluateElementWise(NumericalMatrix<?, ?> value) {
		if (value instanceof DoubleMatrix) {
			return evaluateElementWise((DoubleMatrix) value);
		}
		return toComplex().evaluateElementWise(value);
	}
}
