/*
 * Stand-in for the missing library org.obvotec.nfc.matrix, written from its callers in this project.
 */
package org.obvotec.nfc.matrix;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.function.DoubleBinaryOperator;
import java.util.function.DoubleUnaryOperator;
import java.util.function.ToDoubleFunction;
import java.util.function.UnaryOperator;
import org.apache.commons.math3.linear.Array2DRowRealMatrix;
import org.apache.commons.math3.random.RandomGenerator;
import org.apache.commons.math3.random.Well19937c;
import org.apache.commons.math3.stat.StatUtils;
import org.apache.commons.math3.stat.descriptive.rank.Median;
import org.apache.commons.math3.stat.descriptive.moment.StandardDeviation;
import org.obvotec.nfc.eig.BalancedDecomposition;
import org.obvotec.nfc.eig.DoubleEigenSolution;
import org.obvotec.nfc.eig.HessenbergDecomposition;
import org.obvotec.nfc.eig.QRDecomposition;
import org.obvotec.nfc.eig.RealQZDecomposition;
import org.obvotec.nfc.eig.SchurDecomposition;
import org.obvotec.nfc.leq.LUDecomposition;
import org.obvotec.nfc.matx.MatxObject;
import org.obvotec.nfc.matx.MxDataHead;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoubleNumber;
import org.obvotec.nfc.scalar.DoubleNumberUtil;
import org.obvotec.nfc.scalar.NumericalScalar;
import org.obvotec.nfc.scalar.Scalar;
import org.obvotec.nfc.svd.SingularValueDecomposition;

/**
 * Real dense matrix. Indices are 1-based and a one-index access counts in row-major order.
 * Operations return new matrices and leave their operands unchanged (only the set methods change
 * the receiver). Sizes that do not fit throw IllegalArgumentException, an index out of range
 * IndexOutOfBoundsException, and solving with or inverting a singular matrix ArithmeticException.
 */
public class DoubleMatrix implements NumericalMatrix<DoubleNumber, DoubleMatrix>, MatrixElementWiseOperator<DoubleNumber, DoubleMatrix>, MatxObject {

	/** Row and column counts; both 0 for an empty matrix. */
	int rowSize;
	int columnSize;
	/** elements[row][column], 0-based storage. */
	double[][] elements = new double[0][0];

	/** A matrix that takes over the given rows (no copy); 0x0 when there are no elements. */
	static DoubleMatrix adopt(double[][] a) {
		DoubleMatrix m = new DoubleMatrix();
		m.setAll(a);
		return m;
	}

	/** Takes over the rows of a as the elements; an array without elements gives 0x0. */
	void setAll(double[][] a) {
		if (a.length == 0 || a[0].length == 0) {
			rowSize = 0;
			columnSize = 0;
			elements = new double[0][0];
			return;
		}
		for (double[] row : a) {
			if (row.length != a[0].length) {
				throw new IllegalArgumentException("rows of different lengths: " + a[0].length + " and " + row.length);
			}
		}
		rowSize = a.length;
		columnSize = a[0].length;
		elements = a;
	}

	/** A copy of the elements. */
	double[][] copyElements() {
		double[][] a = new double[rowSize][];
		for (int i = 0; i < rowSize; i++) {
			a[i] = elements[i].clone();
		}
		return a;
	}

	/** Row and column of a 1-based one-index (row-major), 0-based. */
	private int[] position(int index) {
		if (index < 1 || index > rowSize * columnSize) {
			throw new IndexOutOfBoundsException("index " + index + " out of range for a " + rowSize + "x" + columnSize + " matrix");
		}
		return new int[] {(index - 1) / columnSize, (index - 1) % columnSize};
	}

	/** Checks 1-based row and column indices. */
	private void check(int row, int column) {
		if (row < 1 || row > rowSize || column < 1 || column > columnSize) {
			throw new IndexOutOfBoundsException("index (" + row + ", " + column + ") out of range for a " + rowSize + "x" + columnSize + " matrix");
		}
	}

	/** "RxC" text of the size. */
	String sizeText() {
		return rowSize + "x" + columnSize;
	}

	/** Throws IllegalArgumentException unless b has the same size. */
	private void checkSameSize(DoubleMatrix b, String operation) {
		if (rowSize != b.rowSize || columnSize != b.columnSize) {
			throw new IllegalArgumentException(operation + ": size mismatch (" + sizeText() + " and " + b.sizeText() + ")");
		}
	}

	/** Applies f to every element. */
	DoubleMatrix map(DoubleUnaryOperator f) {
		double[][] a = new double[rowSize][columnSize];
		for (int i = 0; i < rowSize; i++) {
			for (int j = 0; j < columnSize; j++) {
				a[i][j] = f.applyAsDouble(elements[i][j]);
			}
		}
		return adopt(a);
	}

	/** Applies f to the elements of this and b at the same position (sizes must be equal). */
	DoubleMatrix zip(DoubleMatrix b, DoubleBinaryOperator f, String operation) {
		checkSameSize(b, operation);
		double[][] a = new double[rowSize][columnSize];
		for (int i = 0; i < rowSize; i++) {
			for (int j = 0; j < columnSize; j++) {
				a[i][j] = f.applyAsDouble(elements[i][j], b.elements[i][j]);
			}
		}
		return adopt(a);
	}

	/** A real matrix from an IntMatrix or DoubleMatrix; null for other kinds. */
	static DoubleMatrix real(Matrix<?, ?> m) {
		if (m instanceof DoubleMatrix) {
			return (DoubleMatrix) m;
		}
		if (m instanceof IntMatrix) {
			return new DoubleMatrix((IntMatrix) m);
		}
		return null;
	}

	/** The exception for an operand kind that a real matrix cannot be combined with. */
	static IllegalArgumentException unsupported(String operation, Object operand) {
		return new IllegalArgumentException(operation + ": unsupported operand " + (operand == null ? "null" : operand.getClass().getSimpleName()));
	}

	/** Source of uniformRandom and normalRandom. */
	private static final RandomGenerator RANDOM = new Well19937c();

	/** The indices from..to as a row (empty when to &lt; from). */
	private static IntMatrix range(int from, int to) {
		int[] v = new int[Math.max(0, to - from + 1)];
		for (int k = 0; k < v.length; k++) {
			v[k] = from + k;
		}
		return new IntMatrix(v);
	}

	/** The row (or, when column is true, column) k as an array, 0-based. */
	private double[] line(int k, boolean column) {
		if (!column) {
			return elements[k].clone();
		}
		double[] v = new double[rowSize];
		for (int i = 0; i < rowSize; i++) {
			v[i] = elements[i][k];
		}
		return v;
	}

	/** All elements in row-major order. */
	double[] toVector() {
		double[] v = new double[rowSize * columnSize];
		for (int i = 0; i < rowSize; i++) {
			System.arraycopy(elements[i], 0, v, i * columnSize, columnSize);
		}
		return v;
	}

	/** A matrix of the given shape filled from v in row-major order. */
	static DoubleMatrix fromVector(double[] v, int rows, int columns) {
		double[][] a = new double[rows][columns];
		for (int i = 0; i < rows; i++) {
			System.arraycopy(v, i * columns, a[i], 0, columns);
		}
		return adopt(a);
	}

	/** The values of f over each row (an mx1 result) or each column (1xn). */
	private DoubleMatrix reduce(ToDoubleFunction<double[]> f, boolean rows) {
		int n = rows ? rowSize : columnSize;
		double[] r = new double[n];
		for (int k = 0; k < n; k++) {
			r[k] = f.applyAsDouble(line(k, !rows));
		}
		return rows ? fromVector(r, n, 1) : fromVector(r, 1, n);
	}

