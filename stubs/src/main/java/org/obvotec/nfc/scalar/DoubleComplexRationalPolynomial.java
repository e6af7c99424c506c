/*
 * Stand-in for the missing library org.obvotec.nfc.scalar, written from its callers in this project.
 */
package org.obvotec.nfc.scalar;

import org.obvotec.nfc.matrix.DoubleComplexRationalPolynomialMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matrix.NumericalMatrix;

public class DoubleComplexRationalPolynomial extends AbstractScalar<DoubleComplexRationalPolynomial, DoubleComplexRationalPolynomialMatrix> implements RationalPolynomial<DoubleComplexRationalPolynomial, DoubleComplexRationalPolynomialMatrix> {

	public DoubleComplexRationalPolynomial(double value) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexRationalPolynomial(DoubleComplexNumber value) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexRationalPolynomial(DoubleRationalPolynomial value) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexRationalPolynomial(Polynomial<?, ?> p) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexRationalPolynomial(int varName, String a1) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexRationalPolynomial add(double a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexRationalPolynomial add(DoubleComplexRationalPolynomial a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexRationalPolynomial add(DoubleRationalPolynomial a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexRationalPolynomial add(NumericalScalar<?, ?> a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexRationalPolynomial clone() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexRationalPolynomial conjugate() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public Matrix<?, ?> createGrid(DoubleComplexRationalPolynomial[] complexRR) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public Matrix<?, ?> createGrid(DoubleComplexRationalPolynomial[][] complexRR) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexRationalPolynomial divide(double a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexRationalPolynomial divide(DoubleComplexRationalPolynomial a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexRationalPolynomial divide(DoubleRationalPolynomial a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexRationalPolynomial divide(NumericalScalar<?, ?> a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexRationalPolynomial divide(Polynomial<?, ?> a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleRationalPolynomial getImaginaryPart() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleRationalPolynomial getRealPart() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexRationalPolynomial inverse() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexRationalPolynomial leftDivide(int a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexRationalPolynomial leftDivide(DoubleComplexRationalPolynomial a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexRationalPolynomial leftDivide(DoubleRationalPolynomial a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexRationalPolynomial leftDivide(NumericalScalar<?, ?> a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexRationalPolynomial multiply(double a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexRationalPolynomial multiply(DoubleComplexRationalPolynomial a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexRationalPolynomial multiply(DoubleRationalPolynomial a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexRationalPolynomial multiply(NumericalScalar<?, ?> a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexRationalPolynomial power(int a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexRationalPolynomial subtract(int a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexRationalPolynomial subtract(DoubleComplexRationalPolynomial a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexRationalPolynomial subtract(DoubleRationalPolynomial a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexRationalPolynomial subtract(NumericalScalar<?, ?> a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexRationalPolynomial unaryMinus() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public RationalPolynomial<?, ?> add(DoubleComplexPolynomial a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Scalar<?, ?> evaluate(double value) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Matrix<?, ?> evaluate(NumericalMatrix<?, ?> value) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Scalar<?, ?> evaluate(NumericalScalar<?, ?> value) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Scalar<?, ?> evaluate(RationalPolynomial<?, ?> value) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Matrix<?, ?> evaluateElementWise(NumericalMatrix<?, ?> value) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public boolean isReal() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public RationalPolynomial<?, ?> leftDivide(DoubleComplexPolynomial a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public RationalPolynomial<?, ?> multiply(DoubleComplexPolynomial a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public void setVariable(String variableName) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public RationalPolynomial<?, ?> subtract(DoubleComplexPolynomial a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
