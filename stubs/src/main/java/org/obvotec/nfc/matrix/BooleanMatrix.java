/*
 * Stand-in for the missing library org.obvotec.nfc.matrix, written from its callers in this project.
 */
package org.obvotec.nfc.matrix;

import java.util.Arrays;
import org.obvotec.nfc.scalar.DoubleNumber;
import org.obvotec.nfc.scalar.Scalar;

/**
 * Logical matrix: an element is true where the real matrix it was made from is not 0. It prints
 * as 1 and 0; arithmetic works on the real matrix of 1 and 0 and gives real results.
 */
public class BooleanMatrix implements Matrix<Boolean, BooleanMatrix> {

	/** Row and column counts; both 0 for an empty matrix. */
	int rowSize;
	int columnSize;
	/** elements[row][column], 0-based storage. */
	boolean[][] elements;

	/** True where a is not 0. */
	public BooleanMatrix(DoubleMatrix a) {
		rowSize = a.rowSize;
		columnSize = a.columnSize;
		elements = new boolean[rowSize][columnSize];
		for (int i = 0; i < rowSize; i++) {
			for (int j = 0; j < columnSize; j++) {
				elements[i][j] = a.elements[i][j] != 0;
			}
		}
	}

	/** The matrix of 1 (true) and 0 (false). */
	private DoubleMatrix real() {
		double[][] a = new double[rowSize][columnSize];
		for (int i = 0; i < rowSize; i++) {
			for (int j = 0; j < columnSize; j++) {
				a[i][j] = elements[i][j] ? 1 : 0;
			}
		}
		return DoubleMatrix.adopt(a);
	}

	/** The logical form of a structural result computed on the real form. */
	private static Matrix<?, ?> logical(Matrix<?, ?> m) {
		return m instanceof DoubleMatrix ? new BooleanMatrix((DoubleMatrix) m) : m;
	}

	/** Combines this and b element by element (sizes must be equal); and when and is true, else or. */
	private BooleanMatrix combine(BooleanMatrix b, boolean and) {
		if (rowSize != b.rowSize || columnSize != b.columnSize) {
			throw new IllegalArgumentException((and ? "and" : "or") + ": size mismatch (" + rowSize + "x" + columnSize + " and " + b.rowSize + "x" + b.columnSize + ")");
		}
		DoubleMatrix r = new DoubleMatrix(rowSize, columnSize);
		for (int i = 0; i < rowSize; i++) {
			for (int j = 0; j < columnSize; j++) {
				boolean v = and ? elements[i][j] && b.elements[i][j] : elements[i][j] || b.elements[i][j];
				r.elements[i][j] = v ? 1 : 0;
			}
		}
		return new BooleanMatrix(r);
	}

	/** Whether all (all true) or any (all false) elements of each row (rows) or column are true. */
	private BooleanMatrix reduce(boolean all, boolean rows) {
		int n = rows ? rowSize : columnSize;
		int m = rows ? columnSize : rowSize;
		DoubleMatrix r = rows ? new DoubleMatrix(n, 1) : new DoubleMatrix(1, n);
		for (int k = 0; k < n; k++) {
			boolean v = all;
			for (int l = 0; l < m; l++) {
				boolean e = rows ? elements[k][l] : elements[l][k];
				v = all ? v && e : v || e;
			}
			r.elements[rows ? k : 0][rows ? 0 : k] = v ? 1 : 0;
		}
		return new BooleanMatrix(r);
	}

	public boolean allTrue() {
		for (boolean[] row : elements) {
			for (boolean e : row) {
				if (!e) {
					return false;
				}
			}
		}
		return true;
	}

	/** 1xn: whether all elements of each column are true. */
	public BooleanMatrix allTrueColumnWise() {
		return reduce(true, false);
	}

	/** mx1: whether all elements of each row are true. */
	public BooleanMatrix allTrueRowWise() {
		return reduce(true, true);
	}

	public BooleanMatrix andElementWise(BooleanMatrix a0) {
		return combine(a0, true);
	}

	public boolean anyTrue() {
		for (boolean[] row : elements) {
			for (boolean e : row) {
				if (e) {
					return true;
				}
			}
		}
		return false;
	}

	/** 1xn: whether any element of each column is true. */
	public BooleanMatrix anyTrueColumnWise() {
		return reduce(false, false);
	}

	/** mx1: whether any element of each row is true. */
	public BooleanMatrix anyTrueRowWise() {
		return reduce(false, true);
	}

	/** The integer matrix of 1 (true) and 0 (false). */
	public IntMatrix convertIntMatrix() {
		return new IntMatrix(real());
	}

	/**
	 * The 1-based one-indices (row-major) of the true elements: a column for a column vector, a
	 * row otherwise, empty when none is true.
	 */
	public IntMatrix find() {
		int k = 0;
		int[] found = new int[rowSize * columnSize];
		for (int i = 0; i < rowSize; i++) {
			for (int j = 0; j < columnSize; j++) {
				if (elements[i][j]) {
					found[k++] = i * columnSize + j + 1;
				}
			}
		}
		int[] indices = Arrays.copyOf(found, k);
		IntMatrix row = new IntMatrix(indices);
		return columnSize == 1 && rowSize > 1 ? (IntMatrix) row.transpose() : row;
	}

