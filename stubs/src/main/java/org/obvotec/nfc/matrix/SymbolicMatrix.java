/*
 * Stand-in for the missing library org.obvotec.nfc.matrix, written from its callers in this project.
 */
package org.obvotec.nfc.matrix;

import org.obvotec.nfc.scalar.DoubleNumber;
import org.obvotec.nfc.scalar.NumericalScalar;
import org.obvotec.nfc.scalar.Scalar;

/**
 * The members that the four polynomial and rational matrices share: each hands its work on to
 * SymbolicMatrices, which knows the kind of the matrix.
 */
abstract class SymbolicMatrix<E, M> implements MatrixElementWiseOperator<E, M> {

	int rowSize;

	int columnSize;

	public Matrix<?, ?> divide(Scalar<?, ?> value2) {
		return SymbolicMatrices.withScalar(this, value2, SymbolicMatrices.DIVIDE, false);
	}

	@Override
	public String toString() {
		return SymbolicMatrices.toString(this);
	}

	@Override
	public Matrix<?, ?> add(Matrix<?, ?> rightVal) {
		return SymbolicMatrices.add(this, rightVal);
	}

	@Override
	public Matrix<?, ?> addElementWise(DoubleNumber a0) {
		return SymbolicMatrices.withScalar(this, a0, SymbolicMatrices.ADD, false);
	}

	@Override
	public Matrix<?, ?> appendDown(Matrix<?, ?> tmp) {
		return SymbolicMatrices.append(this, tmp, false);
	}

	@Override
	public Matrix<?, ?> appendRight(Matrix<?, ?> a0) {
		return SymbolicMatrices.append(this, a0, true);
	}

	/** Only ".==" and ".!=" (polynomials are not ordered). */
	@Override
	public BooleanMatrix compareElementWise(String a0, Matrix<?, ?> a1) {
		return SymbolicMatrices.compareElementWise(a0, this, a1);
	}

	@Override
	public BooleanMatrix compareElementWise(String a0, DoubleNumber a1) {
		return SymbolicMatrices.compareElementWise(a0, this, a1);
	}

	@Override
	public Matrix<?, ?> conjugateTranspose() {
		return SymbolicMatrices.transpose(this, true);
	}

	@Override
	public int count() {
		return this.rowSize * this.columnSize;
	}

	@Override
	public Matrix<?, ?> divide(double a0) {
		return SymbolicMatrices.withScalar(this, a0, SymbolicMatrices.DIVIDE, false);
	}

	/** this * inverse(rightVal); a polynomial divisor gives a rational matrix. */
	@Override
	public Matrix<?, ?> divide(Matrix<?, ?> rightVal) {
		return SymbolicMatrices.divide(this, rightVal);
	}

	@Override
	public Matrix<?, ?> flipLeftRight() {
		return SymbolicMatrices.flipLeftRight(this);
	}

	@Override
	public int getColumnSize() {
		return this.columnSize;
	}

	@Override
	public int getRowSize() {
		return this.rowSize;
	}

	@Override
	public Matrix<?, ?> getSubMatrix(IntMatrix rowMat, IntMatrix colMat) {
		return SymbolicMatrices.subMatrix(this, SymbolicMatrices.indices(rowMat), SymbolicMatrices.indices(colMat));
	}

	@Override
	public Matrix<?, ?> getSubMatrix(int rowMin, int rowMax, IntMatrix colMat) {
		return SymbolicMatrices.subMatrix(this, SymbolicMatrices.range(rowMin, rowMax), SymbolicMatrices.indices(colMat));
	}

	@Override
	public Matrix<?, ?> getSubMatrix(IntMatrix rowMat, int colMin, int colMax) {
		return SymbolicMatrices.subMatrix(this, SymbolicMatrices.indices(rowMat), SymbolicMatrices.range(colMin, colMax));
	}

	@Override
	public Matrix<?, ?> getSubMatrix(int rowMin, int rowMax, int colMin, int colMax) {
		return SymbolicMatrices.subMatrix(this, SymbolicMatrices.range(rowMin, rowMax), SymbolicMatrices.range(colMin, colMax));
	}

	@Override
	public Matrix<?, ?> getSubVector(IntMatrix rowMat) {
		return SymbolicMatrices.subVector(this, SymbolicMatrices.indices(rowMat));
	}