	/** Running sums (product false) or products along v. */
	private static double[] cumulate(double[] v, boolean product) {
		double[] r = v.clone();
		for (int i = 1; i < r.length; i++) {
			r[i] = product ? r[i - 1] * r[i] : r[i - 1] + r[i];
		}
		return r;
	}

	/** Applies the line function f to each row (rows true) or column; the result has this shape. */
	private DoubleMatrix alongLines(UnaryOperator<double[]> f, boolean rows) {
		double[][] a = new double[rowSize][columnSize];
		int n = rows ? rowSize : columnSize;
		for (int k = 0; k < n; k++) {
			double[] v = f.apply(line(k, !rows));
			for (int l = 0; l < v.length; l++) {
				if (rows) {
					a[k][l] = v[l];
				} else {
					a[l][k] = v[l];
				}
			}
		}
		return adopt(a);
	}

	private static double sum(double[] v) {
		double s = 0;
		for (double x : v) {
			s += x;
		}
		return s;
	}

	private static double product(double[] v) {
		double p = 1;
		for (double x : v) {
			p *= x;
		}
		return p;
	}

	/** The mean (NaN when empty). */
	private static double mean(double[] v) {
		return StatUtils.mean(v);
	}

	/** The middle value, or the mean of the two middle values (NaN when empty). */
	private static double median(double[] v) {
		return new Median().evaluate(v);
	}

	/** Standard deviation with the divisor n - 1 (0 for one value, NaN when empty). */
	private static double std(double[] v) {
		return new StandardDeviation().evaluate(v);
	}

	/** 0-based position of the largest (max true) or smallest value, NaN skipped (0 when all are NaN). */
	private static int extremum(double[] v, boolean max) {
		if (v.length == 0) {
			throw new IllegalArgumentException((max ? "max" : "min") + " of an empty matrix");
		}
		int best = -1;
		for (int i = 0; i < v.length; i++) {
			if (!Double.isNaN(v[i]) && (best < 0 || (max ? v[i] > v[best] : v[i] < v[best]))) {
				best = i;
			}
		}
		return best < 0 ? 0 : best;
	}

	/** Extremum of each row (rows true) or column: values and 1-based positions along the line. */
	private IndexedMatrix<DoubleNumber, DoubleMatrix> extremumLines(boolean max, boolean rows) {
		int n = rows ? rowSize : columnSize;
		double[] values = new double[n];
		int[] indices = new int[n];
		for (int k = 0; k < n; k++) {
			double[] v = line(k, !rows);
			int p = extremum(v, max);
			values[k] = v[p];
			indices[k] = p + 1;
		}
		DoubleMatrix m = rows ? fromVector(values, n, 1) : fromVector(values, 1, n);
		IntMatrix index = new IntMatrix(indices);
		return new IndexedMatrix<>(m, rows ? (IntMatrix) index.transpose() : index);
	}

	/** The positions (0-based) of v in ascending order (stable; NaN last). */
	private static Integer[] order(double[] v) {
		Integer[] p = new Integer[v.length];
		for (int i = 0; i < p.length; i++) {
			p[i] = i;
		}
		Arrays.sort(p, (x, y) -> Double.compare(v[x], v[y]));
		return p;
	}

	/** Sorts each row (rows true) or column; the indices are the 1-based positions along the line. */
	private IndexedMatrix<DoubleNumber, DoubleMatrix> sortLines(boolean rows) {
		double[][] a = new double[rowSize][columnSize];
		int[][] b = new int[rowSize][columnSize];
		int n = rows ? rowSize : columnSize;
		for (int k = 0; k < n; k++) {
			double[] v = line(k, !rows);
			Integer[] p = order(v);
			for (int l = 0; l < p.length; l++) {
				int i = rows ? k : l;
				int j = rows ? l : k;
				a[i][j] = v[p[l]];
				b[i][j] = p[l] + 1;
			}
		}
		return new IndexedMatrix<>(adopt(a), new IntMatrix(b));
	}

	/** The operator text of compareElementWise without a leading '.', checked. */
	private static DoubleBinaryOperator comparison(String operator) {
		String op = operator.startsWith(".") ? operator.substring(1) : operator;
		switch (op) {
		case "<":
			return (x, y) -> x < y ? 1 : 0;
		case "<=":
			return (x, y) -> x <= y ? 1 : 0;
		case ">":
			return (x, y) -> x > y ? 1 : 0;
		case ">=":
			return (x, y) -> x >= y ? 1 : 0;
		case "==":
			return (x, y) -> x == y ? 1 : 0;
		case "!=":
		case "~=":
			return (x, y) -> x != y ? 1 : 0;
		default:
			throw new IllegalArgumentException("unknown comparison operator: " + operator);
		}
	}

	/** Throws IllegalArgumentException unless the matrix is square. */
	private void checkSquare(String operation) {
		if (rowSize != columnSize) {
			throw new IllegalArgumentException(operation + ": the matrix must be square (" + sizeText() + ")");
		}
	}

	/**
	 * Gaussian elimination with partial pivoting of [this | b] for a square this; returns the
	 * solution of this * x = b. With b null, returns a 1x1 matrix holding the determinant instead.
	 * Throws ArithmeticException when solving with a singular matrix (a pivot of at most EPS times the
	 * largest element).
	 */
	private DoubleMatrix eliminate(DoubleMatrix b) {
		int n = rowSize;
		double[][] a = copyElements();
		int m = b == null ? 0 : b.columnSize;
		double[][] x = b == null ? new double[n][0] : b.copyElements();
		double scale = 0;
		for (double[] row : a) {
			for (double v : row) {
				scale = Math.max(scale, Math.abs(v));
			}
		}
		double det = 1;
		for (int k = 0; k < n; k++) {
			int p = k;
			for (int i = k + 1; i < n; i++) {
				if (Math.abs(a[i][k]) > Math.abs(a[p][k])) {
					p = i;
				}
			}
			if (a[p][k] == 0) {
				if (b == null) {
					return adopt(new double[][] {{0}});
				}
				throw new ArithmeticException("the matrix is singular");
			}
			if (b != null && Math.abs(a[p][k]) <= scale * DoubleNumberUtil.EPS) {
				throw new ArithmeticException("the matrix is singular");
			}
			if (p != k) {
				double[] t = a[p];
				a[p] = a[k];
				a[k] = t;
				t = x[p];
				x[p] = x[k];
				x[k] = t;
				det = -det;
			}
			det *= a[k][k];
			for (int i = k + 1; i < n; i++) {
				double f = a[i][k] / a[k][k];
				if (f != 0) {
					for (int j = k; j < n; j++) {
						a[i][j] -= f * a[k][j];
					}
					for (int j = 0; j < m; j++) {
						x[i][j] -= f * x[k][j];
					}
				}
			}
		}
		if (b == null) {
			return adopt(new double[][] {{det}});
		}
		for (int k = n - 1; k >= 0; k--) {
			for (int j = 0; j < m; j++) {
				double s = x[k][j];
				for (int l = k + 1; l < n; l++) {
					s -= a[k][l] * x[l][j];
				}
				x[k][j] = s / a[k][k];
			}
		}
		return adopt(x);
	}

