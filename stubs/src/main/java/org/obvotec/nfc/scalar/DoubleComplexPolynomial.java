/*
 * Stand-in for the missing library org.obvotec.nfc.scalar, written from its callers in this project.
 */
package org.obvotec.nfc.scalar;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleComplexPolynomialMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matrix.NumericalMatrix;

public class DoubleComplexPolynomial extends AbstractScalar<DoubleComplexPolynomial, DoubleComplexPolynomialMatrix> implements Polynomial<DoubleComplexPolynomial, DoubleComplexPolynomialMatrix> {

	public DoubleComplexPolynomial(double value) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexPolynomial(String varName) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexPolynomial(DoubleMatrix a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexPolynomial(DoubleComplexNumber value) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexPolynomial(DoublePolynomial value) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexPolynomial(DoubleComplexMatrix variableName, String a1) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexPolynomial add(double a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexPolynomial add(NumericalScalar<?, ?> a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexPolynomial add(Polynomial<?, ?> a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexPolynomial clone() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexPolynomial conjugate() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public Matrix<?, ?> createGrid(DoubleComplexPolynomial[] complexPP) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public Matrix<?, ?> createGrid(DoubleComplexPolynomial[][] complexArray) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexPolynomial divide(double a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexPolynomial divide(NumericalScalar<?, ?> a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoublePolynomial getImaginaryPart() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoublePolynomial getRealPart() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexPolynomial multiply(double a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexPolynomial multiply(DoubleComplexPolynomial a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexPolynomial multiply(NumericalScalar<?, ?> a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexPolynomial multiply(RealPolynomial<?, ?> a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexPolynomial power(int a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexPolynomial subtract(int a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexPolynomial subtract(DoubleComplexPolynomial a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexPolynomial subtract(NumericalScalar<?, ?> a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexPolynomial subtract(RealPolynomial<?, ?> a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexPolynomial unaryMinus() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Scalar<?, ?> evaluate(int value) {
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
	public Scalar<?, ?> evaluate(Polynomial<?, ?> value) {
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
	public void setVariable(String variableName) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
