/*
 * Stand-in for the missing library org.obvotec.nfc.matrix, written from its callers in this project.
 */
package org.obvotec.nfc.matrix;

import java.io.DataOutputStream;
import java.io.IOException;
import org.obvotec.nfc.matx.MatxObject;
import org.obvotec.nfc.scalar.DoubleNumber;
import org.obvotec.nfc.scalar.Scalar;

/**
 * Integer matrix, mostly index vectors. Sums, differences and products of two integer matrices
 * stay integer; every other arithmetic operation gives a DoubleMatrix. Indices are 1-based and a
 * one-index access counts in row-major order.
 */
public class IntMatrix implements Matrix<Integer, IntMatrix>, MatxObject {

	/** Row and column counts; both 0 for an empty matrix. */
	int rowSize;
	int columnSize;
	/** elements[row][column], 0-based storage. */
	int[][] elements = new int[0][0];

	protected IntMatrix() {
	}

	public IntMatrix(byte[] a0) {
		int[] a = new int[a0.length];
		for (int i = 0; i < a0.length; i++) {
			a[i] = a0[i];
		}
		setAll(new int[][] {a});
	}

	public IntMatrix(int[] len) {
		setAll(new int[][] {len.clone()});
	}

	public IntMatrix(int[][] elem) {
		int[][] a = new int[elem.length][];
		for (int i = 0; i < elem.length; i++) {
			a[i] = elem[i].clone();
		}
		setAll(a);
	}

	/** The elements of the matrix truncated towards zero. */
	public IntMatrix(DoubleMatrix matrix) {
		int[][] a = new int[matrix.rowSize][matrix.columnSize];
		for (int i = 0; i < matrix.rowSize; i++) {
			for (int j = 0; j < matrix.columnSize; j++) {
				a[i][j] = (int) matrix.elements[i][j];
			}
		}
		setAll(a);
	}

	/** Takes over the rows of a; an array without elements gives 0x0. */
	void setAll(int[][] a) {
		if (a.length == 0 || a[0].length == 0) {
			rowSize = 0;
			columnSize = 0;
			elements = new int[0][0];
			return;
		}
		for (int[] row : a) {
			if (row.length != a[0].length) {
				throw new IllegalArgumentException("rows of different lengths: " + a[0].length + " and " + row.length);
			}
		}
		rowSize = a.length;
		columnSize = a[0].length;
		elements = a;
	}

	/** This matrix as a real matrix. */
	private DoubleMatrix real() {
		return new DoubleMatrix(this);
	}

	/** The integer form of a structural result computed on the real form. */
	private static Matrix<?, ?> integer(Matrix<?, ?> m) {
		return m instanceof DoubleMatrix ? new IntMatrix((DoubleMatrix) m) : m;
	}

	/** Row and column of a 1-based one-index (row-major), 0-based. */
	private int[] position(int index) {
		if (index < 1 || index > rowSize * columnSize) {
			throw new IndexOutOfBoundsException("index " + index + " out of range for a " + rowSize + "x" + columnSize + " matrix");
		}
		return new int[] {(index - 1) / columnSize, (index - 1) % columnSize};
	}

	private void check(int row, int column) {
		if (row < 1 || row > rowSize || column < 1 || column > columnSize) {
			throw new IndexOutOfBoundsException("index (" + row + ", " + column + ") out of range for a " + rowSize + "x" + columnSize + " matrix");
		}
	}

	/** Sum (sign 1) or difference (sign -1) of two integer matrices of the same size. */
	private IntMatrix combine(IntMatrix b, int sign, String operation) {
		if (rowSize != b.rowSize || columnSize != b.columnSize) {
			throw new IllegalArgumentException(operation + ": size mismatch (" + rowSize + "x" + columnSize + " and " + b.rowSize + "x" + b.columnSize + ")");
		}
		int[][] a = new int[rowSize][columnSize];
		for (int i = 0; i < rowSize; i++) {
			for (int j = 0; j < columnSize; j++) {
				a[i][j] = elements[i][j] + sign * b.elements[i][j];
			}
		}
		IntMatrix m = new IntMatrix();
		m.setAll(a);
		return m;
	}