	/** Solves this * x = b: exactly for a square this, in the least-squares sense otherwise. */
	private DoubleMatrix solve(DoubleMatrix b) {
		if (rowSize != b.rowSize) {
			throw new IllegalArgumentException("leftDivide: size mismatch (" + sizeText() + " and " + b.sizeText() + ")");
		}
		if (rowSize == columnSize) {
			return eliminate(b);
		}
		org.apache.commons.math3.linear.SingularValueDecomposition svd = new org.apache.commons.math3.linear.SingularValueDecomposition(new Array2DRowRealMatrix(elements, false));
		return adopt(svd.getSolver().solve(new Array2DRowRealMatrix(b.elements, false)).getData());
	}

	protected DoubleMatrix() {
	}

	/** A 1xn matrix (0x0 when data is empty). */
	public DoubleMatrix(double[] data) {
		setAll(new double[][] {data.clone()});
	}

	public DoubleMatrix(double[][] a0) {
		double[][] a = new double[a0.length][];
		for (int i = 0; i < a0.length; i++) {
			a[i] = a0[i].clone();
		}
		setAll(a);
	}

	public DoubleMatrix(IntMatrix rightVal) {
		double[][] a = new double[rightVal.rowSize][rightVal.columnSize];
		for (int i = 0; i < rightVal.rowSize; i++) {
			for (int j = 0; j < rightVal.columnSize; j++) {
				a[i][j] = rightVal.elements[i][j];
			}
		}
		setAll(a);
	}

	/** A row x col matrix of zeros. */
	public DoubleMatrix(int row, int col) {
		setAll(new double[row][col]);
	}

	/** A row x col matrix of the first row rows of a2, each of which must have col elements. */
	public DoubleMatrix(int row, int col, double[][] a2) {
		double[][] a = new double[row][];
		for (int i = 0; i < row; i++) {
			if (a2[i].length != col) {
				throw new IllegalArgumentException("row " + (i + 1) + " has " + a2[i].length + " elements, not " + col);
			}
			a[i] = Arrays.copyOf(a2[i], col);
		}
		setAll(row == 0 ? new double[0][0] : a);
	}

	public DoubleMatrix absElementWise() {
		return map(Math::abs);
	}

	public DoubleMatrix acosElementWise() {
		return map(Math::acos);
	}

	public DoubleMatrix acoshElementWise() {
		return map(DoubleNumberUtil::acosh);
	}

	public Matrix<?, ?> add(DoubleMatrix rightVal) {
		return zip(rightVal, (x, y) -> x + y, "add");
	}

	public DoubleMatrix appendDown(DoubleMatrix r2) {
		if (r2.isEmpty()) {
			return clone();
		}
		if (isEmpty()) {
			return r2.clone();
		}
		if (columnSize != r2.columnSize) {
			throw new IllegalArgumentException("appendDown: column counts differ (" + sizeText() + " and " + r2.sizeText() + ")");
		}
		double[][] a = new double[rowSize + r2.rowSize][];
		for (int i = 0; i < rowSize; i++) {
			a[i] = elements[i].clone();
		}
		for (int i = 0; i < r2.rowSize; i++) {
			a[rowSize + i] = r2.elements[i].clone();
		}
		return adopt(a);
	}

	public DoubleMatrix appendRight(Matrix<?, ?> d2) {
		DoubleMatrix b = real(d2);
		if (b == null) {
			throw unsupported("appendRight", d2);
		}
		if (b.isEmpty()) {
			return clone();
		}
		if (isEmpty()) {
			return b.clone();
		}
		if (rowSize != b.rowSize) {
			throw new IllegalArgumentException("appendRight: row counts differ (" + sizeText() + " and " + b.sizeText() + ")");
		}
		double[][] a = new double[rowSize][columnSize + b.columnSize];
		for (int i = 0; i < rowSize; i++) {
			System.arraycopy(elements[i], 0, a[i], 0, columnSize);
			System.arraycopy(b.elements[i], 0, a[i], columnSize, b.columnSize);
		}
		return adopt(a);
	}

	public DoubleMatrix asinElementWise() {
		return map(Math::asin);
	}

	public DoubleMatrix asinhElementWise() {
		return map(DoubleNumberUtil::asinh);
	}

	/** atan2(this, valueY) element by element. */
	public DoubleMatrix atan2ElementWise(DoubleMatrix valueY) {
		return zip(valueY, (x, y) -> Math.atan2(x, y), "atan2");
	}

	public DoubleMatrix atanElementWise() {
		return map(Math::atan);
	}

	public DoubleMatrix atanhElementWise() {
		return map(DoubleNumberUtil::atanh);
	}

	public BalancedDecomposition<DoubleNumber, DoubleMatrix> balancedDecompose() {
		return new BalancedDecomposition<DoubleNumber, DoubleMatrix>(this);
	}

	public DoubleMatrix ceilElementWise() {
		return map(Math::ceil);
	}

	public DoubleMatrix clone() {
		return adopt(copyElements());
	}

	public DoubleNumber conditionNumber() {
		// 2-norm condition number: largest over smallest singular value
		double[] s = MatrixFunctions.singularValues(this);
		return new DoubleNumber(s[0] / s[s.length - 1]);
	}

	public DoubleMatrix conjugate() {
		return clone();
	}

	public DoubleMatrix conjugateTranspose() {
		return (DoubleMatrix) transpose();
	}

	public DoubleMatrix cosElementWise() {
		return map(Math::cos);
	}

	public DoubleMatrix coshElementWise() {
		return map(Math::cosh);
	}

	public int count() {
		return rowSize * columnSize;
	}

	public DoubleMatrix createClone() {
		return clone();
	}

	public DoubleMatrix createOnes() {
		return ones(rowSize, columnSize);
	}

	public DoubleMatrix createOnes(int a0, int a1) {
		return ones(a0, a1);
	}

	public DoubleMatrix createUnit() {
		return unit(rowSize, columnSize);
	}

	public DoubleMatrix createUnit(int a0, int a1) {
		return unit(a0, a1);
	}

	public DoubleMatrix createZero() {
		return new DoubleMatrix(rowSize, columnSize);
	}

	public DoubleMatrix createZero(int a0, int a1) {
		return new DoubleMatrix(a0, a1);
	}

	/** Running products over all elements in row-major order (this shape). */
	public DoubleMatrix cumulativeProduct() {
		return fromVector(cumulate(toVector(), true), rowSize, columnSize);
	}

	/** Running products down each column. */
	public DoubleMatrix cumulativeProductColumnWise() {
		return alongLines(v -> cumulate(v, true), false);
	}

	/** Running products along each row. */
	public DoubleMatrix cumulativeProductRowWise() {
		return alongLines(v -> cumulate(v, true), true);
	}

	/** Running sums over all elements in row-major order (this shape). */
	public DoubleMatrix cumulativeSum() {
		return fromVector(cumulate(toVector(), false), rowSize, columnSize);
	}

	/** Running sums down each column. */
	public DoubleMatrix cumulativeSumColumnWise() {
		return alongLines(v -> cumulate(v, false), false);
	}

	/** Running sums along each row. */
	public DoubleMatrix cumulativeSumRowWise() {
		return alongLines(v -> cumulate(v, false), true);
	}

	public DoubleNumber determinant() {
		checkSquare("determinant");
		return new DoubleNumber(isEmpty() ? 1 : eliminate(null).elements[0][0]);
	}

	/** The diagonal as a column. */
	public DoubleMatrix diagonalToVector() {
		int n = Math.min(rowSize, columnSize);
		double[][] a = new double[n][1];
		for (int i = 0; i < n; i++) {
			a[i][0] = elements[i][i];
		}
		return adopt(a);
	}

