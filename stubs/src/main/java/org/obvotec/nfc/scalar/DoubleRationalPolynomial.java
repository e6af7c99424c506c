/*
 * Stand-in for the missing library org.obvotec.nfc.scalar, written from its callers in this project.
 */
package org.obvotec.nfc.scalar;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Arrays;
import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.DoubleRationalPolynomialMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matrix.NumericalMatrix;
import org.obvotec.nfc.matx.MxDataHead;

/**
 * Real rational function N(s)/D(s) (a SISO transfer function). Arithmetic does not cancel common
 * factors (sums over equal denominators keep that denominator; a zero is always 0/1); division
 * by the zero polynomial throws ArithmeticException.
 */
public class DoubleRationalPolynomial extends AbstractScalar<DoubleRationalPolynomial, DoubleRationalPolynomialMatrix> implements RationalPolynomial<DoubleRationalPolynomial, DoubleRationalPolynomialMatrix> {

	double[] numerator;

	double[] denominator;

	String variable = PolynomialSupport.DEFAULT_VARIABLE;

	DoubleRationalPolynomial(double[] numerator, double[] denominator, String variable) {
		if (PolynomialSupport.isZero(PolynomialSupport.trim(denominator))) {
			throw new ArithmeticException("division by the zero polynomial");
		}
		this.numerator = PolynomialSupport.trim(numerator);
		this.denominator = PolynomialSupport.isZero(this.numerator) ? new double[] {1} : PolynomialSupport.trim(denominator);
		this.variable = variable;
	}

	public DoubleRationalPolynomial(double value) {
		this(new double[] {value}, new double[] {1}, PolynomialSupport.DEFAULT_VARIABLE);
	}

	public DoubleRationalPolynomial(DoubleNumber a0) {
		this(a0.doubleValue());
	}

	/** p/1. */
	public DoubleRationalPolynomial(DoublePolynomial p) {
		this(p.coefficients, new double[] {1}, p.variable);
	}

	/** The monomial s^vari over 1 in the variable a1: (1, "s") is s/1. */
	public DoubleRationalPolynomial(int vari, String a1) {
		this(monomial(vari), new double[] {1}, a1);
	}

	static double[] monomial(int degree) {
		double[] c = new double[degree + 1];
		c[degree] = 1;
		return c;
	}

	private DoubleRationalPolynomial create(double[] n, double[] d) {
		return new DoubleRationalPolynomial(n, d, this.variable);
	}

	private boolean isConstant() {
		return this.numerator.length == 1 && this.denominator.length == 1;
	}

	/** The variable of a result with another operand: this one's, unless this is a constant. */
	private DoubleRationalPolynomial create(double[] n, double[] d, DoubleRationalPolynomial other) {
		return new DoubleRationalPolynomial(n, d, isConstant() && !other.isConstant() ? other.variable : this.variable);
	}

	private static double value(NumericalScalar<?, ?> a0) {
		return ((DoubleNumber) a0).doubleValue();
	}

	public DoubleRationalPolynomial add(double a0) {
		return create(PolynomialSupport.add(this.numerator, PolynomialSupport.scale(this.denominator, a0)), this.denominator);
	}

	public DoubleComplexRationalPolynomial add(DoubleComplexRationalPolynomial a0) {
		return toComplex().add(a0);
	}

	public DoubleRationalPolynomial add(DoublePolynomial a0) {
		return add(new DoubleRationalPolynomial(a0));
	}

	public DoubleRationalPolynomial add(DoubleRationalPolynomial a0) {
		if (Arrays.equals(this.denominator, a0.denominator)) {
			return create(PolynomialSupport.add(this.numerator, a0.numerator), this.denominator, a0);
		}
		return create(PolynomialSupport.add(PolynomialSupport.multiply(this.numerator, a0.denominator),
				PolynomialSupport.multiply(a0.numerator, this.denominator)), PolynomialSupport.multiply(this.denominator, a0.denominator), a0);
	}