	public Matrix<?, ?> add(DoubleMatrix rightVal) {
		return real().add(rightVal);
	}

	public Matrix<?, ?> add(IntMatrix rightVal) {
		return combine(rightVal, 1, "add");
	}

	public int count() {
		return rowSize * columnSize;
	}

	public Matrix<?, ?> divide(DoubleMatrix rightVal) {
		return real().divide(rightVal);
	}

	public Matrix<?, ?> divide(IntMatrix rightVal) {
		return real().divide(new DoubleMatrix(rightVal));
	}

	public int getIntElement(int rows) {
		int[] p = position(rows);
		return elements[p[0]][p[1]];
	}

	public int getIntElement(int rows, int a1) {
		check(rows, a1);
		return elements[rows - 1][a1 - 1];
	}

	public Matrix<?, ?> leftDivide(IntMatrix rightVal) {
		return real().leftDivide(new DoubleMatrix(rightVal));
	}

	public Matrix<?, ?> multiply(DoubleMatrix rightVal) {
		return real().multiply(rightVal);
	}

	public Matrix<?, ?> multiply(IntMatrix rightVal) {
		return integer(real().multiply(new DoubleMatrix(rightVal)));
	}

	public void setElement(int arg1, int a1) {
		int[] p = position(arg1);
		elements[p[0]][p[1]] = a1;
	}

	public void setElement(int arg1, int arg3, int a2) {
		check(arg1, arg3);
		elements[arg1 - 1][arg3 - 1] = a2;
	}

	public Matrix<?, ?> subtract(DoubleMatrix rightVal) {
		return real().subtract(rightVal);
	}

	public Matrix<?, ?> subtract(IntMatrix rightVal) {
		return combine(rightVal, -1, "subtract");
	}

	@Override
	public Matrix<?, ?> add(Matrix<?, ?> rightVal) {
		if (rightVal instanceof IntMatrix) {
			return add((IntMatrix) rightVal);
		}
		return real().add(rightVal);
	}

	@Override
	public Matrix<?, ?> addElementWise(DoubleNumber a0) {
		return real().addElementWise(a0);
	}

	@Override
	public Matrix<?, ?> appendDown(Matrix<?, ?> tmp) {
		Matrix<?, ?> m = real().appendDown(tmp);
		return tmp instanceof IntMatrix ? integer(m) : m;
	}

	@Override
	public Matrix<?, ?> appendRight(Matrix<?, ?> a0) {
		Matrix<?, ?> m = real().appendRight(a0);
		return a0 instanceof IntMatrix ? integer(m) : m;
	}

	@Override
	public BooleanMatrix compareElementWise(String a0, Matrix<?, ?> a1) {
		return real().compareElementWise(a0, a1);
	}

	@Override
	public BooleanMatrix compareElementWise(String a0, DoubleNumber a1) {
		return real().compareElementWise(a0, a1);
	}

	@Override
	public Matrix<?, ?> conjugateTranspose() {
		return transpose();
	}

	@Override
	public Matrix<?, ?> divide(double a0) {
		return real().divide(a0);
	}

	@Override
	public Matrix<?, ?> divide(Matrix<?, ?> rightVal) {
		return real().divide(rightVal);
	}

	@Override
	public Matrix<?, ?> divide(Scalar<?, ?> value2) {
		return real().divide(value2);
	}

	@Override
	public Matrix<?, ?> flipLeftRight() {
		return integer(real().flipLeftRight());
	}

	@Override
	public int getColumnSize() {
		return columnSize;
	}

	@Override
	public int getRowSize() {
		return rowSize;
	}

	@Override
	public Matrix<?, ?> getSubMatrix(IntMatrix rowMat, IntMatrix colMat) {
		return integer(real().getSubMatrix(rowMat, colMat));
	}

	@Override
	public Matrix<?, ?> getSubMatrix(int rowMin, int rowMax, IntMatrix colMat) {
		return integer(real().getSubMatrix(rowMin, rowMax, colMat));
	}