	/** this / rightVal: the x with x * rightVal = this (least squares when rightVal is not square). */
	public Matrix<?, ?> divide(DoubleMatrix rightVal) {
		if (columnSize != rightVal.columnSize) {
			throw new IllegalArgumentException("divide: size mismatch (" + sizeText() + " and " + rightVal.sizeText() + ")");
		}
		DoubleMatrix bt = (DoubleMatrix) rightVal.transpose();
		return bt.solve((DoubleMatrix) transpose()).transpose();
	}

	public DoubleEigenSolution eigenDecompose() {
		return new DoubleEigenSolution(this);
	}

	public DoubleEigenSolution eigenDecompose(DoubleMatrix b) {
		return new DoubleEigenSolution(this, b);
	}

	public DoubleComplexMatrix eigenValue() {
		DoubleEigenSolution solution = eigenDecompose();
		return new DoubleComplexMatrix(solution.getRealValue(), solution.getImagValue());
	}

	public DoubleComplexMatrix eigenValue(DoubleMatrix b) {
		DoubleEigenSolution solution = eigenDecompose(b);
		return new DoubleComplexMatrix(solution.getRealValue(), solution.getImagValue());
	}

	public DoubleComplexMatrix eigenVector() {
		DoubleEigenSolution solution = eigenDecompose();
		return new DoubleComplexMatrix(solution.getRealVector(), solution.getImagVector());
	}

	public DoubleComplexMatrix eigenVector(DoubleMatrix b) {
		DoubleEigenSolution solution = eigenDecompose(b);
		return new DoubleComplexMatrix(solution.getRealVector(), solution.getImagVector());
	}

	public DoubleMatrix exp() {
		// matrix exponential (expElementWise is the element-wise one)
		return new DoubleMatrix(getRowSize(), getColumnSize(), MatrixFunctions.exp(MatrixFunctions.toArray(this)));
	}

	public DoubleMatrix expElementWise() {
		return map(Math::exp);
	}

	public DoubleComplexMatrix fft() {
		// a row vector is transformed along its row, anything else column by column
		return getRowSize() == 1 ? fftRowWise() : fftColumnWise();
	}

	public DoubleComplexMatrix fft(int dataSize) {
		return getRowSize() == 1 ? fftRowWise(dataSize) : fftColumnWise(dataSize);
	}

	public DoubleComplexMatrix fftColumnWise() {
		return fftColumnWise(getRowSize());
	}

	public DoubleComplexMatrix fftColumnWise(int dataSize) {
		// each column cut or padded with zeros to dataSize elements
		return MatrixFunctions.fourier(this, dataSize, true, false);
	}

	public DoubleComplexMatrix fftRowWise() {
		return fftRowWise(getColumnSize());
	}

	public DoubleComplexMatrix fftRowWise(int dataSize) {
		return MatrixFunctions.fourier(this, dataSize, false, false);
	}

	public DoubleMatrix fixElementWise() {
		return map(DoubleNumberUtil::fix);
	}

	public DoubleMatrix flipLeftRight() {
		double[][] a = new double[rowSize][columnSize];
		for (int i = 0; i < rowSize; i++) {
			for (int j = 0; j < columnSize; j++) {
				a[i][j] = elements[i][columnSize - 1 - j];
			}
		}
		return adopt(a);
	}

	public DoubleMatrix flipUpDown() {
		double[][] a = new double[rowSize][];
		for (int i = 0; i < rowSize; i++) {
			a[i] = elements[rowSize - 1 - i].clone();
		}
		return adopt(a);
	}

	public DoubleMatrix floorElementWise() {
		return map(Math::floor);
	}

	public DoubleNumber frobNorm() {
		double s = 0;
		for (double[] row : elements) {
			for (double x : row) {
				s += x * x;
			}
		}
		return new DoubleNumber(Math.sqrt(s));
	}

	public double getDoubleElement(int rows) {
		int[] p = position(rows);
		return elements[p[0]][p[1]];
	}

	public double getDoubleElement(int rows, int a1) {
		check(rows, a1);
		return elements[rows - 1][a1 - 1];
	}

	public DoubleNumber getElement(int i) {
		return new DoubleNumber(getDoubleElement(i));
	}

	public HessenbergDecomposition<DoubleNumber, DoubleMatrix> hessenbergDecompose() {
		return new HessenbergDecomposition<DoubleNumber, DoubleMatrix>(this);
	}

	public DoubleComplexMatrix ifft() {
		return getRowSize() == 1 ? ifftRowWise() : ifftColumnWise();
	}

	public DoubleComplexMatrix ifft(int dataSize) {
		return getRowSize() == 1 ? ifftRowWise(dataSize) : ifftColumnWise(dataSize);
	}

	public DoubleComplexMatrix ifftColumnWise() {
		return ifftColumnWise(getRowSize());
	}

	public DoubleComplexMatrix ifftColumnWise(int dataSize) {
		return MatrixFunctions.fourier(this, dataSize, true, true);
	}

	public DoubleComplexMatrix ifftRowWise() {
		return ifftRowWise(getColumnSize());
	}

	public DoubleComplexMatrix ifftRowWise(int dataSize) {
		return MatrixFunctions.fourier(this, dataSize, false, true);
	}

	public DoubleNumber infNorm() {
		return norm(NormType.INFINITY);
	}

	/** IllegalArgumentException when not square, ArithmeticException when singular. */
	public DoubleMatrix inverse() {
		checkSquare("inverse");
		return eliminate(unit(rowSize, columnSize));
	}

	public DoubleMatrix inverseElementWise() {
		return map(x -> 1 / x);
	}

	public boolean isComplex() {
		return false;
	}

	public boolean isEmpty() {
		return rowSize == 0 || columnSize == 0;
	}

	public boolean isReal() {
		return true;
	}

	public DoubleMatrix kernel() {
		return kernel(MatrixFunctions.tolerance(this, MatrixFunctions.singularValues(this)));
	}

	public DoubleMatrix kernel(double tolerance) {
		return MatrixFunctions.kernel(this, tolerance);
	}

	/** this \ rightVal: the x with this * x = rightVal (least squares when this is not square); ArithmeticException when this is singular. */
	public Matrix<?, ?> leftDivide(DoubleMatrix rightVal) {
		return solve(rightVal);
	}

	public DoubleMatrix log() {
		// matrix logarithm (logElementWise is the element-wise one)
		return new DoubleMatrix(getRowSize(), getColumnSize(), MatrixFunctions.log(MatrixFunctions.toArray(this)));
	}

	public DoubleMatrix log10ElementWise() {
		return map(Math::log10);
	}

	public DoubleMatrix logElementWise() {
		return map(Math::log);
	}

	public LUDecomposition<DoubleNumber, DoubleMatrix> luDecompose(boolean a0) {
		// without row exchanges: L*U = A
		return new LUDecomposition<DoubleNumber, DoubleMatrix>(this, false);
	}

	public LUDecomposition<DoubleNumber, DoubleMatrix> luDecomposeWithPermutation(boolean a0) {
		// partial pivoting: L*U = P*A
		return new LUDecomposition<DoubleNumber, DoubleMatrix>(this, true);
	}

	public DoubleNumber max() {
		double[] v = toVector();
		return new DoubleNumber(v[extremum(v, true)]);
	}

	public DoubleMatrix maxColumnWise() {
		return extremumLines(true, false).getMatrix();
	}

	public DoubleMatrix maxRowWise() {
		return extremumLines(true, true).getMatrix();
	}