	public DoubleRationalPolynomial add(NumericalScalar<?, ?> a0) {
		return add(value(a0));
	}

	public DoubleRationalPolynomial ceil() {
		return create(getNumerator().ceil().coefficients, getDenominator().ceil().coefficients);
	}

	public DoubleRationalPolynomial clone() {
		return create(this.numerator.clone(), this.denominator.clone());
	}

	public DoubleRationalPolynomial conjugate() {
		return clone();
	}

	public Matrix<?, ?> createGrid(DoubleRationalPolynomial[] reaRR) {
		return new DoubleRationalPolynomialMatrix(reaRR);
	}

	public Matrix<?, ?> createGrid(DoubleRationalPolynomial[][] realRR) {
		DoubleRationalPolynomialMatrix m = new DoubleRationalPolynomialMatrix(realRR.length, realRR.length == 0 ? 0 : realRR[0].length);
		for (int i = 0; i < realRR.length; i++) {
			for (int j = 0; j < realRR[i].length; j++) {
				m.setElement(i + 1, j + 1, realRR[i][j]);
			}
		}
		return m;
	}

	/** (N'D - ND')/D^2. */
	public DoubleRationalPolynomial derivative() {
		double[] n = PolynomialSupport.add(PolynomialSupport.multiply(PolynomialSupport.derivative(this.numerator), this.denominator),
				PolynomialSupport.scale(PolynomialSupport.multiply(this.numerator, PolynomialSupport.derivative(this.denominator)), -1));
		return create(n, PolynomialSupport.multiply(this.denominator, this.denominator));
	}

	public DoubleRationalPolynomial derivative(int order) {
		DoubleRationalPolynomial r = this;
		for (int i = 0; i < order; i++) {
			r = r.derivative();
		}
		return r;
	}

	public DoubleRationalPolynomial divide(double a0) {
		return create(this.numerator, PolynomialSupport.scale(this.denominator, a0));
	}

	public DoubleComplexRationalPolynomial divide(DoubleComplexRationalPolynomial a0) {
		return toComplex().divide(a0);
	}

	public DoubleRationalPolynomial divide(DoublePolynomial a0) {
		return divide(new DoubleRationalPolynomial(a0));
	}

	public DoubleRationalPolynomial divide(DoubleRationalPolynomial a0) {
		return create(PolynomialSupport.multiply(this.numerator, a0.denominator), PolynomialSupport.multiply(this.denominator, a0.numerator), a0);
	}

	public DoubleRationalPolynomial divide(NumericalScalar<?, ?> a0) {
		return divide(value(a0));
	}

	/** N(A) D(A)^-1 for a square DoubleMatrix A. */
	public DoubleMatrix evaluate(NumericalMatrix<?, ?> value) {
		return PolynomialSupport.evaluate(this.numerator, this.denominator, (DoubleMatrix) value);
	}

	public DoubleMatrix evaluateElementWise(NumericalMatrix<?, ?> value) {
		double[][] a = PolynomialSupport.toArray((DoubleMatrix) value);
		for (double[] row : a) {
			for (int j = 0; j < row.length; j++) {
				row[j] = PolynomialSupport.evaluate(this.numerator, row[j]) / PolynomialSupport.evaluate(this.denominator, row[j]);
			}
		}
		return PolynomialSupport.toMatrix(a, value.getRowSize(), value.getColumnSize());
	}

	public DoubleRationalPolynomial fix() {
		return create(getNumerator().fix().coefficients, getDenominator().fix().coefficients);
	}

	public DoubleRationalPolynomial floor() {
		return create(getNumerator().floor().coefficients, getDenominator().floor().coefficients);
	}

	public DoublePolynomial getDenominator() {
		return new DoublePolynomial(this.denominator.clone(), this.variable);
	}

	public DoublePolynomial getNumerator() {
		return new DoublePolynomial(this.numerator.clone(), this.variable);
	}

