/*
 * Stand-in for the missing library org.obvotec.nfc.scalar, written from its callers in this project.
 */
package org.obvotec.nfc.scalar;

import java.util.Arrays;
import org.apache.commons.math3.complex.Complex;
import org.obvotec.nfc.matrix.DoubleComplexRationalPolynomialMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matrix.NumericalMatrix;

/**
 * Rational function N(s)/D(s) with complex coefficients. Arithmetic does not cancel common
 * factors (a zero is always 0/1); division by the zero polynomial throws ArithmeticException.
 */
public class DoubleComplexRationalPolynomial extends AbstractScalar<DoubleComplexRationalPolynomial, DoubleComplexRationalPolynomialMatrix> implements RationalPolynomial<DoubleComplexRationalPolynomial, DoubleComplexRationalPolynomialMatrix> {

	Complex[] numerator;

	Complex[] denominator;

	String variable = PolynomialSupport.DEFAULT_VARIABLE;

	DoubleComplexRationalPolynomial(Complex[] numerator, Complex[] denominator, String variable) {
		if (PolynomialSupport.isZero(PolynomialSupport.trim(denominator))) {
			throw new ArithmeticException("division by the zero polynomial");
		}
		this.numerator = PolynomialSupport.trim(numerator);
		this.denominator = PolynomialSupport.isZero(this.numerator) ? new Complex[] {Complex.ONE} : PolynomialSupport.trim(denominator);
		this.variable = variable;
	}

	public DoubleComplexRationalPolynomial(double value) {
		this(new Complex[] {new Complex(value)}, new Complex[] {Complex.ONE}, PolynomialSupport.DEFAULT_VARIABLE);
	}

	public DoubleComplexRationalPolynomial(DoubleComplexNumber value) {
		this(new Complex[] {PolynomialSupport.toComplex(value)}, new Complex[] {Complex.ONE}, PolynomialSupport.DEFAULT_VARIABLE);
	}

	public DoubleComplexRationalPolynomial(DoubleRationalPolynomial value) {
		this(PolynomialSupport.toComplex(value.numerator), PolynomialSupport.toComplex(value.denominator), value.variable);
	}

	/** p/1 for a real or complex polynomial p. */
	public DoubleComplexRationalPolynomial(Polynomial<?, ?> p) {
		this(DoubleComplexPolynomial.of(p).coefficients, new Complex[] {Complex.ONE}, DoubleComplexPolynomial.of(p).variable);
	}

	/** The monomial s^varName over 1 in the variable a1: (1, "s") is s/1. */
	public DoubleComplexRationalPolynomial(int varName, String a1) {
		this(PolynomialSupport.toComplex(DoubleRationalPolynomial.monomial(varName)), new Complex[] {Complex.ONE}, a1);
	}

	private DoubleComplexRationalPolynomial create(Complex[] n, Complex[] d) {
		return new DoubleComplexRationalPolynomial(n, d, this.variable);
	}

	private boolean isConstant() {
		return this.numerator.length == 1 && this.denominator.length == 1;
	}

	/** The variable of a result with another operand: this one's, unless this is a constant. */
	private DoubleComplexRationalPolynomial create(Complex[] n, Complex[] d, DoubleComplexRationalPolynomial other) {
		return new DoubleComplexRationalPolynomial(n, d, isConstant() && !other.isConstant() ? other.variable : this.variable);
	}

	/** Glue for DoubleComplexRationalPolynomialMatrix: the numerator N. */
	public DoubleComplexPolynomial getNumerator() {
		return new DoubleComplexPolynomial(this.numerator.clone(), this.variable);
	}

	/** Glue for DoubleComplexRationalPolynomialMatrix: the denominator D. */
	public DoubleComplexPolynomial getDenominator() {
		return new DoubleComplexPolynomial(this.denominator.clone(), this.variable);
	}

	public DoubleComplexRationalPolynomial add(double a0) {
		return add(new Complex(a0));
	}

	private DoubleComplexRationalPolynomial add(Complex a0) {
		return create(PolynomialSupport.add(this.numerator, PolynomialSupport.scale(this.denominator, a0)), this.denominator);
	}

	public DoubleComplexRationalPolynomial add(DoubleComplexRationalPolynomial a0) {
		if (Arrays.equals(this.denominator, a0.denominator)) {
			return create(PolynomialSupport.add(this.numerator, a0.numerator), this.denominator, a0);
		}
		return create(PolynomialSupport.add(PolynomialSupport.multiply(this.numerator, a0.denominator),
				PolynomialSupport.multiply(a0.numerator, this.denominator)), PolynomialSupport.multiply(this.denominator, a0.denominator), a0);
	}

	public DoubleComplexRationalPolynomial add(DoubleRationalPolynomial a0) {
		return add(new DoubleComplexRationalPolynomial(a0));
	}

	public DoubleComplexRationalPolynomial add(NumericalScalar<?, ?> a0) {
		return add(PolynomialSupport.toComplex(a0));
	}

	public DoubleComplexRationalPolynomial clone() {
		return create(this.numerator.clone(), this.denominator.clone());
	}