	public DoubleNumber maxSingularValue() {
		return new DoubleNumber(MatrixFunctions.singularValues(this)[0]);
	}

	/** The largest element (the first one in row-major order) with its row and column. */
	public ElementHolder<DoubleNumber> maximum() {
		double[] v = toVector();
		int p = extremum(v, true);
		return new ElementHolder<>(new DoubleNumber(v[p]), p / columnSize + 1, p % columnSize + 1);
	}

	/** 1xn: the largest element of each column and its row. */
	public IndexedMatrix<DoubleNumber, DoubleMatrix> maximumColumnWise() {
		return extremumLines(true, false);
	}

	/** mx1: the largest element of each row and its column. */
	public IndexedMatrix<DoubleNumber, DoubleMatrix> maximumRowWise() {
		return extremumLines(true, true);
	}

	public DoubleNumber mean() {
		return new DoubleNumber(mean(toVector()));
	}

	public DoubleMatrix meanColumnWise() {
		return reduce(DoubleMatrix::mean, false);
	}

	public DoubleMatrix meanRowWise() {
		return reduce(DoubleMatrix::mean, true);
	}

	public DoubleNumber median() {
		return new DoubleNumber(median(toVector()));
	}

	public DoubleMatrix medianColumnWise() {
		return reduce(DoubleMatrix::median, false);
	}

	public DoubleMatrix medianRowWise() {
		return reduce(DoubleMatrix::median, true);
	}

	public DoubleNumber min() {
		double[] v = toVector();
		return new DoubleNumber(v[extremum(v, false)]);
	}

	public DoubleMatrix minColumnWise() {
		return extremumLines(false, false).getMatrix();
	}

	public DoubleMatrix minRowWise() {
		return extremumLines(false, true).getMatrix();
	}

	public DoubleNumber minSingularValue() {
		double[] s = MatrixFunctions.singularValues(this);
		return new DoubleNumber(s[s.length - 1]);
	}

	/** The smallest element (the first one in row-major order) with its row and column. */
	public ElementHolder<DoubleNumber> minimum() {
		double[] v = toVector();
		int p = extremum(v, false);
		return new ElementHolder<>(new DoubleNumber(v[p]), p / columnSize + 1, p % columnSize + 1);
	}

	/** 1xn: the smallest element of each column and its row. */
	public IndexedMatrix<DoubleNumber, DoubleMatrix> minimumColumnWise() {
		return extremumLines(false, false);
	}

	/** mx1: the smallest element of each row and its column. */
	public IndexedMatrix<DoubleNumber, DoubleMatrix> minimumRowWise() {
		return extremumLines(false, true);
	}

	public Matrix<?, ?> multiply(DoubleMatrix rightVal) {
		if (columnSize != rightVal.rowSize) {
			throw new IllegalArgumentException("multiply: size mismatch (" + sizeText() + " and " + rightVal.sizeText() + ")");
		}
		double[][] a = new double[rowSize][rightVal.columnSize];
		for (int i = 0; i < rowSize; i++) {
			for (int k = 0; k < columnSize; k++) {
				double x = elements[i][k];
				for (int j = 0; j < rightVal.columnSize; j++) {
					a[i][j] += x * rightVal.elements[k][j];
				}
			}
		}
		return adopt(a);
	}

	public Matrix<?, ?> multiply(DoubleComplexNumber scalarConstant) {
		return toComplex().multiply(scalarConstant);
	}

	/** The matrix norm; for a vector the vector norm (sum of |x|, max |x|, Euclidean). */
	public DoubleNumber norm(NormType one) {
		boolean vector = rowSize == 1 || columnSize == 1;
		switch (one) {
		case ONE:
			return new DoubleNumber(vector ? sum(absElementWise().toVector()) : absElementWise().sumColumnWise().max().doubleValue());
		case INFINITY:
			return new DoubleNumber(vector ? absElementWise().max().doubleValue() : absElementWise().sumRowWise().max().doubleValue());
		case FROBENIUS:
			return frobNorm();
		default:
			return vector ? frobNorm() : maxSingularValue();
		}
	}

	public static DoubleMatrix normalRandom(int size, int columnSize) {
		double[][] a = new double[size][columnSize];
		for (double[] row : a) {
			for (int j = 0; j < row.length; j++) {
				row[j] = RANDOM.nextGaussian();
			}
		}
		return adopt(a);
	}

	public static DoubleMatrix ones(int m, int n) {
		double[][] a = new double[m][n];
		for (double[] row : a) {
			Arrays.fill(row, 1);
		}
		return adopt(a);
	}

	public DoubleMatrix power(int scalar) {
		checkSquare("power");
		if (scalar < 0) {
			return inverse().power(-scalar);
		}
		DoubleMatrix result = unit(rowSize, columnSize);
		DoubleMatrix base = this;
		for (int n = scalar; n > 0; n >>= 1) {
			if ((n & 1) != 0) {
				result = (DoubleMatrix) result.multiply(base);
			}
			if (n > 1) {
				base = (DoubleMatrix) base.multiply(base);
			}
		}
		return result;
	}

	public Matrix<?, ?> powerElementWise(DoubleNumber a0) {
		double y = a0.doubleValue();
		return map(x -> Math.pow(x, y));
	}

	public static Matrix<?, ?> powerElementWise(double a0, DoubleMatrix a1) {
		return a1.map(y -> Math.pow(a0, y));
	}

	public DoubleNumber product() {
		return new DoubleNumber(product(toVector()));
	}

	public DoubleMatrix productColumnWise() {
		return reduce(DoubleMatrix::product, false);
	}

	public DoubleMatrix productRowWise() {
		return reduce(DoubleMatrix::product, true);
	}

	public DoubleMatrix pseudoInverse() {
		return pseudoInverse(MatrixFunctions.tolerance(this, MatrixFunctions.singularValues(this)));
	}

	public DoubleMatrix pseudoInverse(double tolerance) {
		return MatrixFunctions.pseudoInverse(this, tolerance);
	}

	public QRDecomposition<DoubleNumber, DoubleMatrix> qrDecompose() {
		return new QRDecomposition<DoubleNumber, DoubleMatrix>(this, false);
	}

	public QRDecomposition<DoubleNumber, DoubleMatrix> qrDecomposeWithPermutation() {
		// column pivoting: Q*R = A*P
		return new QRDecomposition<DoubleNumber, DoubleMatrix>(this, true);
	}

	public RealQZDecomposition<DoubleNumber, DoubleMatrix, DoubleComplexNumber, DoubleComplexMatrix> qzDecompose(DoubleMatrix b) {
		return new RealQZDecomposition<DoubleNumber, DoubleMatrix, DoubleComplexNumber, DoubleComplexMatrix>(this, b);
	}

	public int rank() {
		double[] s = MatrixFunctions.singularValues(this);
		return MatrixFunctions.rank(s, MatrixFunctions.tolerance(this, s));
	}

	public int rank(double tolerance) {
		return MatrixFunctions.rank(MatrixFunctions.singularValues(this), tolerance);
	}

	/** The rows moved up by number places, the top rows coming back at the bottom (down for a negative number). */
	public DoubleMatrix rotateUp(int number) {
		if (isEmpty()) {
			return clone();
		}
		int s = Math.floorMod(number, rowSize);
		double[][] a = new double[rowSize][];
		for (int i = 0; i < rowSize; i++) {
			a[i] = elements[(i + s) % rowSize].clone();
		}
		return adopt(a);
	}