	/** The roots of the denominator as a complex column vector. */
	public DoubleComplexMatrix getPoles() {
		return PolynomialSupport.roots(this.denominator);
	}

	/** The roots of the numerator as a complex column vector. */
	public DoubleComplexMatrix getZeros() {
		return PolynomialSupport.roots(this.numerator);
	}

	/** D/N; the zero function throws ArithmeticException. */
	public DoubleRationalPolynomial inverse() {
		return create(this.denominator, this.numerator);
	}

	public boolean isComplex() {
		return false;
	}

	public boolean isReal() {
		return true;
	}

	/** a0 / this (this \ a0). */
	public DoubleRationalPolynomial leftDivide(int a0) {
		return inverse().multiply((double) a0);
	}

	public DoubleComplexRationalPolynomial leftDivide(DoubleComplexRationalPolynomial a0) {
		return a0.divide(toComplex());
	}

	public DoubleRationalPolynomial leftDivide(DoublePolynomial a0) {
		return inverse().multiply(a0);
	}

	public DoubleRationalPolynomial leftDivide(DoubleRationalPolynomial a0) {
		return inverse().multiply(a0);
	}

	public DoubleRationalPolynomial leftDivide(NumericalScalar<?, ?> a0) {
		return inverse().multiply(value(a0));
	}

	public DoubleRationalPolynomial multiply(double a0) {
		return create(PolynomialSupport.scale(this.numerator, a0), this.denominator);
	}

	public DoubleComplexRationalPolynomial multiply(DoubleComplexNumber a0) {
		return toComplex().multiply((NumericalScalar<?, ?>) a0);
	}

	public DoubleComplexRationalPolynomial multiply(DoubleComplexRationalPolynomial a0) {
		return toComplex().multiply(a0);
	}

	public DoubleRationalPolynomial multiply(DoublePolynomial a0) {
		return multiply(new DoubleRationalPolynomial(a0));
	}

	public DoubleRationalPolynomial multiply(DoubleRationalPolynomial a0) {
		return create(PolynomialSupport.multiply(this.numerator, a0.numerator), PolynomialSupport.multiply(this.denominator, a0.denominator), a0);
	}

	public DoubleRationalPolynomial multiply(NumericalScalar<?, ?> a0) {
		return multiply(value(a0));
	}

	public DoubleRationalPolynomial power(int scalar) {
		if (scalar < 0) {
			return inverse().power(-scalar);
		}
		return create(PolynomialSupport.power(this.numerator, scalar), PolynomialSupport.power(this.denominator, scalar));
	}

	public void print(String name) {
		System.out.println(name + " = " + toString());
	}

	/**
	 * Reads the data of an MX record of type 6 whose header has been read: the numerator block
	 * and the denominator block, each int n and n doubles in ascending powers.
	 */
	public static DoubleRationalPolynomial readMxFormat(MxDataHead head, DataInputStream input) throws IOException {
		double[] n = PolynomialSupport.readBlock(input);
		return new DoubleRationalPolynomial(n, PolynomialSupport.readBlock(input), PolynomialSupport.DEFAULT_VARIABLE);
	}

	public DoubleRationalPolynomial round() {
		return create(getNumerator().round().coefficients, getDenominator().round().coefficients);
	}

	public DoubleRationalPolynomial roundToZero(double eps) {
		return create(getNumerator().roundToZero(eps).coefficients, getDenominator().roundToZero(eps).coefficients);
	}

	/** Renames the variable (the object itself changes). */
	public void setVariable(String variableName) {
		this.variable = variableName;
	}

	/** Divides by s. */
	public DoubleRationalPolynomial shiftLower() {
		return shiftLower(1);
	}

	/** Divides by s^number: N/(D s^number). */
	public DoubleRationalPolynomial shiftLower(int number) {
		return create(this.numerator, PolynomialSupport.multiply(this.denominator, monomial(number)));
	}

	public DoubleRationalPolynomial subtract(int a0) {
		return add(-(double) a0);
	}

