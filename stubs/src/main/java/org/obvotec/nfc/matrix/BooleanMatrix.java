/*
 * Stand-in for the missing library org.obvotec.nfc.matrix, written from its callers in this project.
 */
package org.obvotec.nfc.matrix;

import org.obvotec.nfc.scalar.DoubleNumber;
import org.obvotec.nfc.scalar.Scalar;

public class BooleanMatrix implements Matrix<Boolean, BooleanMatrix> {

	public BooleanMatrix(DoubleMatrix a) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public boolean allTrue() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public BooleanMatrix allTrueColumnWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public BooleanMatrix allTrueRowWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public BooleanMatrix andElementWise(BooleanMatrix a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public boolean anyTrue() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public BooleanMatrix anyTrueColumnWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public BooleanMatrix anyTrueRowWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public IntMatrix convertIntMatrix() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public IntMatrix find() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public BooleanMatrix notElementWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public BooleanMatrix orElementWise(BooleanMatrix a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public void print(String name) {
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
	public Matrix<?, ?> divide(Scalar<?, ?> value2) {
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
	public Matrix<?, ?> inverse() {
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
	public Matrix<?, ?> multiply(Scalar<?, ?> value2) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Matrix<?, ?> power(int a0) {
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
}
