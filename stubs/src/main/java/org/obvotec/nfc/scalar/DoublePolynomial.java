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

public class DoublePolynomial extends AbstractScalar<DoublePolynomial, DoublePolynomialMatrix> implements RealPolynomial<DoublePolynomial, DoublePolynomialMatrix> {

	public DoublePolynomial(double value) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoublePolynomial(String varName) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoublePolynomial(DoubleMatrix a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoublePolynomial(DoubleNumber a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoublePolynomial(DoubleMatrix variableName, String a1) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoublePolynomial add(double a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexPolynomial add(DoubleComplexPolynomial a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoublePolynomial add(DoubleNumber a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoublePolynomial add(DoublePolynomial a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoublePolynomial ceil() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoublePolynomial clone() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoublePolynomial conjugate() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public Matrix<?, ?> createGrid(DoublePolynomial[] realPP) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public Matrix<?, ?> createGrid(DoublePolynomial[][] realArray) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoublePolynomial derivative() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoublePolynomial derivative(int order) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoublePolynomial divide(double a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoublePolynomial divide(DoubleNumber a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public Scalar<?, ?> evaluate(double value) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix evaluate(DoubleMatrix value) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix evaluateElementWise(DoubleMatrix value) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoublePolynomial fix() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoublePolynomial floor() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix getCoefficients() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public int getDegree() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix getRoots() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoublePolynomial integral() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoublePolynomial integral(int order) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public boolean isComplex() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public boolean isReal() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoublePolynomial multiply(double a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexPolynomial multiply(DoubleComplexNumber a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexPolynomial multiply(DoubleComplexPolynomial a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoublePolynomial multiply(DoubleNumber a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoublePolynomial multiply(DoublePolynomial a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoublePolynomial power(int scalar) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public void print(String name) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoublePolynomial readMxFormat(MxDataHead head, DataInputStream input) throws IOException {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoublePolynomial round() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoublePolynomial roundToZero(double eps) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public void setVariable(String variableName) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoublePolynomial shiftLower() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoublePolynomial shiftLower(int number) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoublePolynomial subtract(int a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexPolynomial subtract(DoubleComplexPolynomial a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoublePolynomial subtract(DoublePolynomial a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexPolynomial toComplex() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public String toMmString() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoublePolynomial unaryMinus() {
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
}
