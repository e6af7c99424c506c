/*
 * Stand-in for the missing library org.obvotec.nfc.scalar, written from its callers in this project.
 */
package org.obvotec.nfc.scalar;

import java.io.DataInputStream;
import java.io.IOException;
import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.DoubleRationalPolynomialMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matrix.NumericalMatrix;
import org.obvotec.nfc.matx.MxDataHead;

public class DoubleRationalPolynomial extends AbstractScalar<DoubleRationalPolynomial, DoubleRationalPolynomialMatrix> implements RationalPolynomial<DoubleRationalPolynomial, DoubleRationalPolynomialMatrix> {

	public DoubleRationalPolynomial(double value) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleRationalPolynomial(DoubleNumber a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleRationalPolynomial(DoublePolynomial p) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleRationalPolynomial(int vari, String a1) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleRationalPolynomial add(double a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexRationalPolynomial add(DoubleComplexRationalPolynomial a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleRationalPolynomial add(DoublePolynomial a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleRationalPolynomial add(DoubleRationalPolynomial a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleRationalPolynomial add(NumericalScalar<?, ?> a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleRationalPolynomial ceil() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleRationalPolynomial clone() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleRationalPolynomial conjugate() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public Matrix<?, ?> createGrid(DoubleRationalPolynomial[] reaRR) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public Matrix<?, ?> createGrid(DoubleRationalPolynomial[][] realRR) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleRationalPolynomial derivative() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleRationalPolynomial derivative(int order) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleRationalPolynomial divide(double a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexRationalPolynomial divide(DoubleComplexRationalPolynomial a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleRationalPolynomial divide(DoublePolynomial a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleRationalPolynomial divide(DoubleRationalPolynomial a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleRationalPolynomial divide(NumericalScalar<?, ?> a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix evaluate(NumericalMatrix<?, ?> value) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix evaluateElementWise(NumericalMatrix<?, ?> value) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleRationalPolynomial fix() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleRationalPolynomial floor() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoublePolynomial getDenominator() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoublePolynomial getNumerator() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix getPoles() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix getZeros() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleRationalPolynomial inverse() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public boolean isComplex() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public boolean isReal() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleRationalPolynomial leftDivide(int a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexRationalPolynomial leftDivide(DoubleComplexRationalPolynomial a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleRationalPolynomial leftDivide(DoublePolynomial a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleRationalPolynomial leftDivide(DoubleRationalPolynomial a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleRationalPolynomial leftDivide(NumericalScalar<?, ?> a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleRationalPolynomial multiply(double a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexRationalPolynomial multiply(DoubleComplexNumber a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexRationalPolynomial multiply(DoubleComplexRationalPolynomial a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleRationalPolynomial multiply(DoublePolynomial a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleRationalPolynomial multiply(DoubleRationalPolynomial a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleRationalPolynomial multiply(NumericalScalar<?, ?> a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleRationalPolynomial power(int scalar) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public void print(String name) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleRationalPolynomial readMxFormat(MxDataHead head, DataInputStream input) throws IOException {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleRationalPolynomial round() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleRationalPolynomial roundToZero(double eps) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public void setVariable(String variableName) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleRationalPolynomial shiftLower() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleRationalPolynomial shiftLower(int number) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleRationalPolynomial subtract(int a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexRationalPolynomial subtract(DoubleComplexRationalPolynomial a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleRationalPolynomial subtract(DoublePolynomial a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleRationalPolynomial subtract(DoubleRationalPolynomial a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleRationalPolynomial subtract(NumericalScalar<?, ?> a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexRationalPolynomial toComplex() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public boolean toMmString() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleRationalPolynomial unaryMinus() {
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
	public Scalar<?, ?> evaluate(NumericalScalar<?, ?> value) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Scalar<?, ?> evaluate(RationalPolynomial<?, ?> value) {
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
	public RationalPolynomial<?, ?> subtract(DoubleComplexPolynomial a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