	public DoubleComplexRationalPolynomial conjugate() {
		return create(PolynomialSupport.conjugate(this.numerator), PolynomialSupport.conjugate(this.denominator));
	}

	public Matrix<?, ?> createGrid(DoubleComplexRationalPolynomial[] complexRR) {
		return new DoubleComplexRationalPolynomialMatrix(complexRR);
	}

	public Matrix<?, ?> createGrid(DoubleComplexRationalPolynomial[][] complexRR) {
		Matrix<?, ?> m = new DoubleComplexRationalPolynomialMatrix(complexRR[0]);
		for (int i = 1; i < complexRR.length; i++) {
			m = m.appendDown(new DoubleComplexRationalPolynomialMatrix(complexRR[i]));
		}
		return m;
	}

	public DoubleComplexRationalPolynomial divide(double a0) {
		return create(this.numerator, PolynomialSupport.scale(this.denominator, new Complex(a0)));
	}

	public DoubleComplexRationalPolynomial divide(DoubleComplexRationalPolynomial a0) {
		return create(PolynomialSupport.multiply(this.numerator, a0.denominator), PolynomialSupport.multiply(this.denominator, a0.numerator), a0);
	}

	public DoubleComplexRationalPolynomial divide(DoubleRationalPolynomial a0) {
		return divide(new DoubleComplexRationalPolynomial(a0));
	}

	public DoubleComplexRationalPolynomial divide(NumericalScalar<?, ?> a0) {
		return create(this.numerator, PolynomialSupport.scale(this.denominator, PolynomialSupport.toComplex(a0)));
	}

	public DoubleComplexRationalPolynomial divide(Polynomial<?, ?> a0) {
		return divide(new DoubleComplexRationalPolynomial(a0));
	}

	/** Im(N conj(D)) / (D conj(D)), conj conjugating the coefficients; Im(N)/D when D is real. */
	public DoubleRationalPolynomial getImaginaryPart() {
		if (PolynomialSupport.isReal(this.denominator)) {
			return new DoubleRationalPolynomial(PolynomialSupport.imaginary(this.numerator), PolynomialSupport.real(this.denominator), this.variable);
		}
		Complex[] conj = PolynomialSupport.conjugate(this.denominator);
		return new DoubleRationalPolynomial(PolynomialSupport.imaginary(PolynomialSupport.multiply(this.numerator, conj)),
				PolynomialSupport.real(PolynomialSupport.multiply(this.denominator, conj)), this.variable);
	}

	/** Re(N conj(D)) / (D conj(D)); Re(N)/D when D is real. */
	public DoubleRationalPolynomial getRealPart() {
		if (PolynomialSupport.isReal(this.denominator)) {
			return new DoubleRationalPolynomial(PolynomialSupport.real(this.numerator), PolynomialSupport.real(this.denominator), this.variable);
		}
		Complex[] conj = PolynomialSupport.conjugate(this.denominator);
		return new DoubleRationalPolynomial(PolynomialSupport.real(PolynomialSupport.multiply(this.numerator, conj)),
				PolynomialSupport.real(PolynomialSupport.multiply(this.denominator, conj)), this.variable);
	}

	/** D/N; the zero function throws ArithmeticException. */
	public DoubleComplexRationalPolynomial inverse() {
		return create(this.denominator, this.numerator);
	}

	/** a0 / this (this \ a0). */
	public DoubleComplexRationalPolynomial leftDivide(int a0) {
		return inverse().multiply((double) a0);
	}

	public DoubleComplexRationalPolynomial leftDivide(DoubleComplexRationalPolynomial a0) {
		return inverse().multiply(a0);
	}

	public DoubleComplexRationalPolynomial leftDivide(DoubleRationalPolynomial a0) {
		return inverse().multiply(a0);
	}

	public DoubleComplexRationalPolynomial leftDivide(NumericalScalar<?, ?> a0) {
		return inverse().multiply(a0);
	}

	public DoubleComplexRationalPolynomial multiply(double a0) {
		return create(PolynomialSupport.scale(this.numerator, new Complex(a0)), this.denominator);
	}

	public DoubleComplexRationalPolynomial multiply(DoubleComplexRationalPolynomial a0) {
		return create(PolynomialSupport.multiply(this.numerator, a0.numerator), PolynomialSupport.multiply(this.denominator, a0.denominator), a0);
	}

	public DoubleComplexRationalPolynomial multiply(DoubleRationalPolynomial a0) {
		return multiply(new DoubleComplexRationalPolynomial(a0));
	}

	public DoubleComplexRationalPolynomial multiply(NumericalScalar<?, ?> a0) {
		return create(PolynomialSupport.scale(this.numerator, PolynomialSupport.toComplex(a0)), this.denominator);
	}

	public DoubleComplexRationalPolynomial power(int a0) {
		if (a0 < 0) {
			return inverse().power(-a0);
		}
		return create(PolynomialSupport.power(this.numerator, a0), PolynomialSupport.power(this.denominator, a0));
	}