	/** Rounds halves toward +infinity, as Math.round. */
	public DoubleMatrix roundElementWise() {
		return map(x -> Math.floor(x) + (x - Math.floor(x) >= 0.5 ? 1 : 0));
	}

	/** Elements smaller than EPS times the Frobenius norm (at least EPS) set to 0. */
	public DoubleMatrix roundToZeroElementWise() {
		return roundToZeroElementWise(DoubleNumberUtil.EPS * Math.max(1, frobNorm().doubleValue()));
	}

	public DoubleMatrix roundToZeroElementWise(double tolerance) {
		return map(x -> DoubleNumberUtil.roundToZero(x, tolerance));
	}

	public SchurDecomposition<DoubleNumber, DoubleMatrix> schurDecompose() {
		return new SchurDecomposition<DoubleNumber, DoubleMatrix>(this);
	}

	/** The row a0, a0 + a2, ... up to a1 (from, to, by). */
	public static DoubleMatrix series(double a0, double a1, double a2) {
		int n = a2 == 0 || Double.isNaN((a1 - a0) / a2) ? 0 : (int) Math.floor((a1 - a0) / a2 + 1e-10) + 1;
		double[] v = new double[Math.max(n, 0)];
		for (int k = 0; k < v.length; k++) {
			v[k] = a0 + k * a2;
		}
		return fromVector(v, v.length == 0 ? 0 : 1, v.length);
	}

	public void setColumnVector(int x, DoubleMatrix a1) {
		if (a1.count() != rowSize) {
			throw new IllegalArgumentException("setColumnVector: " + a1.count() + " values for " + rowSize + " rows");
		}
		double[] v = a1.toVector();
		for (int i = 0; i < rowSize; i++) {
			setElement(i + 1, x, v[i]);
		}
	}

	public void setElement(int arg1, int a1) {
		int[] p = position(arg1);
		elements[p[0]][p[1]] = a1;
	}

	public void setElement(int arg1, DoubleNumber a1) {
		int[] p = position(arg1);
		elements[p[0]][p[1]] = a1.doubleValue();
	}

	/** The one-index element arg1 (the translator writes this for v(i) = x). */
	public void setElement(int arg1, double a1) {
		int[] p = position(arg1);
		elements[p[0]][p[1]] = a1;
	}

	public void setElement(int t, int arg3, double a2) {
		check(t, arg3);
		elements[t - 1][arg3 - 1] = a2;
	}

	public void setElement(int arg1, int arg3, DoubleNumber a2) {
		check(arg1, arg3);
		elements[arg1 - 1][arg3 - 1] = a2.doubleValue();
	}

	public void setSubMatrix(IntMatrix a0, IntMatrix a1, DoubleMatrix a2) {
		if (a2.rowSize != a0.count() || a2.columnSize != a1.count()) {
			throw new IllegalArgumentException("setSubMatrix: a " + a2.sizeText() + " matrix for " + a0.count() + "x" + a1.count() + " positions");
		}
		for (int i = 0; i < a2.rowSize; i++) {
			for (int j = 0; j < a2.columnSize; j++) {
				setElement(a0.getIntElement(i + 1), a1.getIntElement(j + 1), a2.elements[i][j]);
			}
		}
	}

	/** Writes a4 to rows arg1..arg2 and columns arg3..arg4; an end below its start (0) means as far as a4 reaches. */
	public void setSubMatrix(int arg1, int arg2, int arg3, int arg4, DoubleMatrix a4) {
		int rowMax = arg2 < arg1 ? arg1 + a4.rowSize - 1 : arg2;
		int colMax = arg4 < arg3 ? arg3 + a4.columnSize - 1 : arg4;
		setSubMatrix(range(arg1, rowMax), range(arg3, colMax), a4);
	}

	/** Writes the elements of a1 (row-major) to the given one-indices. */
	public void setSubVector(IntMatrix index, DoubleMatrix a1) {
		if (a1.count() != index.count()) {
			throw new IllegalArgumentException("setSubVector: " + a1.count() + " values for " + index.count() + " positions");
		}
		double[] v = a1.toVector();
		for (int k = 0; k < v.length; k++) {
			int[] p = position(index.getIntElement(k + 1));
			elements[p[0]][p[1]] = v[k];
		}
	}

	/** The rows moved up by number places, zeros coming in at the bottom (down for a negative number). */
	public DoubleMatrix shiftUp(int number) {
		double[][] a = new double[rowSize][columnSize];
		for (int i = 0; i < rowSize; i++) {
			int k = i + number;
			if (k >= 0 && k < rowSize) {
				a[i] = elements[k].clone();
			}
		}
		return adopt(a);
	}

	public DoubleMatrix signumElementWise() {
		return map(Math::signum);
	}

	public DoubleMatrix sinElementWise() {
		return map(Math::sin);
	}

	public DoubleMatrix singularValue() {
		// as a column vector, in decreasing order
		double[] s = MatrixFunctions.singularValues(this);
		double[][] x = new double[s.length][1];
		for (int i = 0; i < s.length; i++) {
			x[i][0] = s[i];
		}
		return new DoubleMatrix(s.length, 1, x);
	}

	public SingularValueDecomposition<DoubleNumber, DoubleMatrix> singularValueDecompose() {
		return new SingularValueDecomposition<DoubleNumber, DoubleMatrix>(this);
	}

	public DoubleMatrix sinhElementWise() {
		return map(Math::sinh);
	}

	/** All elements in ascending order, filled in row-major order into this shape, with their one-indices. */
	public IndexedMatrix<DoubleNumber, DoubleMatrix> sort() {
		double[] v = toVector();
		Integer[] p = order(v);
		double[] s = new double[v.length];
		int[][] index = new int[rowSize][columnSize];
		for (int k = 0; k < p.length; k++) {
			s[k] = v[p[k]];
			index[k / columnSize][k % columnSize] = p[k] + 1;
		}
		return new IndexedMatrix<>(fromVector(s, rowSize, columnSize), new IntMatrix(index));
	}

	/** Each column in ascending order, with the rows the elements came from. */
	public IndexedMatrix<DoubleNumber, DoubleMatrix> sortColumnWise() {
		return sortLines(false);
	}

	/** Each row in ascending order, with the columns the elements came from. */
	public IndexedMatrix<DoubleNumber, DoubleMatrix> sortRowWise() {
		return sortLines(true);
	}

	public DoubleMatrix sqrtElementWise() {
		return map(Math::sqrt);
	}

	/** The standard deviation with the divisor n - 1. */
	public DoubleNumber std() {
		return new DoubleNumber(std(toVector()));
	}

	public DoubleMatrix stdColumnWise() {
		return reduce(DoubleMatrix::std, false);
	}

	public DoubleMatrix stdRowWise() {
		return reduce(DoubleMatrix::std, true);
	}

	public Matrix<?, ?> subtract(DoubleMatrix rightVal) {
		return zip(rightVal, (x, y) -> x - y, "subtract");
	}

	public DoubleNumber sum() {
		return new DoubleNumber(sum(toVector()));
	}

	/** 1xn: the sum of each column. */
	public DoubleMatrix sumColumnWise() {
		return reduce(DoubleMatrix::sum, false);
	}

	/** mx1: the sum of each row. */
	public DoubleMatrix sumRowWise() {
		return reduce(DoubleMatrix::sum, true);
	}

	public DoubleMatrix tanElementWise() {
		return map(Math::tan);
	}

	public DoubleMatrix tanhElementWise() {
		return map(Math::tanh);
	}

	/** The same values with imaginary parts 0. */
	public DoubleComplexMatrix toComplex() {
		return new DoubleComplexMatrix(this);
	}