	public BooleanMatrix notElementWise() {
		DoubleMatrix r = new DoubleMatrix(rowSize, columnSize);
		for (int i = 0; i < rowSize; i++) {
			for (int j = 0; j < columnSize; j++) {
				r.elements[i][j] = elements[i][j] ? 0 : 1;
			}
		}
		return new BooleanMatrix(r);
	}

	public BooleanMatrix orElementWise(BooleanMatrix a0) {
		return combine(a0, false);
	}

	/** Prints the matrix of 1 and 0 like any matrix. */
	public void print(String name) {
		GridFormat.print(name, cells());
	}

	@Override
	public Matrix<?, ?> add(Matrix<?, ?> rightVal) {
		return real().add(operand(rightVal));
	}

	@Override
	public Matrix<?, ?> addElementWise(DoubleNumber a0) {
		return real().addElementWise(a0);
	}

	@Override
	public Matrix<?, ?> appendDown(Matrix<?, ?> tmp) {
		return tmp instanceof BooleanMatrix ? logical(real().appendDown(((BooleanMatrix) tmp).real())) : real().appendDown(tmp);
	}

	@Override
	public Matrix<?, ?> appendRight(Matrix<?, ?> a0) {
		return a0 instanceof BooleanMatrix ? logical(real().appendRight(((BooleanMatrix) a0).real())) : real().appendRight(a0);
	}

	@Override
	public BooleanMatrix compareElementWise(String a0, Matrix<?, ?> a1) {
		return real().compareElementWise(a0, operand(a1));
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
	public int count() {
		return rowSize * columnSize;
	}

	@Override
	public Matrix<?, ?> divide(double a0) {
		return real().divide(a0);
	}

	@Override
	public Matrix<?, ?> divide(Matrix<?, ?> rightVal) {
		return real().divide(operand(rightVal));
	}

	@Override
	public Matrix<?, ?> divide(Scalar<?, ?> value2) {
		return real().divide(value2);
	}

	@Override
	public Matrix<?, ?> flipLeftRight() {
		return logical(real().flipLeftRight());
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
		return logical(real().getSubMatrix(rowMat, colMat));
	}

	@Override
	public Matrix<?, ?> getSubMatrix(int rowMin, int rowMax, IntMatrix colMat) {
		return logical(real().getSubMatrix(rowMin, rowMax, colMat));
	}

	@Override
	public Matrix<?, ?> getSubMatrix(IntMatrix rowMat, int colMin, int colMax) {
		return logical(real().getSubMatrix(rowMat, colMin, colMax));
	}

	@Override
	public Matrix<?, ?> getSubMatrix(int rowMin, int rowMax, int colMin, int colMax) {
		return logical(real().getSubMatrix(rowMin, rowMax, colMin, colMax));
	}

	@Override
	public Matrix<?, ?> getSubVector(IntMatrix rowMat) {
		return logical(real().getSubVector(rowMat));
	}

	@Override
	public Matrix<?, ?> getSubVector(int rowMin, int rowMax) {
		return logical(real().getSubVector(rowMin, rowMax));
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
		return real().leftDivide(operand(rightVal));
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
		return real().multiply(operand(rightVal));
	}

	@Override
	public Matrix<?, ?> multiply(Scalar<?, ?> value2) {
		return real().multiply(value2);
	}

	@Override
	public Matrix<?, ?> power(int a0) {
		return real().power(a0);
	}

	@Override
	public Matrix<?, ?> reshape(int value2, int value3) {
		return logical(real().reshape(value2, value3));
	}

	@Override
	public Matrix<?, ?> resize(int r, int c) {
		return logical(real().resize(r, c));
	}

	@Override
	public Matrix<?, ?> subtract(Matrix<?, ?> rightVal) {
		return real().subtract(operand(rightVal));
	}

	@Override
	public Matrix<?, ?> transpose() {
		return logical(real().transpose());
	}

	@Override
	public Matrix<?, ?> unaryMinus() {
		return real().unaryMinus();
	}

	/** Another logical operand as its real matrix of 1 and 0; other operands unchanged. */
	private static Matrix<?, ?> operand(Matrix<?, ?> m) {
		return m instanceof BooleanMatrix ? ((BooleanMatrix) m).real() : m;
	}

	/** The element texts, 1 and 0. */
	private String[][] cells() {
		String[][] cells = new String[rowSize][columnSize];
		for (int i = 0; i < rowSize; i++) {
			for (int j = 0; j < columnSize; j++) {
				cells[i][j] = elements[i][j] ? "1" : "0";
			}
		}
		return cells;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof BooleanMatrix && Arrays.deepEquals(elements, ((BooleanMatrix) obj).elements);
	}

	@Override
	public int hashCode() {
		return Arrays.deepHashCode(elements);
	}

	/** The rows of 1 and 0 as printed by print(name), without the name line. */
	@Override
	public String toString() {
		return GridFormat.format(cells());
	}
}