	public DoubleComplexRationalPolynomial subtract(int a0) {
		return add(-(double) a0);
	}

	public DoubleComplexRationalPolynomial subtract(DoubleComplexRationalPolynomial a0) {
		return add(a0.unaryMinus());
	}

	public DoubleComplexRationalPolynomial subtract(DoubleRationalPolynomial a0) {
		return add(a0.unaryMinus());
	}

	public DoubleComplexRationalPolynomial subtract(NumericalScalar<?, ?> a0) {
		return add(PolynomialSupport.toComplex(a0).negate());
	}

	public DoubleComplexRationalPolynomial unaryMinus() {
		return multiply(-1.0);
	}

	/** Glue for MatxComplexRationalPolynomialArray: text the language reads back, "((1+2i)*s+1)/(s+2)". */
	public String toMmString() {
		return "(" + PolynomialSupport.toString(this.numerator, this.variable, false) + ")/("
				+ PolynomialSupport.toString(this.denominator, this.variable, false) + ")";
	}

	/** "((1 + 2i)*s + 1)/(s + 2)"; a denominator 1 is still written "(...)/(1)". */
	@Override
	public String toString() {
		return "(" + PolynomialSupport.toString(this.numerator, this.variable, true) + ")/("
				+ PolynomialSupport.toString(this.denominator, this.variable, true) + ")";
	}

	@Override
	public RationalPolynomial<?, ?> add(DoubleComplexPolynomial a0) {
		return add(new DoubleComplexRationalPolynomial(a0));
	}

	@Override
	public Scalar<?, ?> evaluate(double value) {
		return evaluate(new Complex(value));
	}

	private DoubleComplexNumber evaluate(Complex x) {
		return PolynomialSupport.toNumber(PolynomialSupport.evaluate(this.numerator, x).divide(PolynomialSupport.evaluate(this.denominator, x)));
	}

	/** N(A) D(A)^-1 for a square matrix A, a DoubleComplexMatrix. */
	@Override
	public Matrix<?, ?> evaluate(NumericalMatrix<?, ?> value) {
		return PolynomialSupport.evaluate(this.numerator, this.denominator, value);
	}

	@Override
	public Scalar<?, ?> evaluate(NumericalScalar<?, ?> value) {
		return evaluate(PolynomialSupport.toComplex(value));
	}

	/** Composition f(r) with a rational function r. */
	@Override
	public Scalar<?, ?> evaluate(RationalPolynomial<?, ?> value) {
		DoubleComplexRationalPolynomial r = value instanceof DoubleRationalPolynomial
				? new DoubleComplexRationalPolynomial((DoubleRationalPolynomial) value) : (DoubleComplexRationalPolynomial) value;
		int m = this.numerator.length - 1;
		int l = this.denominator.length - 1;
		Complex[] n = homogenize(this.numerator, r, m);
		Complex[] d = homogenize(this.denominator, r, l);
		if (m >= l) {
			d = PolynomialSupport.multiply(d, PolynomialSupport.power(r.denominator, m - l));
		} else {
			n = PolynomialSupport.multiply(n, PolynomialSupport.power(r.denominator, l - m));
		}
		return new DoubleComplexRationalPolynomial(n, d, r.variable);
	}

	/** Sum of c[k] p^k q^(m-k) for r = p/q. */
	private static Complex[] homogenize(Complex[] c, DoubleComplexRationalPolynomial r, int m) {
		Complex[] sum = {Complex.ZERO};
		for (int k = 0; k < c.length; k++) {
			Complex[] term = PolynomialSupport.multiply(PolynomialSupport.power(r.numerator, k), PolynomialSupport.power(r.denominator, m - k));
			sum = PolynomialSupport.add(sum, PolynomialSupport.scale(term, c[k]));
		}
		return sum;
	}

	@Override
	public Matrix<?, ?> evaluateElementWise(NumericalMatrix<?, ?> value) {
		Complex[][] a = PolynomialSupport.toComplexArray(value);
		for (Complex[] row : a) {
			for (int j = 0; j < row.length; j++) {
				row[j] = PolynomialSupport.evaluate(this.numerator, row[j]).divide(PolynomialSupport.evaluate(this.denominator, row[j]));
			}
		}
		return PolynomialSupport.toMatrix(a, value.getRowSize(), value.getColumnSize());
	}

	@Override
	public boolean isReal() {
		return false;
	}

	/** a0 / this (this \ a0). */
	@Override
	public RationalPolynomial<?, ?> leftDivide(DoubleComplexPolynomial a0) {
		return inverse().multiply(new DoubleComplexRationalPolynomial(a0));
	}

	@Override
	public RationalPolynomial<?, ?> multiply(DoubleComplexPolynomial a0) {
		return multiply(new DoubleComplexRationalPolynomial(a0));
	}

	/** Renames the variable (the object itself changes). */
	@Override
	public void setVariable(String variableName) {
		this.variable = variableName;
	}

	@Override
	public RationalPolynomial<?, ?> subtract(DoubleComplexPolynomial a0) {
		return subtract(new DoubleComplexRationalPolynomial(a0));
	}
}
