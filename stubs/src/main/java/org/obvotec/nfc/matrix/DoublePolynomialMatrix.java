/*
 * Stand-in for the missing library org.obvotec.nfc.matrix, written from its callers in this project.
 */
package org.obvotec.nfc.matrix;

import org.obvotec.nfc.scalar.DoubleNumber;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.NumericalScalar;
import org.obvotec.nfc.scalar.Scalar;

public class DoublePolynomialMatrix implements RealPolynomialMatrix<DoublePolynomial, DoublePolynomialMatrix>, MatrixElementWiseOperator<DoublePolynomial, DoublePolynomialMatrix> {

	protected DoublePolynomialMatrix() {
	}

	public DoublePolynomialMatrix(DoubleMatrix leftVal) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoublePolynomialMatrix(IntMatrix leftVal) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoublePolynomialMatrix(DoublePolynomial[] a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoublePolynomialMatrix(int rowSize, int colSize) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public Matrix<?, ?> add(DoublePolynomialMatrix rightVal) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoublePolynomialMatrix derivative() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoublePolynomialMatrix derivative(int order) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoublePolynomial determinant() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public Matrix<?, ?> divide(DoublePolynomialMatrix rightVal) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public Matrix<?, ?> divide(Scalar<?, ?> value2) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix evaluate(double value) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoublePolynomial getElement(int rows) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoublePolynomial getElement(int rows, int a1) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoublePolynomialMatrix integral() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoublePolynomialMatrix integral(int order) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoublePolynomialMatrix inverse() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public Matrix<?, ?> leftDivide(DoublePolynomialMatrix rightVal) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public Matrix<?, ?> multiply(DoublePolynomialMatrix rightVal) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public Matrix<?, ?> multiply(Scalar<?, ?> num) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoublePolynomialMatrix ones(int m, int n) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public void setElement(int arg1, int a1) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public void setElement(int arg1, Scalar<?, ?> p) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public void setElement(int arg1, int arg3, int a2) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public void setElement(int arg1, int arg3, Scalar<?, ?> p) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public void setSubMatrix(IntMatrix a0, IntMatrix a1, DoublePolynomialMatrix a2) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public void setSubMatrix(int arg1, int arg2, int arg3, int arg4, DoublePolynomialMatrix a4) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public void setVariable(String name) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoublePolynomialMatrix shiftLower() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoublePolynomialMatrix shiftLower(int number) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public Matrix<?, ?> subtract(DoublePolynomialMatrix rightVal) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexPolynomialMatrix toComplex() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleRationalPolynomialMatrix toRational() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoublePolynomialMatrix unit(int rowNumber, int columnNumber) {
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
