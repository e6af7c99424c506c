/*
 * Stand-in for the missing library org.obvotec.nfc.matx, written from its callers in this project.
 */
package org.obvotec.nfc.matx;

import java.util.Arrays;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.IntMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.scalar.DoubleNumber;
import org.obvotec.nfc.scalar.Scalar;

public class MatxIntegerArray extends IntMatrix implements MatxArray<Integer, IntMatrix> {

	public MatxIntegerArray(IntMatrix matrix) {
		super(rows(matrix));
	}

	/** A 1xn array of the values truncated towards zero (the translator writes new MatxIntegerArray(new double[] {...})). */
	public MatxIntegerArray(double[] data) {
		super(new DoubleMatrix(data));
	}

	/** A rows x columns array (the translator writes new MatxIntegerArray(m, n, new int[][] {...})). */
	public MatxIntegerArray(int rows, int columns, int[][] data) {
		super(Arrays.copyOf(data, rows));
	}

	/** The elements of an integer matrix as rows. */
	static int[][] rows(IntMatrix m) {
		int[][] a = new int[m.getRowSize()][m.getColumnSize()];
		for (int i = 0; i < a.length; i++) {
			for (int j = 0; j < a[i].length; j++) {
				a[i][j] = m.getIntElement(i + 1, j + 1);
			}
		}
		return a;
	}

	/** An integer result as an integer array, a real one as a real array; other results unchanged. */
	static Matrix<?, ?> array(Matrix<?, ?> m) {
		if (m instanceof IntMatrix && !(m instanceof MatxIntegerArray)) {
			return new MatxIntegerArray((IntMatrix) m);
		}
		return MatxRealArray.array(m);
	}

	public IntMatrix toMatrix() {
		return new IntMatrix(rows(this));
	}

	@Override
	public Matrix<?, ?> add(Matrix<?, ?> rightVal) {
		return array(super.add(rightVal));
	}

	@Override
	public Matrix<?, ?> addElementWise(DoubleNumber a0) {
		return array(super.addElementWise(a0));
	}

	@Override
	public Matrix<?, ?> appendDown(Matrix<?, ?> tmp) {
		return array(super.appendDown(tmp));
	}

	@Override
	public Matrix<?, ?> appendRight(Matrix<?, ?> a0) {
		return array(super.appendRight(a0));
	}

	@Override
	public Matrix<?, ?> conjugateTranspose() {
		return array(super.conjugateTranspose());
	}

	@Override
	public Matrix<?, ?> divide(double a0) {
		return array(super.divide(a0));
	}

	@Override
	public Matrix<?, ?> divide(Matrix<?, ?> rightVal) {
		return array(super.divide(rightVal));
	}

	@Override
	public Matrix<?, ?> divide(Scalar<?, ?> value2) {
		return array(super.divide(value2));
	}

	@Override
	public Matrix<?, ?> flipLeftRight() {
		return array(super.flipLeftRight());
	}

	@Override
	public Matrix<?, ?> getSubMatrix(IntMatrix rowMat, IntMatrix colMat) {
		return array(super.getSubMatrix(rowMat, colMat));
	}

	@Override
	public Matrix<?, ?> getSubMatrix(int rowMin, int rowMax, IntMatrix colMat) {
		return array(super.getSubMatrix(rowMin, rowMax, colMat));
	}

	@Override
	public Matrix<?, ?> getSubMatrix(IntMatrix rowMat, int colMin, int colMax) {
		return array(super.getSubMatrix(rowMat, colMin, colMax));
	}

	@Override
	public Matrix<?, ?> getSubMatrix(int rowMin, int rowMax, int colMin, int colMax) {
		return array(super.getSubMatrix(rowMin, rowMax, colMin, colMax));
	}

	@Override
	public Matrix<?, ?> getSubVector(IntMatrix rowMat) {
		return array(super.getSubVector(rowMat));
	}

	@Override
	public Matrix<?, ?> getSubVector(int rowMin, int rowMax) {
		return array(super.getSubVector(rowMin, rowMax));
	}

	@Override
	public Matrix<?, ?> inverse() {
		return array(super.inverse());
	}

	@Override
	public Matrix<?, ?> inverseElementWise() {
		return array(super.inverseElementWise());
	}

	@Override
	public Matrix<?, ?> leftDivide(Matrix<?, ?> rightVal) {
		return array(super.leftDivide(rightVal));
	}

	@Override
	public Matrix<?, ?> leftDivide(Scalar<?, ?> value2) {
		return array(super.leftDivide(value2));
	}

	@Override
	public Matrix<?, ?> multiply(double h) {
		return array(super.multiply(h));
	}

	@Override
	public Matrix<?, ?> multiply(Matrix<?, ?> rightVal) {
		return array(super.multiply(rightVal));
	}

	@Override
	public Matrix<?, ?> multiply(Scalar<?, ?> value2) {
		return array(super.multiply(value2));
	}

	@Override
	public Matrix<?, ?> power(int a0) {
		return array(super.power(a0));
	}

	@Override
	public Matrix<?, ?> reshape(int value2, int value3) {
		return array(super.reshape(value2, value3));
	}

	@Override
	public Matrix<?, ?> resize(int r, int c) {
		return array(super.resize(r, c));
	}

	@Override
	public Matrix<?, ?> subtract(Matrix<?, ?> rightVal) {
		return array(super.subtract(rightVal));
	}

	@Override
	public Matrix<?, ?> transpose() {
		return array(super.transpose());
	}

	@Override
	public Matrix<?, ?> unaryMinus() {
		return array(super.unaryMinus());
	}

	@Override
	public String toMmString() {
		return "Array(" + super.toMmString() + ")";
	}
}
