/*
 * Stand-in for the missing library org.obvotec.nfc.matx, written from its callers in this project.
 */
package org.obvotec.nfc.matx;

import java.io.DataOutputStream;
import java.io.IOException;
import org.obvotec.nfc.matrix.DoubleRationalPolynomialMatrix;
import org.obvotec.nfc.matrix.IntMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;
import org.obvotec.nfc.scalar.DoubleNumber;
import org.obvotec.nfc.scalar.Scalar;

/**
 * Array of real rational functions: a DoubleRationalPolynomialMatrix whose matrix results are
 * arrays again (the element-wise operators are the *ElementWise methods, which the interpreter
 * calls for arrays).
 */
public class MatxRationalPolynomialArray extends DoubleRationalPolynomialMatrix implements MatxArray<DoubleRationalPolynomial, DoubleRationalPolynomialMatrix> {

	public MatxRationalPolynomialArray(DoubleRationalPolynomialMatrix matrix) {
		super(matrix);
	}

	/** A plain matrix with the same elements. */
	public DoubleRationalPolynomialMatrix toMatrix() {
		return (DoubleRationalPolynomialMatrix) super.resize(super.getRowSize(), super.getColumnSize());
	}

	@Override
	public Matrix<?, ?> add(Matrix<?, ?> rightVal) {
		return SymbolicArrays.array(super.add(rightVal));
	}

	@Override
	public Matrix<?, ?> addElementWise(DoubleNumber a0) {
		return SymbolicArrays.array(super.addElementWise(a0));
	}

	@Override
	public Matrix<?, ?> appendDown(Matrix<?, ?> tmp) {
		return SymbolicArrays.array(super.appendDown(tmp));
	}

	@Override
	public Matrix<?, ?> appendRight(Matrix<?, ?> a0) {
		return SymbolicArrays.array(super.appendRight(a0));
	}

	@Override
	public Matrix<?, ?> conjugateTranspose() {
		return SymbolicArrays.array(super.conjugateTranspose());
	}

	@Override
	public Matrix<?, ?> divide(double a0) {
		return SymbolicArrays.array(super.divide(a0));
	}

	@Override
	public Matrix<?, ?> divide(Matrix<?, ?> rightVal) {
		return SymbolicArrays.array(super.divide(rightVal));
	}

	@Override
	public Matrix<?, ?> flipLeftRight() {
		return SymbolicArrays.array(super.flipLeftRight());
	}

	@Override
	public Matrix<?, ?> getSubMatrix(IntMatrix rowMat, IntMatrix colMat) {
		return SymbolicArrays.array(super.getSubMatrix(rowMat, colMat));
	}

	@Override
	public Matrix<?, ?> getSubMatrix(int rowMin, int rowMax, IntMatrix colMat) {
		return SymbolicArrays.array(super.getSubMatrix(rowMin, rowMax, colMat));
	}

	@Override
	public Matrix<?, ?> getSubMatrix(IntMatrix rowMat, int colMin, int colMax) {
		return SymbolicArrays.array(super.getSubMatrix(rowMat, colMin, colMax));
	}

	@Override
	public Matrix<?, ?> getSubMatrix(int rowMin, int rowMax, int colMin, int colMax) {
		return SymbolicArrays.array(super.getSubMatrix(rowMin, rowMax, colMin, colMax));
	}

	@Override
	public Matrix<?, ?> getSubVector(IntMatrix rowMat) {
		return SymbolicArrays.array(super.getSubVector(rowMat));
	}

	@Override
	public Matrix<?, ?> getSubVector(int rowMin, int rowMax) {
		return SymbolicArrays.array(super.getSubVector(rowMin, rowMax));
	}

	@Override
	public Matrix<?, ?> inverseElementWise() {
		return SymbolicArrays.array(super.inverseElementWise());
	}

	@Override
	public Matrix<?, ?> leftDivide(Matrix<?, ?> rightVal) {
		return SymbolicArrays.array(super.leftDivide(rightVal));
	}

	@Override
	public Matrix<?, ?> leftDivide(Scalar<?, ?> value2) {
		return SymbolicArrays.array(super.leftDivide(value2));
	}

	@Override
	public Matrix<?, ?> multiply(double h) {
		return SymbolicArrays.array(super.multiply(h));
	}

	@Override
	public Matrix<?, ?> multiply(Matrix<?, ?> rightVal) {
		return SymbolicArrays.array(super.multiply(rightVal));
	}

	@Override
	public Matrix<?, ?> power(int a0) {
		return SymbolicArrays.array(super.power(a0));
	}

	@Override
	public Matrix<?, ?> reshape(int value2, int value3) {
		return SymbolicArrays.array(super.reshape(value2, value3));
	}

	@Override
	public Matrix<?, ?> resize(int r, int c) {
		return SymbolicArrays.array(super.resize(r, c));
	}

	@Override
	public Matrix<?, ?> subtract(Matrix<?, ?> rightVal) {
		return SymbolicArrays.array(super.subtract(rightVal));
	}

	@Override
	public Matrix<?, ?> transpose() {
		return SymbolicArrays.array(super.transpose());
	}

	@Override
	public Matrix<?, ?> unaryMinus() {
		return SymbolicArrays.array(super.unaryMinus());
	}

	/** Array([...]) with each element's language text. */
	@Override
	public String toMmString() {
		return SymbolicArrays.toMmString(this);
	}

	@Override
	public void writeMxFormat(DataOutputStream output, String name) throws IOException {
		SymbolicArrays.writeMxFormat(this, output, name);
	}
}