	public DoubleComplexRationalPolynomial subtract(DoubleComplexRationalPolynomial a0) {
		return toComplex().subtract(a0);
	}

	public DoubleRationalPolynomial subtract(DoublePolynomial a0) {
		return add(a0.unaryMinus());
	}

	public DoubleRationalPolynomial subtract(DoubleRationalPolynomial a0) {
		return add(a0.unaryMinus());
	}

	public DoubleRationalPolynomial subtract(NumericalScalar<?, ?> a0) {
		return add(-value(a0));
	}

	public DoubleComplexRationalPolynomial toComplex() {
		return new DoubleComplexRationalPolynomial(this);
	}

	/** Text the language reads back: "(s+1)/(s^2+3*s+2)". */
	public String toMmString() {
		return "(" + PolynomialSupport.toString(this.numerator, this.variable, false) + ")/("
				+ PolynomialSupport.toString(this.denominator, this.variable, false) + ")";
	}

	/** "(s + 1)/(s^2 + 3*s + 2)"; a denominator 1 is still written "(...)/(1)". */
	@Override
	public String toString() {
		return "(" + PolynomialSupport.toString(this.numerator, this.variable, true) + ")/("
				+ PolynomialSupport.toString(this.denominator, this.variable, true) + ")";
	}

	public DoubleRationalPolynomial unaryMinus() {
		return multiply(-1.0);
	}

	@Override
	public RationalPolynomial<?, ?> add(DoubleComplexPolynomial a0) {
		return toComplex().add(new DoubleComplexRationalPolynomial(a0));
	}

	@Override
	public Scalar<?, ?> evaluate(double value) {
		return new DoubleNumber(PolynomialSupport.evaluate(this.numerator, value) / PolynomialSupport.evaluate(this.denominator, value));
	}

	@Override
	public Scalar<?, ?> evaluate(NumericalScalar<?, ?> value) {
		if (value instanceof DoubleNumber) {
			return evaluate(((DoubleNumber) value).doubleValue());
		}
		return toComplex().evaluate(value);
	}

	/** Composition f(r) with a rational function r. */
	@Override
	public Scalar<?, ?> evaluate(RationalPolynomial<?, ?> value) {
		if (value instanceof DoubleComplexRationalPolynomial) {
			return toComplex().evaluate(value);
		}
		DoubleRationalPolynomial r = (DoubleRationalPolynomial) value;
		int m = this.numerator.length - 1;
		int l = this.denominator.length - 1;
		double[] n = homogenize(this.numerator, r, m);
		double[] d = homogenize(this.denominator, r, l);
		if (m >= l) {
			d = PolynomialSupport.multiply(d, PolynomialSupport.power(r.denominator, m - l));
		} else {
			n = PolynomialSupport.multiply(n, PolynomialSupport.power(r.denominator, l - m));
		}
		return new DoubleRationalPolynomial(n, d, r.variable);
	}

	/** Sum of c[k] p^k q^(m-k) for r = p/q. */
	private static double[] homogenize(double[] c, DoubleRationalPolynomial r, int m) {
		double[] sum = {0};
		for (int k = 0; k < c.length; k++) {
			double[] term = PolynomialSupport.multiply(PolynomialSupport.power(r.numerator, k), PolynomialSupport.power(r.denominator, m - k));
			sum = PolynomialSupport.add(sum, PolynomialSupport.scale(term, c[k]));
		}
		return sum;
	}

	@Override
	public RationalPolynomial<?, ?> leftDivide(DoubleComplexPolynomial a0) {
		return toComplex().leftDivide(a0);
	}

	@Override
	public RationalPolynomial<?, ?> multiply(DoubleComplexPolynomial a0) {
		return toComplex().multiply(a0);
	}

	@Override
	public RationalPolynomial<?, ?> subtract(DoubleComplexPolynomial a0) {
		return toComplex().subtract(a0);
	}
}
