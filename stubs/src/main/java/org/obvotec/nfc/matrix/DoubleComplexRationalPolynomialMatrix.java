/*
 * Stand-in for the missing library org.obvotec.nfc.matrix, written from its callers in this project.
 */
package org.obvotec.nfc.matrix;

import org.obvotec.nfc.scalar.DoubleComplexRationalPolynomial;
import org.obvotec.nfc.scalar.DoubleNumber;
import org.obvotec.nfc.scalar.NumericalScalar;
import org.obvotec.nfc.scalar.Scalar;

public class DoubleComplexRationalPolynomialMatrix implements ComplexRationalPolynomialMatrix<DoubleComplexRationalPolynomial, DoubleComplexRationalPolynomialMatrix>, MatrixElementWiseOperator<DoubleComplexRationalPolynomial, DoubleComplexRationalPolynomialMatrix> {

	protected DoubleComplexRationalPolynomialMatrix() {
	}

	public DoubleComplexRationalPolynomialMatrix(DoubleComplexMatrix value1) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexRationalPolynomialMatrix(DoubleComplexPolynomialMatrix value1) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexRationalPolynomialMatrix(DoubleMatrix mat) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexRationalPolynomialMatrix(DoubleRationalPolynomialMatrix rightVal) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexRationalPolynomialMatrix(DoubleComplexRationalPolynomial[] a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexRationalPolynomialMatrix(DoubleRationalPolynomialMatrix p, DoubleRationalPolynomialMatrix u) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public Matrix<?, ?> divide(Scalar<?, ?> value2) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexRationalPolynomial getElement(int rows) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexRationalPolynomial getElement(int rows, int a1) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexRationalPolynomialMatrix inverse() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public Matrix<?, ?> multiply(Scalar<?, ?> value2) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public void setElement(int arg1, Scalar<?, ?> r) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public void setElement(int arg1, int arg3, Scalar<?, ?> r) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public void setSubMatrix(IntMatrix a0, IntMatrix a1, Matrix<?, ?> a2) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public void setSubMatrix(int arg1, int arg2, int arg3, int arg4, Matrix<?, ?> a4) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Matrix<?, ?> add(Matrix<?, ?> rightVal) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Matrix<?, ?> addElementWise(DoubleNumber a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Matrix<?, ?> appendDown(Matrix<?, ?> tmp) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Matrix<?, ?> appendRight(Matrix<?, ?> a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public BooleanMatrix compareElementWise(String a0, Matrix<?, ?> a1) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public BooleanMatrix compareElementWise(String a0, DoubleNumber a1) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Matrix<?, ?> conjugateTranspose() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public int count() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Matrix<?, ?> divide(double a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Matrix<?, ?> divide(Matrix<?, ?> rightVal) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Matrix<?, ?> flipLeftRight() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public int getColumnSize() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public int getRowSize() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Matrix<?, ?> getSubMatrix(IntMatrix rowMat, IntMatrix colMat) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Matrix<?, ?> getSubMatrix(int rowMin, int rowMax, IntMatrix colMat) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Matrix<?, ?> getSubMatrix(IntMatrix rowMat, int colMin, int colMax) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Matrix<?, ?> getSubMatrix(int rowMin, int rowMax, int colMin, int colMax) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Matrix<?, ?> getSubVector(IntMatrix rowMat) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Matrix<?, ?> getSubVector(int rowMin, int rowMax) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Matrix<?, ?> inverseElementWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public boolean isComplex() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public boolean isEmpty() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Matrix<?, ?> leftDivide(Matrix<?, ?> rightVal) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Matrix<?, ?> leftDivide(Scalar<?, ?> value2) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public int length() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Matrix<?, ?> multiply(double h) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Matrix<?, ?> multiply(Matrix<?, ?> rightVal) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Matrix<?, ?> power(int a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public void print(String name) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Matrix<?, ?> reshape(int value2, int value3) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Matrix<?, ?> resize(int r, int c) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Matrix<?, ?> subtract(Matrix<?, ?> rightVal) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Matrix<?, ?> transpose() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Matrix<?, ?> unaryMinus() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Matrix<?, ?> addElementWise(double a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Matrix<?, ?> addElementWise(NumericalScalar<?, ?> ns) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public BooleanMatrix compareElementWise(String a0, double a1) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Matrix<?, ?> divideElementWise(Matrix<?, ?> a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Matrix<?, ?> leftDivideElementWise(Matrix<?, ?> a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Matrix<?, ?> multiplyElementWise(Matrix<?, ?> a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Matrix<?, ?> powerElementWise(int a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Matrix<?, ?> powerElementWise(Matrix<?, ?> a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Matrix<?, ?> subtractElementWise(double a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Matrix<?, ?> subtractElementWise(NumericalScalar<?, ?> ns) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
