/*
 * Stand-in for the missing library org.obvotec.nfc.matx, written from its callers in this project.
 */
package org.obvotec.nfc.matx;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.IntMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoubleNumber;

public class MatxComplexArray extends DoubleComplexMatrix implements MatxArray<DoubleComplexNumber, DoubleComplexMatrix> {

	public MatxComplexArray(DoubleComplexMatrix matrix) {
		super(matrix.getRealPart(), matrix.getImaginaryPart());
	}

	public MatxComplexArray(DoubleComplexNumber[][] a0) {
		super(a0.length, a0.length == 0 ? 0 : a0[0].length, a0);
	}

	public DoubleComplexMatrix toMatrix() {
		return new DoubleComplexMatrix(getRealPart(), getImaginaryPart());
	}

	@Override
	public Matrix<?, ?> add(Matrix<?, ?> rightVal) {
		return wrap(super.add(rightVal));
	}

	@Override
	public Matrix<?, ?> addElementWise(DoubleNumber a0) {
		return wrap(super.addElementWise(a0));
	}

	@Override
	public Matrix<?, ?> appendDown(Matrix<?, ?> tmp) {
		return wrap(super.appendDown(tmp));
	}

	@Override
	public Matrix<?, ?> appendRight(Matrix<?, ?> a0) {
		return wrap(super.appendRight(a0));
	}

	@Override
	public Matrix<?, ?> divide(double a0) {
		return wrap(super.divide(a0));
	}

	@Override
	public Matrix<?, ?> divide(Matrix<?, ?> rightVal) {
		return wrap(super.divide(rightVal));
	}

	@Override
	public Matrix<?, ?> getSubMatrix(IntMatrix rowMat, IntMatrix colMat) {
		return wrap(super.getSubMatrix(rowMat, colMat));
	}

	@Override
	public Matrix<?, ?> getSubMatrix(int rowMin, int rowMax, IntMatrix colMat) {
		return wrap(super.getSubMatrix(rowMin, rowMax, colMat));
	}

	@Override
	public Matrix<?, ?> getSubMatrix(IntMatrix rowMat, int colMin, int colMax) {
		return wrap(super.getSubMatrix(rowMat, colMin, colMax));
	}

	@Override
	public Matrix<?, ?> getSubMatrix(int rowMin, int rowMax, int colMin, int colMax) {
		return wrap(super.getSubMatrix(rowMin, rowMax, colMin, colMax));
	}

	@Override
	public Matrix<?, ?> getSubVector(IntMatrix rowMat) {
		return wrap(super.getSubVector(rowMat));
	}

	@Override
	public Matrix<?, ?> getSubVector(int rowMin, int rowMax) {
		return wrap(super.getSubVector(rowMin, rowMax));
	}

	@Override
	public Matrix<?, ?> leftDivide(Matrix<?, ?> rightVal) {
		return wrap(super.leftDivide(rightVal));
	}

	@Override
	public Matrix<?, ?> multiply(double h) {
		return wrap(super.multiply(h));
	}

	@Override
	public Matrix<?, ?> multiply(Matrix<?, ?> rightVal) {
		return wrap(super.multiply(rightVal));
	}

	@Override
	public Matrix<?, ?> power(int a0) {
		return wrap(super.power(a0));
	}

	@Override
	public Matrix<?, ?> reshape(int value2, int value3) {
		return wrap(super.reshape(value2, value3));
	}

	@Override
	public Matrix<?, ?> resize(int r, int c) {
		return wrap(super.resize(r, c));
	}

	@Override
	public Matrix<?, ?> subtract(Matrix<?, ?> rightVal) {
		return wrap(super.subtract(rightVal));
	}

	@Override
	public Matrix<?, ?> transpose() {
		return wrap(super.transpose());
	}

	@Override
	public Matrix<?, ?> unaryMinus() {
		return wrap(super.unaryMinus());
	}

	@Override
	public String toMmString() {
		return "Array(" + super.toMmString() + ")";
	}

	/** A complex matrix result as an array again. */
	private static Matrix<?, ?> wrap(Matrix<?, ?> m) {
		return m instanceof DoubleComplexMatrix ? new MatxComplexArray((DoubleComplexMatrix) m) : m;
	}
}
