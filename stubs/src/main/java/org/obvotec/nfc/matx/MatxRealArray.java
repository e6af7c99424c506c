/*
 * Stand-in for the missing library org.obvotec.nfc.matx, written from its callers in this project.
 */
package org.obvotec.nfc.matx;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.IntMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.scalar.DoubleNumber;
import org.obvotec.nfc.scalar.Scalar;

public class MatxRealArray extends DoubleMatrix implements MatxArray<DoubleNumber, DoubleMatrix> {

	public MatxRealArray(double[][] a0) {
		super(a0);
	}

	public MatxRealArray(DoubleMatrix value) {
		super(value.getRowSize(), value.getColumnSize(), rows(value));
	}

	public MatxRealArray(IntMatrix value) {
		super(value);
	}

	/** A 1xn array (the translator writes new MatxRealArray(new double[] {...})). */
	public MatxRealArray(double[] data) {
		super(data);
	}

	/** A rows x columns array (the translator writes new MatxRealArray(m, n, new double[][] {...})). */
	public MatxRealArray(int rows, int columns, double[][] data) {
		super(rows, columns, data);
	}

	/** The array from, from + by, ... up to to (the translator writes new MatxRealArray(from, to, by)). */
	public MatxRealArray(double from, double to, double by) {
		this(DoubleMatrix.series(from, to, by));
	}

	/** The elements of a real matrix as rows. */
	static double[][] rows(DoubleMatrix m) {
		double[][] a = new double[m.getRowSize()][m.getColumnSize()];
		for (int i = 0; i < a.length; i++) {
			for (int j = 0; j < a[i].length; j++) {
				a[i][j] = m.getDoubleElement(i + 1, j + 1);
			}
		}
		return a;
	}

	/** A real matrix result as an array; other results unchanged. */
	static Matrix<?, ?> array(Matrix<?, ?> m) {
		return m instanceof DoubleMatrix && !(m instanceof MatxRealArray) ? new MatxRealArray((DoubleMatrix) m) : m;
	}

	/** Text the language reads back as the same array, e.g. Array([1, 2; 3, 4]). */
	@Override
	public String toMmString() {
		return "Array(" + super.toMmString() + ")";
	}

	public DoubleMatrix toMatrix() {
		return new DoubleMatrix(getRowSize(), getColumnSize(), rows(this));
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
}
