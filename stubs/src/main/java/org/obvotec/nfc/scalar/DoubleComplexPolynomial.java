/*
 * Stand-in for the missing library org.obvotec.nfc.scalar, written from its callers in this project.
 */
package org.obvotec.nfc.scalar;

import org.apache.commons.math3.complex.Complex;
import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleComplexPolynomialMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matrix.NumericalMatrix;

/**
 * Polynomial with complex coefficients in a named variable (default "s"), coefficients in
 * ascending powers as for DoublePolynomial. Results of arithmetic take the variable of the left
 * operand, or of the right one when the left is a constant.
 */
public class DoubleComplexPolynomial extends AbstractScalar<DoubleComplexPolynomial, DoubleComplexPolynomialMatrix> implements Polynomial<DoubleComplexPolynomial, DoubleComplexPolynomialMatrix> {

	Complex[] coefficients;

	String variable = PolynomialSupport.DEFAULT_VARIABLE;

	DoubleComplexPolynomial(Complex[] coefficients, String variable) {
		this.coefficients = PolynomialSupport.trim(coefficients);
		this.variable = variable;
	}

	public DoubleComplexPolynomial(double value) {
		this.coefficients = new Complex[] {new Complex(value)};
	}

	/** The polynomial that is the variable itself. */
	public DoubleComplexPolynomial(String varName) {
		this.coefficients = new Complex[] {Complex.ZERO, Complex.ONE};
		this.variable = varName;
	}

	/** From real ascending coefficients. */
	public DoubleComplexPolynomial(DoubleMatrix a0) {
		this.coefficients = PolynomialSupport.trim(PolynomialSupport.toComplex(PolynomialSupport.values(a0)));
	}

	public DoubleComplexPolynomial(DoubleComplexNumber value) {
		this.coefficients = new Complex[] {PolynomialSupport.toComplex(value)};
	}

	public DoubleComplexPolynomial(DoublePolynomial value) {
		this(PolynomialSupport.toComplex(value.coefficients), value.variable);
	}

	/** From complex ascending coefficients, in the variable named by the text. */
	public DoubleComplexPolynomial(DoubleComplexMatrix variableName, String a1) {
		this(PolynomialSupport.values(variableName), a1);
	}

	private DoubleComplexPolynomial create(Complex[] c) {
		return new DoubleComplexPolynomial(c, this.variable);
	}

	/** The variable of a result with another polynomial: this one's, unless this is a constant. */
	private DoubleComplexPolynomial create(Complex[] c, DoubleComplexPolynomial other) {
		return new DoubleComplexPolynomial(c, this.coefficients.length == 1 && other.coefficients.length > 1 ? other.variable : this.variable);
	}

	static DoubleComplexPolynomial of(Polynomial<?, ?> p) {
		return p instanceof DoublePolynomial ? new DoubleComplexPolynomial((DoublePolynomial) p) : (DoubleComplexPolynomial) p;
	}

	public DoubleComplexPolynomial add(double a0) {
		return create(PolynomialSupport.add(this.coefficients, new Complex[] {new Complex(a0)}));
	}

	public DoubleComplexPolynomial add(NumericalScalar<?, ?> a0) {
		return create(PolynomialSupport.add(this.coefficients, new Complex[] {PolynomialSupport.toComplex(a0)}));
	}

	public DoubleComplexPolynomial add(Polynomial<?, ?> a0) {
		DoubleComplexPolynomial q = of(a0);
		return create(PolynomialSupport.add(this.coefficients, q.coefficients), q);
	}

	public DoubleComplexPolynomial clone() {
		return create(this.coefficients.clone());
	}

	public DoubleComplexPolynomial conjugate() {
		return create(PolynomialSupport.conjugate(this.coefficients));
	}

	public Matrix<?, ?> createGrid(DoubleComplexPolynomial[] complexPP) {
		return new DoubleComplexPolynomialMatrix(complexPP);
	}

	public Matrix<?, ?> createGrid(DoubleComplexPolynomial[][] complexArray) {
		return new DoubleComplexPolynomialMatrix(complexArray);
	}

	/** Division by zero throws ArithmeticException. */
	public DoubleComplexPolynomial divide(double a0) {
		return divide(new Complex(a0));
	}

	public DoubleComplexPolynomial divide(NumericalScalar<?, ?> a0) {
		return divide(PolynomialSupport.toComplex(a0));
	}

	private DoubleComplexPolynomial divide(Complex a0) {
		if (a0.getReal() == 0 && a0.getImaginary() == 0) {
			throw new ArithmeticException("division of a polynomial by zero");
		}
		return create(PolynomialSupport.scale(this.coefficients, a0.reciprocal()));
	}

	public DoublePolynomial getImaginaryPart() {
		return new DoublePolynomial(PolynomialSupport.imaginary(this.coefficients), this.variable);
	}