	public String toMmString() {
		StringBuilder sb = new StringBuilder("[");
		for (int i = 0; i < rowSize; i++) {
			if (i > 0) {
				sb.append("; ");
			}
			for (int j = 0; j < columnSize; j++) {
				if (j > 0) {
					sb.append(", ");
				}
				sb.append(DoubleNumber.toMmString(elements[i][j]));
			}
		}
		return sb.append(']').toString();
	}

	public DoubleNumber trace() {
		checkSquare("trace");
		double s = 0;
		for (int i = 0; i < rowSize; i++) {
			s += elements[i][i];
		}
		return new DoubleNumber(s);
	}

	public static DoubleMatrix uniformRandom(int size, int columnSize) {
		double[][] a = new double[size][columnSize];
		for (double[] row : a) {
			for (int j = 0; j < row.length; j++) {
				row[j] = RANDOM.nextDouble();
			}
		}
		return adopt(a);
	}

	public static DoubleMatrix unit(int rowSize, int columnSize) {
		double[][] a = new double[rowSize][columnSize];
		for (int i = 0; i < Math.min(rowSize, columnSize); i++) {
			a[i][i] = 1;
		}
		return adopt(a);
	}

	/** The square matrix with this vector on its diagonal. */
	public DoubleMatrix vectorToDiagonal() {
		if (rowSize > 1 && columnSize > 1) {
			throw new IllegalArgumentException("vectorToDiagonal: not a vector (" + sizeText() + ")");
		}
		double[] v = toVector();
		double[][] a = new double[v.length][v.length];
		for (int i = 0; i < v.length; i++) {
			a[i][i] = v[i];
		}
		return adopt(a);
	}

	/** Writes the .mat text format (see MatxMatrix). */
	public void writeMatFormat(FileWriter writer) throws IOException {
		BufferedWriter out = new BufferedWriter(writer);
		for (int i = 0; i < rowSize; i++) {
			for (int j = 0; j < columnSize; j++) {
				if (j > 0) {
					out.write(' ');
				}
				out.write(DoubleNumber.toMmString(elements[i][j]));
			}
			out.write('\n');
		}
		out.flush();
	}

	@Override
	public NumericalScalar<?, ?> getElement(int rows, int a1) {
		return new DoubleNumber(getDoubleElement(rows, a1));
	}

	@Override
	public Matrix<?, ?> add(Matrix<?, ?> rightVal) {
		DoubleMatrix b = real(rightVal);
		if (b != null) {
			return add(b);
		}
		if (rightVal instanceof DoubleComplexMatrix) {
			return toComplex().add(rightVal);
		}
		throw unsupported("add", rightVal);
	}

	@Override
	public Matrix<?, ?> addElementWise(DoubleNumber a0) {
		return addElementWise(a0.doubleValue());
	}

	@Override
	public Matrix<?, ?> appendDown(Matrix<?, ?> tmp) {
		DoubleMatrix b = real(tmp);
		if (b != null) {
			return appendDown(b);
		}
		if (tmp instanceof DoubleComplexMatrix) {
			return toComplex().appendDown(tmp);
		}
		throw unsupported("appendDown", tmp);
	}

	/** this op a1 element by element; op is one of &lt; &lt;= &gt; &gt;= == != (optionally with a leading '.'). */
	@Override
	public BooleanMatrix compareElementWise(String a0, Matrix<?, ?> a1) {
		DoubleMatrix b = real(a1);
		if (b == null && a1 instanceof BooleanMatrix) {
			b = (DoubleMatrix) ((BooleanMatrix) a1).multiply(1.0);
		}
		if (b != null) {
			return new BooleanMatrix(zip(b, comparison(a0), "compareElementWise"));
		}
		if (a1 instanceof DoubleComplexMatrix) {
			return toComplex().compareElementWise(a0, a1);
		}
		throw unsupported("compareElementWise", a1);
	}

	@Override
	public BooleanMatrix compareElementWise(String a0, DoubleNumber a1) {
		return compareElementWise(a0, a1.doubleValue());
	}

	@Override
	public Matrix<?, ?> divide(double a0) {
		return map(x -> x / a0);
	}

	@Override
	public Matrix<?, ?> divide(Matrix<?, ?> rightVal) {
		DoubleMatrix b = real(rightVal);
		if (b != null) {
			return divide(b);
		}
		if (rightVal instanceof DoubleComplexMatrix) {
			return toComplex().divide(rightVal);
		}
		throw unsupported("divide", rightVal);
	}

	@Override
	public Matrix<?, ?> divide(Scalar<?, ?> value2) {
		if (value2 instanceof DoubleNumber) {
			return divide(((DoubleNumber) value2).doubleValue());
		}
		if (value2 instanceof DoubleComplexNumber) {
			return toComplex().divide(value2);
		}
		throw unsupported("divide", value2);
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
		double[][] a = new double[rowMat.count()][colMat.count()];
		for (int i = 0; i < a.length; i++) {
			for (int j = 0; j < a[i].length; j++) {
				a[i][j] = getDoubleElement(rowMat.getIntElement(i + 1), colMat.getIntElement(j + 1));
			}
		}
		return adopt(a);
	}

	@Override
	public Matrix<?, ?> getSubMatrix(int rowMin, int rowMax, IntMatrix colMat) {
		return getSubMatrix(range(rowMin, rowMax), colMat);
	}

	@Override
	public Matrix<?, ?> getSubMatrix(IntMatrix rowMat, int colMin, int colMax) {
		return getSubMatrix(rowMat, range(colMin, colMax));
	}

	@Override
	public Matrix<?, ?> getSubMatrix(int rowMin, int rowMax, int colMin, int colMax) {
		return getSubMatrix(range(rowMin, rowMax), range(colMin, colMax));
	}

	/** The elements at the given one-indices: a column for a column vector, a row otherwise. */
	@Override
	public Matrix<?, ?> getSubVector(IntMatrix rowMat) {
		double[] v = new double[rowMat.count()];
		for (int k = 0; k < v.length; k++) {
			v[k] = getDoubleElement(rowMat.getIntElement(k + 1));
		}
		boolean column = columnSize == 1 && rowSize > 1;
		return column ? fromVector(v, v.length, v.length == 0 ? 0 : 1) : fromVector(v, v.length == 0 ? 0 : 1, v.length);
	}

	@Override
	public Matrix<?, ?> getSubVector(int rowMin, int rowMax) {
		return getSubVector(range(rowMin, rowMax));
	}

	@Override
	public Matrix<?, ?> leftDivide(Matrix<?, ?> rightVal) {
		DoubleMatrix b = real(rightVal);
		if (b != null) {
			return leftDivide(b);
		}
		if (rightVal instanceof DoubleComplexMatrix) {
			return toComplex().leftDivide(rightVal);
		}
		throw unsupported("leftDivide", rightVal);
	}

	/** this \ value2 = inverse() * value2. */
	@Override
	public Matrix<?, ?> leftDivide(Scalar<?, ?> value2) {
		return inverse().multiply(value2);
	}

	@Override
	public int length() {
		return Math.max(rowSize, columnSize);
	}

	@Override
	public Matrix<?, ?> multiply(double h) {
		return map(x -> x * h);
	}

	@Override
	public Matrix<?, ?> multiply(Matrix<?, ?> rightVal) {
		DoubleMatrix b = real(rightVal);
		if (b != null) {
			return multiply(b);
		}
		if (rightVal instanceof DoubleComplexMatrix) {
			return toComplex().multiply(rightVal);
		}
		throw unsupported("multiply", rightVal);
	}