	@Override
	public Matrix<?, ?> getSubMatrix(IntMatrix rowMat, int colMin, int colMax) {
		return integer(real().getSubMatrix(rowMat, colMin, colMax));
	}

	@Override
	public Matrix<?, ?> getSubMatrix(int rowMin, int rowMax, int colMin, int colMax) {
		return integer(real().getSubMatrix(rowMin, rowMax, colMin, colMax));
	}

	@Override
	public Matrix<?, ?> getSubVector(IntMatrix rowMat) {
		return integer(real().getSubVector(rowMat));
	}

	@Override
	public Matrix<?, ?> getSubVector(int rowMin, int rowMax) {
		return integer(real().getSubVector(rowMin, rowMax));
	}

	@Override
	public Matrix<?, ?> inverse() {
		return real().inverse();
	}

	@Override
	public Matrix<?, ?> inverseElementWise() {
		return real().inverseElementWise();
	}

	@Override
	public boolean isComplex() {
		return false;
	}

	@Override
	public boolean isEmpty() {
		return rowSize == 0 || columnSize == 0;
	}

	@Override
	public Matrix<?, ?> leftDivide(Matrix<?, ?> rightVal) {
		return real().leftDivide(rightVal);
	}

	@Override
	public Matrix<?, ?> leftDivide(Scalar<?, ?> value2) {
		return real().leftDivide(value2);
	}

	@Override
	public int length() {
		return Math.max(rowSize, columnSize);
	}

	@Override
	public Matrix<?, ?> multiply(double h) {
		return real().multiply(h);
	}

	@Override
	public Matrix<?, ?> multiply(Matrix<?, ?> rightVal) {
		if (rightVal instanceof IntMatrix) {
			return multiply((IntMatrix) rightVal);
		}
		return real().multiply(rightVal);
	}

	@Override
	public Matrix<?, ?> multiply(Scalar<?, ?> value2) {
		return real().multiply(value2);
	}

	/** The matrix power; integer for a power &gt;= 0, real for a negative one. */
	@Override
	public Matrix<?, ?> power(int a0) {
		Matrix<?, ?> m = real().power(a0);
		return a0 >= 0 ? integer(m) : m;
	}

	@Override
	public void print(String name) {
		GridFormat.print(name, cells());
	}

	@Override
	public Matrix<?, ?> reshape(int value2, int value3) {
		return integer(real().reshape(value2, value3));
	}

	@Override
	public Matrix<?, ?> resize(int r, int c) {
		return integer(real().resize(r, c));
	}

	@Override
	public Matrix<?, ?> subtract(Matrix<?, ?> rightVal) {
		if (rightVal instanceof IntMatrix) {
			return subtract((IntMatrix) rightVal);
		}
		return real().subtract(rightVal);
	}

	@Override
	public Matrix<?, ?> transpose() {
		return integer(real().transpose());
	}

	@Override
	public Matrix<?, ?> unaryMinus() {
		return integer(real().unaryMinus());
	}

	/** Text the language reads back, e.g. [1, 2; 3, 4]. */
	@Override
	public String toMmString() {
		return real().toMmString();
	}

	/** An MX record of type 7 (matrix), written with real elements. */
	@Override
	public void writeMxFormat(DataOutputStream output, String name) throws IOException {
		real().writeMxFormat(output, name);
	}

	/** The element texts. */
	private String[][] cells() {
		String[][] cells = new String[rowSize][columnSize];
		for (int i = 0; i < rowSize; i++) {
			for (int j = 0; j < columnSize; j++) {
				cells[i][j] = Integer.toString(elements[i][j]);
			}
		}
		return cells;
	}

	/** Equal when the other value is an integer or real matrix of the same size with equal elements. */
	@Override
	public boolean equals(Object obj) {
		return (obj instanceof IntMatrix || obj instanceof DoubleMatrix) && real().equals(obj);
	}

	/** The hash of the equal real matrix. */
	@Override
	public int hashCode() {
		return real().hashCode();
	}

	/** The rows as printed by print(name), without the name line. */
	@Override
	public String toString() {
		return GridFormat.format(cells());
	}
}