	@Override
	public Matrix<?, ?> getSubVector(int rowMin, int rowMax) {
		return SymbolicMatrices.subVector(this, SymbolicMatrices.range(rowMin, rowMax));
	}

	/** 1 ./ this, a rational matrix. */
	@Override
	public Matrix<?, ?> inverseElementWise() {
		return SymbolicMatrices.withScalar(this, 1.0, SymbolicMatrices.DIVIDE, true);
	}

	@Override
	public boolean isEmpty() {
		return this.rowSize == 0 || this.columnSize == 0;
	}

	/** inverse(this) * rightVal, a rational matrix. */
	@Override
	public Matrix<?, ?> leftDivide(Matrix<?, ?> rightVal) {
		return SymbolicMatrices.leftDivide(this, rightVal);
	}

	/** inverse(this) * value2, a rational matrix. */
	@Override
	public Matrix<?, ?> leftDivide(Scalar<?, ?> value2) {
		return SymbolicMatrices.leftDivide(this, value2);
	}

	@Override
	public int length() {
		return Math.max(this.rowSize, this.columnSize);
	}

	@Override
	public Matrix<?, ?> multiply(double h) {
		return SymbolicMatrices.withScalar(this, h, SymbolicMatrices.MULTIPLY, false);
	}

	@Override
	public Matrix<?, ?> multiply(Matrix<?, ?> rightVal) {
		return SymbolicMatrices.multiply(this, rightVal);
	}

	@Override
	public Matrix<?, ?> power(int a0) {
		return SymbolicMatrices.power(this, a0);
	}

	@Override
	public void print(String name) {
		SymbolicMatrices.print(this, name);
	}

	@Override
	public Matrix<?, ?> reshape(int value2, int value3) {
		return SymbolicMatrices.reshape(this, value2, value3);
	}

	@Override
	public Matrix<?, ?> resize(int r, int c) {
		return SymbolicMatrices.resize(this, r, c);
	}

	@Override
	public Matrix<?, ?> subtract(Matrix<?, ?> rightVal) {
		return SymbolicMatrices.subtract(this, rightVal);
	}

	@Override
	public Matrix<?, ?> transpose() {
		return SymbolicMatrices.transpose(this, false);
	}

	@Override
	public Matrix<?, ?> unaryMinus() {
		return SymbolicMatrices.withScalar(this, -1.0, SymbolicMatrices.MULTIPLY, false);
	}

	@Override
	public Matrix<?, ?> addElementWise(double a0) {
		return SymbolicMatrices.withScalar(this, a0, SymbolicMatrices.ADD, false);
	}

	@Override
	public Matrix<?, ?> addElementWise(NumericalScalar<?, ?> ns) {
		return SymbolicMatrices.withScalar(this, ns, SymbolicMatrices.ADD, false);
	}

	@Override
	public BooleanMatrix compareElementWise(String a0, double a1) {
		return SymbolicMatrices.compareElementWise(a0, this, a1);
	}

	/** this ./ a0; a polynomial divisor gives a rational matrix. */
	@Override
	public Matrix<?, ?> divideElementWise(Matrix<?, ?> a0) {
		return SymbolicMatrices.divideElementWise(this, a0);
	}

	@Override
	public Matrix<?, ?> leftDivideElementWise(Matrix<?, ?> a0) {
		return SymbolicMatrices.divideElementWise(a0, this);
	}

	@Override
	public Matrix<?, ?> multiplyElementWise(Matrix<?, ?> a0) {
		return SymbolicMatrices.multiplyElementWise(this, a0);
	}

	/** A negative power gives a rational matrix. */
	@Override
	public Matrix<?, ?> powerElementWise(int a0) {
		return SymbolicMatrices.powerElementWise(this, new int[][] {{a0}}, true);
	}

	@Override
	public Matrix<?, ?> powerElementWise(Matrix<?, ?> a0) {
		return SymbolicMatrices.powerElementWise(this, a0);
	}

	@Override
	public Matrix<?, ?> subtractElementWise(double a0) {
		return SymbolicMatrices.withScalar(this, a0, SymbolicMatrices.SUBTRACT, false);
	}

	@Override
	public Matrix<?, ?> subtractElementWise(NumericalScalar<?, ?> ns) {
		return SymbolicMatrices.withScalar(this, ns, SymbolicMatrices.SUBTRACT, false);
	}
}