	@Override
	public Matrix<?, ?> multiply(Scalar<?, ?> value2) {
		if (value2 instanceof DoubleNumber) {
			return multiply(((DoubleNumber) value2).doubleValue());
		}
		if (value2 instanceof DoubleComplexNumber) {
			return multiply((DoubleComplexNumber) value2);
		}
		throw unsupported("multiply", value2);
	}

	@Override
	public void print(String name) {
		GridFormat.print(name, GridFormat.cells(this));
	}

	/** The elements in row-major order in a value2 x value3 matrix. */
	@Override
	public Matrix<?, ?> reshape(int value2, int value3) {
		if (value2 * value3 != count()) {
			throw new IllegalArgumentException("reshape: " + count() + " elements do not fit " + value2 + "x" + value3);
		}
		return fromVector(toVector(), value2, value3);
	}

	/** An r x c matrix with the overlapping elements of this, zeros elsewhere. */
	@Override
	public Matrix<?, ?> resize(int r, int c) {
		double[][] a = new double[r][c];
		for (int i = 0; i < Math.min(r, rowSize); i++) {
			System.arraycopy(elements[i], 0, a[i], 0, Math.min(c, columnSize));
		}
		return adopt(a);
	}

	@Override
	public Matrix<?, ?> subtract(Matrix<?, ?> rightVal) {
		DoubleMatrix b = real(rightVal);
		if (b != null) {
			return subtract(b);
		}
		if (rightVal instanceof DoubleComplexMatrix) {
			return toComplex().subtract(rightVal);
		}
		throw unsupported("subtract", rightVal);
	}

	@Override
	public Matrix<?, ?> transpose() {
		double[][] a = new double[columnSize][rowSize];
		for (int i = 0; i < rowSize; i++) {
			for (int j = 0; j < columnSize; j++) {
				a[j][i] = elements[i][j];
			}
		}
		return adopt(a);
	}

	@Override
	public Matrix<?, ?> unaryMinus() {
		return map(x -> -x);
	}

	@Override
	public Matrix<?, ?> addElementWise(double a0) {
		return map(x -> x + a0);
	}

	@Override
	public Matrix<?, ?> addElementWise(NumericalScalar<?, ?> ns) {
		if (ns instanceof DoubleNumber) {
			return addElementWise(((DoubleNumber) ns).doubleValue());
		}
		if (ns instanceof DoubleComplexNumber) {
			return toComplex().addElementWise(ns);
		}
		throw unsupported("addElementWise", ns);
	}

	/**
	 * a1 op element, element by element (the scalar stands on the left, as the interpreter's
	 * comparisons of a scalar with a matrix expect); op is one of &lt; &lt;= &gt; &gt;= == != (optionally
	 * with a leading '.'). With a matrix argument, compareElementWise(op, m) is this op m.
	 */
	@Override
	public BooleanMatrix compareElementWise(String a0, double a1) {
		DoubleBinaryOperator f = comparison(a0);
		return new BooleanMatrix(map(x -> f.applyAsDouble(a1, x)));
	}

	@Override
	public Matrix<?, ?> divideElementWise(Matrix<?, ?> a0) {
		DoubleMatrix b = real(a0);
		if (b != null) {
			return zip(b, (x, y) -> x / y, "divideElementWise");
		}
		if (a0 instanceof DoubleComplexMatrix) {
			return toComplex().divideElementWise(a0);
		}
		throw unsupported("divideElementWise", a0);
	}

	@Override
	public Matrix<?, ?> leftDivideElementWise(Matrix<?, ?> a0) {
		DoubleMatrix b = real(a0);
		if (b != null) {
			return zip(b, (x, y) -> y / x, "leftDivideElementWise");
		}
		if (a0 instanceof DoubleComplexMatrix) {
			return toComplex().leftDivideElementWise(a0);
		}
		throw unsupported("leftDivideElementWise", a0);
	}

	@Override
	public Matrix<?, ?> multiplyElementWise(Matrix<?, ?> a0) {
		DoubleMatrix b = real(a0);
		if (b != null) {
			return zip(b, (x, y) -> x * y, "multiplyElementWise");
		}
		if (a0 instanceof DoubleComplexMatrix) {
			return toComplex().multiplyElementWise(a0);
		}
		throw unsupported("multiplyElementWise", a0);
	}

	@Override
	public Matrix<?, ?> powerElementWise(int a0) {
		return map(x -> Math.pow(x, a0));
	}

	@Override
	public Matrix<?, ?> powerElementWise(Matrix<?, ?> a0) {
		DoubleMatrix b = real(a0);
		if (b != null) {
			return zip(b, Math::pow, "powerElementWise");
		}
		if (a0 instanceof DoubleComplexMatrix) {
			return toComplex().powerElementWise(a0);
		}
		throw unsupported("powerElementWise", a0);
	}

	@Override
	public Matrix<?, ?> subtractElementWise(double a0) {
		return map(x -> x - a0);
	}

	@Override
	public Matrix<?, ?> subtractElementWise(NumericalScalar<?, ?> ns) {
		if (ns instanceof DoubleNumber) {
			return subtractElementWise(((DoubleNumber) ns).doubleValue());
		}
		if (ns instanceof DoubleComplexNumber) {
			return toComplex().subtractElementWise(ns);
		}
		throw unsupported("subtractElementWise", ns);
	}

	/** Each element times a0 (the translator writes A.multiplyElementWise(x) for A .* x with a number x). */
	public Matrix<?, ?> multiplyElementWise(double a0) {
		return map(x -> x * a0);
	}

	/** Each element divided by a0 (the translator writes A.divideElementWise(x) for A ./ x). */
	public Matrix<?, ?> divideElementWise(double a0) {
		return map(x -> x / a0);
	}

	/** a0 divided by each element (the translator writes A.leftDivideElementWise(x) for A .\ x). */
	public Matrix<?, ?> leftDivideElementWise(double a0) {
		return map(x -> a0 / x);
	}

	/** Each element to the power a0 (the translator writes A.powerElementWise(x) for A .^ x). */
	public Matrix<?, ?> powerElementWise(double a0) {
		return map(x -> Math.pow(x, a0));
	}

	/** Equal when the other value is a real or integer matrix of the same size with equal elements. */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof DoubleMatrix || obj instanceof IntMatrix)) {
			return false;
		}
		DoubleMatrix b = real((Matrix<?, ?>) obj);
		if (rowSize != b.rowSize || columnSize != b.columnSize) {
			return false;
		}
		for (int i = 0; i < rowSize; i++) {
			for (int j = 0; j < columnSize; j++) {
				if (elements[i][j] != b.elements[i][j]) {
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public int hashCode() {
		int h = 31 * rowSize + columnSize;
		for (double[] row : elements) {
			for (double x : row) {
				h = 31 * h + Double.hashCode(x + 0.0);
			}
		}
		return h;
	}

	/** The rows as printed by print(name), without the name line ("[]" when empty). */
	@Override
	public String toString() {
		return GridFormat.format(GridFormat.cells(this));
	}

	/** An MX record of type 7 (matrix): the header, then the elements in row-major order. */
	@Override
	public void writeMxFormat(DataOutputStream output, String name) throws IOException {
		MxDataHead.write(output, 7, rowSize, columnSize, false, name);
		for (int i = 0; i < rowSize; i++) {
			for (int j = 0; j < columnSize; j++) {
				output.writeDouble(elements[i][j]);
			}
		}
	}
}