	public DoublePolynomial getRealPart() {
		return new DoublePolynomial(PolynomialSupport.real(this.coefficients), this.variable);
	}

	public DoubleComplexPolynomial multiply(double a0) {
		return create(PolynomialSupport.scale(this.coefficients, new Complex(a0)));
	}

	public DoubleComplexPolynomial multiply(DoubleComplexPolynomial a0) {
		return create(PolynomialSupport.multiply(this.coefficients, a0.coefficients), a0);
	}

	public DoubleComplexPolynomial multiply(NumericalScalar<?, ?> a0) {
		return create(PolynomialSupport.scale(this.coefficients, PolynomialSupport.toComplex(a0)));
	}

	public DoubleComplexPolynomial multiply(RealPolynomial<?, ?> a0) {
		return multiply(of(a0));
	}

	/** A negative power throws ArithmeticException (it is not a polynomial). */
	public DoubleComplexPolynomial power(int a0) {
		return create(PolynomialSupport.power(this.coefficients, a0));
	}

	public DoubleComplexPolynomial subtract(int a0) {
		return add(-(double) a0);
	}

	public DoubleComplexPolynomial subtract(DoubleComplexPolynomial a0) {
		return add((Polynomial<?, ?>) a0.unaryMinus());
	}

	public DoubleComplexPolynomial subtract(NumericalScalar<?, ?> a0) {
		return create(PolynomialSupport.add(this.coefficients, new Complex[] {PolynomialSupport.toComplex(a0).negate()}));
	}

	public DoubleComplexPolynomial subtract(RealPolynomial<?, ?> a0) {
		return subtract(of(a0));
	}

	public DoubleComplexPolynomial unaryMinus() {
		return multiply(-1.0);
	}

	/**
	 * Glue for MatxComplexPolynomialArray: text the language reads back, "(1+2i)*s+3"; a
	 * constant is written CoPolynomial(...).
	 */
	public String toMmString() {
		if (this.coefficients.length == 1) {
			return "CoPolynomial(" + PolynomialSupport.toString(this.coefficients, this.variable, false) + ")";
		}
		return PolynomialSupport.toString(this.coefficients, this.variable, false);
	}

	/** "(1 + 2i)*s + 3" in the variable's name, highest power first. */
	@Override
	public String toString() {
		return PolynomialSupport.toString(this.coefficients, this.variable, true);
	}

	@Override
	public Scalar<?, ?> evaluate(int value) {
		return PolynomialSupport.toNumber(PolynomialSupport.evaluate(this.coefficients, new Complex(value)));
	}

	/** The matrix polynomial p(A) of a square matrix, a DoubleComplexMatrix. */
	@Override
	public Matrix<?, ?> evaluate(NumericalMatrix<?, ?> value) {
		return PolynomialSupport.toMatrix(PolynomialSupport.evaluate(this.coefficients, PolynomialSupport.toComplexArray(value)).getData(),
				value.getRowSize(), value.getColumnSize());
	}

	@Override
	public Scalar<?, ?> evaluate(NumericalScalar<?, ?> value) {
		return PolynomialSupport.toNumber(PolynomialSupport.evaluate(this.coefficients, PolynomialSupport.toComplex(value)));
	}

	/** Composition p(q); the result is in q's variable. */
	@Override
	public Scalar<?, ?> evaluate(Polynomial<?, ?> value) {
		DoubleComplexPolynomial q = of(value);
		Complex[] r = {Complex.ZERO};
		for (int i = this.coefficients.length - 1; i >= 0; i--) {
			r = PolynomialSupport.add(PolynomialSupport.multiply(r, q.coefficients), new Complex[] {this.coefficients[i]});
		}
		return new DoubleComplexPolynomial(r, q.variable);
	}

	/** Composition p(r) with a rational function r. */
	@Override
	public Scalar<?, ?> evaluate(RationalPolynomial<?, ?> value) {
		return new DoubleComplexRationalPolynomial(this).evaluate(value);
	}

	@Override
	public Matrix<?, ?> evaluateElementWise(NumericalMatrix<?, ?> value) {
		Complex[][] a = PolynomialSupport.toComplexArray(value);
		for (Complex[] row : a) {
			for (int j = 0; j < row.length; j++) {
				row[j] = PolynomialSupport.evaluate(this.coefficients, row[j]);
			}
		}
		return PolynomialSupport.toMatrix(a, value.getRowSize(), value.getColumnSize());
	}

	@Override
	public boolean isReal() {
		return false;
	}

	/** Glue for the matrices, which rebuild polynomials from coefficients: the variable's name. */
	public String getVariable() {
		return this.variable;
	}

	/** Renames the variable of this polynomial (the object itself changes). */
	@Override
	public void setVariable(String variableName) {
		this.variable = variableName;
	}
}
