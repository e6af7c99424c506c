/*
 * Stand-in for the missing library org.obvotec.nfc.matrix, written from its callers in this project.
 */
package org.obvotec.nfc.matrix;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;
import java.util.function.BinaryOperator;
import java.util.function.UnaryOperator;
import org.apache.commons.math3.complex.Complex;
import org.obvotec.nfc.leq.LUDecomposition;
import org.obvotec.nfc.matx.MatxObject;
import org.obvotec.nfc.matx.MxDataHead;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoubleNumber;
import org.obvotec.nfc.scalar.DoubleNumberUtil;
import org.obvotec.nfc.scalar.NumericalScalar;
import org.obvotec.nfc.scalar.Scalar;

public class DoubleComplexMatrix implements NumericalMatrix<DoubleComplexNumber, DoubleComplexMatrix>, MatrixElementWiseOperator<DoubleComplexNumber, DoubleComplexMatrix>, MatxObject {

	int rowSize;
	int columnSize;
	double[][] re;
	double[][] im;

	protected DoubleComplexMatrix() {
	}

	public DoubleComplexMatrix(double[] a0) {
		this(a0.length == 0 ? 0 : 1, a0.length);
		if (a0.length > 0) {
			re[0] = a0.clone();
		}
	}

	public DoubleComplexMatrix(DoubleMatrix rightVal) {
		this(rightVal.rowSize, rightVal.columnSize);
		for (int i = 0; i < rowSize; i++) {
			re[i] = rightVal.elements[i].clone();
		}
	}

	public DoubleComplexMatrix(IntMatrix leftVal) {
		this(leftVal.rowSize, leftVal.columnSize);
		for (int i = 0; i < rowSize; i++) {
			for (int j = 0; j < columnSize; j++) {
				re[i][j] = leftVal.elements[i][j];
			}
		}
	}

	public DoubleComplexMatrix(DoubleComplexNumber[] a0) {
		this(1, a0.length, new DoubleComplexNumber[][] {a0});
	}

	public DoubleComplexMatrix(DoubleMatrix a0, DoubleMatrix a1) {
		this(a0);
		for (int i = 0; i < rowSize; i++) {
			im[i] = a1.elements[i].clone();
		}
	}

	public DoubleComplexMatrix(int row, int col, DoubleComplexNumber[][] a2) {
		this(col == 0 ? 0 : row, row == 0 ? 0 : col);
		for (int i = 0; i < rowSize; i++) {
			for (int j = 0; j < columnSize; j++) {
				re[i][j] = a2[i][j].getRealPart().doubleValue();
				im[i][j] = a2[i][j].getImaginaryPart().doubleValue();
			}
		}
	}

	public DoubleComplexMatrix absElementWise() {
		return map(DoubleComplexNumber::abs);
	}

	public DoubleComplexMatrix acosElementWise() {
		return map(DoubleComplexNumber::acos);
	}

	public DoubleComplexMatrix acoshElementWise() {
		return map(DoubleComplexNumber::acosh);
	}

	public Matrix<?, ?> add(DoubleComplexMatrix rightVal) {
		checkSameSize(rightVal);
		DoubleComplexMatrix r = new DoubleComplexMatrix(rowSize, columnSize);
		for (int i = 0; i < rowSize; i++) {
			for (int j = 0; j < columnSize; j++) {
				r.re[i][j] = re[i][j] + rightVal.re[i][j];
				r.im[i][j] = im[i][j] + rightVal.im[i][j];
			}
		}
		return r;
	}

	public DoubleMatrix argumentElementWise() {
		double[][] a = new double[rowSize][columnSize];
		for (int i = 0; i < rowSize; i++) {
			for (int j = 0; j < columnSize; j++) {
				a[i][j] = Math.atan2(im[i][j], re[i][j]);
			}
		}
		return new DoubleMatrix(rowSize, columnSize, a);
	}

	public DoubleComplexMatrix asinElementWise() {
		return map(DoubleComplexNumber::asin);
	}

	public DoubleComplexMatrix asinhElementWise() {
		return map(DoubleComplexNumber::asinh);
	}

	public DoubleComplexMatrix atan2ElementWise(NumericalMatrix<?, ?> valueY) {
		// this holds the y (numerator) arguments and valueY the x arguments
		return zip(toComplexMatrix(valueY), DoubleComplexNumber::atan2);
	}

	public DoubleComplexMatrix atanElementWise() {
		return map(DoubleComplexNumber::atan);
	}

	public DoubleComplexMatrix atanhElementWise() {
		return map(DoubleComplexNumber::atanh);
	}

	public DoubleComplexMatrix ceilElementWise() {
		return map(DoubleComplexNumber::ceil);
	}

	public DoubleComplexMatrix conjugate() {
		DoubleComplexMatrix r = new DoubleComplexMatrix(rowSize, columnSize);
		for (int i = 0; i < rowSize; i++) {
			for (int j = 0; j < columnSize; j++) {
				r.re[i][j] = re[i][j];
				r.im[i][j] = -im[i][j];
			}
		}
		return r;
	}

	public DoubleComplexMatrix conjugateTranspose() {
		return ((DoubleComplexMatrix) transpose()).conjugate();
	}

	public DoubleComplexMatrix cosElementWise() {
		return map(DoubleComplexNumber::cos);
	}

	public DoubleComplexMatrix coshElementWise() {
		return map(DoubleComplexNumber::cosh);
	}

	public DoubleComplexMatrix createOnes() {
		DoubleComplexMatrix r = new DoubleComplexMatrix(rowSize, columnSize);
		for (double[] row : r.re) {
			Arrays.fill(row, 1);
		}
		return r;
	}

	public DoubleComplexMatrix createUnit() {
		DoubleComplexMatrix r = new DoubleComplexMatrix(rowSize, columnSize);
		for (int i = 0; i < Math.min(rowSize, columnSize); i++) {
			r.re[i][i] = 1;
		}
		return r;
	}

	public DoubleComplexMatrix createZero() {
		return new DoubleComplexMatrix(rowSize, columnSize);
	}

	public DoubleComplexMatrix createZero(int a0, int a1) {
		return new DoubleComplexMatrix(a0, a1);
	}

	public DoubleComplexMatrix cumulativeProduct() {
		return cumulate(ALL, true);
	}

	public DoubleComplexMatrix cumulativeProductColumnWise() {
		return cumulate(COLUMNS, true);
	}

	public DoubleComplexMatrix cumulativeProductRowWise() {
		return cumulate(ROWS, true);
	}

	public DoubleComplexMatrix cumulativeSum() {
		return cumulate(ALL, false);
	}

	public DoubleComplexMatrix cumulativeSumColumnWise() {
		return cumulate(COLUMNS, false);
	}

	public DoubleComplexMatrix cumulativeSumRowWise() {
		return cumulate(ROWS, false);
	}

	public DoubleComplexNumber determinant() {
		checkSquare();
		Complex[][] a = toArray();
		int n = rowSize;
		Complex det = Complex.ONE;
		// an empty matrix has determinant 1
		for (int k = 0; k < n; k++) {
			int p = pivotRow(a, k);
			if (a[p][k].abs() == 0) {
				return new DoubleComplexNumber(0, 0);
			}
			if (p != k) {
				Complex[] t = a[p];
				a[p] = a[k];
				a[k] = t;
				det = det.negate();
			}
			det = det.multiply(a[k][k]);
			eliminate(a, null, k);
		}
		return new DoubleComplexNumber(det.getReal(), det.getImaginary());
	}

	public Matrix<?, ?> divide(DoubleComplexMatrix rightVal) {
		if (columnSize != rightVal.columnSize) {
			throw new IllegalArgumentException("sizes do not agree: " + sizeText() + " / " + rightVal.sizeText());
		}
		// x = this / b solves x b = this, that is b' x' = this'
		return ((DoubleComplexMatrix) rightVal.transpose()).leftDivide((DoubleComplexMatrix) transpose()).transpose();
	}

	public Matrix<?, ?> divide(Scalar<?, ?> value2) {
		DoubleComplexNumber z = toComplexNumber(value2);
		return map(x -> x.divide(z));
	}

	public DoubleComplexMatrix exp() {
		// matrix exponential, through the real matrix [Re -Im; Im Re] whose exponential is [ReE -ImE; ImE ReE]
		DoubleMatrix real = getRealPart();
		DoubleMatrix imaginary = getImaginaryPart();
		int n = real.getRowSize();
		double[][] x = new double[2 * n][2 * n];
		for (int i = 0; i < n; i++) {
			for (int j = 0; j < n; j++) {
				x[i][j] = x[n + i][n + j] = real.getDoubleElement(i + 1, j + 1);
				x[n + i][j] = imaginary.getDoubleElement(i + 1, j + 1);
				x[i][n + j] = -x[n + i][j];
			}
		}
		double[][] e = MatrixFunctions.exp(x);
		double[][] re = new double[n][n];
		double[][] im = new double[n][n];
		for (int i = 0; i < n; i++) {
			for (int j = 0; j < n; j++) {
				re[i][j] = e[i][j];
				im[i][j] = e[n + i][j];
			}
		}
		return new DoubleComplexMatrix(new DoubleMatrix(n, n, re), new DoubleMatrix(n, n, im));
	}

	public DoubleComplexMatrix expElementWise() {
		return map(DoubleComplexNumber::exp);
	}

	public DoubleComplexMatrix fixElementWise() {
		return map(DoubleComplexNumber::fix);
	}

	public DoubleComplexMatrix flipLeftRight() {
		DoubleComplexMatrix r = new DoubleComplexMatrix(rowSize, columnSize);
		for (int i = 0; i < rowSize; i++) {
			for (int j = 0; j < columnSize; j++) {
				r.re[i][j] = re[i][columnSize - 1 - j];
				r.im[i][j] = im[i][columnSize - 1 - j];
			}
		}
		return r;
	}

	public DoubleComplexMatrix floorElementWise() {
		return map(DoubleComplexNumber::floor);
	}

	public DoubleComplexNumber getElement(int rows) {
		return getElement((rows - 1) / columnSize + 1, (rows - 1) % columnSize + 1);
	}

	public DoubleComplexNumber getElement(int rows, int a1) {
		return new DoubleComplexNumber(re[rows - 1][a1 - 1], im[rows - 1][a1 - 1]);
	}

	public DoubleMatrix getImaginaryPart() {
		return new DoubleMatrix(rowSize, columnSize, copy(im));
	}

	public DoubleMatrix getRealPart() {
		return new DoubleMatrix(rowSize, columnSize, copy(re));
	}

	/** Along the row of a row vector, otherwise down each column, as DoubleMatrix.ifft. */
	public DoubleComplexMatrix ifft() {
		return ifft(rowSize == 1 ? columnSize : rowSize);
	}

	public DoubleComplexMatrix ifft(int dataSize) {
		return rowSize == 1 ? ifftRowWise(dataSize) : ifftColumnWise(dataSize);
	}

	public DoubleComplexMatrix ifftColumnWise() {
		return ifftColumnWise(rowSize);
	}

	public DoubleComplexMatrix ifftColumnWise(int dataSize) {
		// the transform is linear: that of the real part plus i times that of the imaginary part
		return (DoubleComplexMatrix) getRealPart().ifftColumnWise(dataSize).add(getImaginaryPart().ifftColumnWise(dataSize).multiply(new DoubleComplexNumber(0, 1)));
	}

	public DoubleComplexMatrix ifftRowWise() {
		return ifftRowWise(columnSize);
	}

	public DoubleComplexMatrix ifftRowWise(int dataSize) {
		return (DoubleComplexMatrix) getRealPart().ifftRowWise(dataSize).add(getImaginaryPart().ifftRowWise(dataSize).multiply(new DoubleComplexNumber(0, 1)));
	}

	public DoubleComplexMatrix inverse() {
		return solve(this, createUnit());
	}

	public DoubleComplexMatrix inverseElementWise() {
		return map(DoubleComplexNumber::inverse);
	}

	public Matrix<?, ?> leftDivide(DoubleComplexMatrix rightVal) {
		if (rowSize != rightVal.rowSize) {
			throw new IllegalArgumentException("sizes do not agree: " + sizeText() + " \\ " + rightVal.sizeText());
		}
		if (rowSize == columnSize) {
			return solve(this, rightVal);
		}
		// least squares (tall) or minimum norm (wide) solution through the normal equations
		DoubleComplexMatrix h = conjugateTranspose();
		if (rowSize > columnSize) {
			return solve((DoubleComplexMatrix) h.multiply(this), (DoubleComplexMatrix) h.multiply(rightVal));
		}
		return h.multiply(solve((DoubleComplexMatrix) multiply(h), rightVal));
	}

	public Matrix<?, ?> leftDivide(Scalar<?, ?> value2) {
		return inverse().multiply(value2);
	}

	public DoubleComplexMatrix log10ElementWise() {
		return map(DoubleComplexNumber::log10);
	}

	public DoubleComplexMatrix logElementWise() {
		return map(DoubleComplexNumber::log);
	}

	public LUDecomposition<DoubleComplexNumber, DoubleComplexMatrix> luDecompose(boolean a0) {
		// without row exchanges: L*U = A
		return new LUDecomposition<DoubleComplexNumber, DoubleComplexMatrix>(this, false);
	}

	public LUDecomposition<DoubleComplexNumber, DoubleComplexMatrix> luDecomposeWithPermutation(boolean a0) {
		// partial pivoting: L*U = P*A
		return new LUDecomposition<DoubleComplexNumber, DoubleComplexMatrix>(this, true);
	}

	public Matrix<?, ?> multiply(DoubleComplexMatrix rightVal) {
		if (columnSize != rightVal.rowSize) {
			throw new IllegalArgumentException("sizes do not agree for multiplication: " + sizeText() + " * " + rightVal.sizeText());
		}
		DoubleComplexMatrix r = new DoubleComplexMatrix(rowSize, rightVal.columnSize);
		for (int i = 0; i < rowSize; i++) {
			for (int k = 0; k < columnSize; k++) {
				double ar = re[i][k];
				double ai = im[i][k];
				for (int j = 0; j < rightVal.columnSize; j++) {
					r.re[i][j] += ar * rightVal.re[k][j] - ai * rightVal.im[k][j];
					r.im[i][j] += ar * rightVal.im[k][j] + ai * rightVal.re[k][j];
				}
			}
		}
		return r;
	}

	public Matrix<?, ?> multiply(Scalar<?, ?> value2) {
		DoubleComplexNumber z = toComplexNumber(value2);
		return map(x -> x.multiply(z));
	}

	public DoubleComplexMatrix roundElementWise() {
		return map(DoubleComplexNumber::round);
	}

	public DoubleComplexMatrix roundToZeroElementWise() {
		double norm = 0;
		for (int i = 0; i < rowSize; i++) {
			for (int j = 0; j < columnSize; j++) {
				norm = Math.hypot(norm, Math.hypot(re[i][j], im[i][j]));
			}
		}
		return roundToZeroElementWise(DoubleNumberUtil.EPS * Math.max(1, norm));
	}

	public DoubleComplexMatrix roundToZeroElementWise(double tolerance) {
		return map(x -> x.roundToZero(tolerance));
	}

	public void setElement(int arg1, int a1) {
		setElement(arg1, new DoubleComplexNumber(a1, 0));
	}

	public void setElement(int arg1, Scalar<?, ?> a1) {
		setElement((arg1 - 1) / columnSize + 1, (arg1 - 1) % columnSize + 1, a1);
	}

	public void setElement(int arg1, int arg3, int a2) {
		setElement(arg1, arg3, new DoubleComplexNumber(a2, 0));
	}

	public void setElement(int arg1, int arg3, Scalar<?, ?> a2) {
		DoubleComplexNumber z = toComplexNumber(a2);
		re[arg1 - 1][arg3 - 1] = z.getRealPart().doubleValue();
		im[arg1 - 1][arg3 - 1] = z.getImaginaryPart().doubleValue();
	}

	public void setSubMatrix(IntMatrix a0, IntMatrix a1, DoubleComplexMatrix a2) {
		int[] rows = indexes(a0);
		int[] cols = indexes(a1);
		if (a2.rowSize != rows.length || a2.columnSize != cols.length) {
			throw new IllegalArgumentException("a " + a2.sizeText() + " matrix for " + rows.length + "x" + cols.length + " positions");
		}
		for (int i = 0; i < rows.length; i++) {
			for (int j = 0; j < cols.length; j++) {
				re[rows[i] - 1][cols[j] - 1] = a2.re[i][j];
				im[rows[i] - 1][cols[j] - 1] = a2.im[i][j];
			}
		}
	}

	public void setSubMatrix(int arg1, int arg2, int arg3, int arg4, DoubleComplexMatrix a4) {
		// rows arg1..arg2 and columns arg3..arg4; a maximum below its minimum means "as many as a4 has"
		int rowMax = arg2 < arg1 ? arg1 + a4.rowSize - 1 : arg2;
		int colMax = arg4 < arg3 ? arg3 + a4.columnSize - 1 : arg4;
		int[] rows = range(arg1, rowMax);
		int[] cols = range(arg3, colMax);
		if (a4.rowSize != rows.length || a4.columnSize != cols.length) {
			throw new IllegalArgumentException("a " + a4.sizeText() + " matrix for " + rows.length + "x" + cols.length + " positions");
		}
		for (int i = 0; i < rows.length; i++) {
			for (int j = 0; j < cols.length; j++) {
				re[rows[i] - 1][cols[j] - 1] = a4.re[i][j];
				im[rows[i] - 1][cols[j] - 1] = a4.im[i][j];
			}
		}
	}

	public DoubleComplexMatrix sinhElementWise() {
		return map(DoubleComplexNumber::sinh);
	}

	public DoubleComplexMatrix sqrt() {
		checkSquare();
		// Schur method: this = Q T Q', sqrt(this) = Q R Q' with R upper triangular and R^2 = T
		int n = rowSize;
		Complex[][] t = toArray();
		Complex[][] q = createUnit().toArray();
		schur(t, q);
		Complex[][] r = new Complex[n][n];
		for (int j = 0; j < n; j++) {
			r[j][j] = t[j][j].sqrt();
			for (int i = j - 1; i >= 0; i--) {
				Complex s = t[i][j];
				for (int k = i + 1; k < j; k++) {
					s = s.subtract(r[i][k].multiply(r[k][j]));
				}
				r[i][j] = s.divide(r[i][i].add(r[j][j]));
			}
			for (int i = j + 1; i < n; i++) {
				r[i][j] = Complex.ZERO;
			}
		}
		DoubleComplexMatrix qm = fromArray(q);
		return (DoubleComplexMatrix) ((DoubleComplexMatrix) qm.multiply(fromArray(r))).multiply(qm.conjugateTranspose());
	}

	public DoubleComplexMatrix sqrtElementWise() {
		return map(DoubleComplexNumber::sqrt);
	}

	public Matrix<?, ?> subtract(DoubleComplexMatrix rightVal) {
		return add((DoubleComplexMatrix) rightVal.unaryMinus());
	}

	public DoubleComplexMatrix tanElementWise() {
		return map(DoubleComplexNumber::tan);
	}

	/** One line per row, the elements separated by spaces, each written as re+imi (e.g. 1+2i, 0.5-1i). */
	public void writeMatFormat(FileWriter writer) throws IOException {
		BufferedWriter out = new BufferedWriter(writer);
		for (int i = 0; i < rowSize; i++) {
			for (int j = 0; j < columnSize; j++) {
				if (j > 0) {
					out.write(' ');
				}
				out.write(DoubleNumber.toMmString(re[i][j]) + (im[i][j] < 0 ? "-" : "+") + DoubleNumber.toMmString(Math.abs(im[i][j])) + "i");
			}
			out.write('\n');
		}
		out.flush();
	}

	@Override
	public Matrix<?, ?> add(Matrix<?, ?> rightVal) {
		return add(toComplexMatrix(rightVal));
	}

	@Override
	public Matrix<?, ?> addElementWise(DoubleNumber a0) {
		return addElementWise(a0.doubleValue());
	}

	@Override
	public Matrix<?, ?> appendDown(Matrix<?, ?> tmp) {
		DoubleComplexMatrix b = toComplexMatrix(tmp);
		if (isEmpty()) {
			return b.resize(b.rowSize, b.columnSize);
		}
		if (b.isEmpty()) {
			return resize(rowSize, columnSize);
		}
		if (b.columnSize != columnSize) {
			throw new IllegalArgumentException("column sizes do not agree: " + sizeText() + " and " + b.sizeText());
		}
		DoubleComplexMatrix r = (DoubleComplexMatrix) resize(rowSize + b.rowSize, columnSize);
		r.setSubMatrix(rowSize + 1, r.rowSize, 1, columnSize, b);
		return r;
	}

	@Override
	public Matrix<?, ?> appendRight(Matrix<?, ?> a0) {
		DoubleComplexMatrix b = toComplexMatrix(a0);
		if (isEmpty()) {
			return b.resize(b.rowSize, b.columnSize);
		}
		if (b.isEmpty()) {
			return resize(rowSize, columnSize);
		}
		if (b.rowSize != rowSize) {
			throw new IllegalArgumentException("row sizes do not agree: " + sizeText() + " and " + b.sizeText());
		}
		DoubleComplexMatrix r = (DoubleComplexMatrix) resize(rowSize, columnSize + b.columnSize);
		r.setSubMatrix(1, rowSize, columnSize + 1, r.columnSize, b);
		return r;
	}

	@Override
	public BooleanMatrix compareElementWise(String a0, Matrix<?, ?> a1) {
		DoubleComplexMatrix b = toComplexMatrix(a1);
		DoubleComplexMatrix c = zip(b, (x, y) -> new DoubleComplexNumber(compare(a0, x, y) ? 1 : 0, 0));
		return new BooleanMatrix(c.getRealPart());
	}

	@Override
	public BooleanMatrix compareElementWise(String a0, DoubleNumber a1) {
		return compareElementWise(a0, a1.doubleValue());
	}

	@Override
	public int count() {
		return rowSize * columnSize;
	}

	@Override
	public Matrix<?, ?> divide(double a0) {
		return divide(new DoubleNumber(a0));
	}

	@Override
	public Matrix<?, ?> divide(Matrix<?, ?> rightVal) {
		return divide(toComplexMatrix(rightVal));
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
		return select(indexes(rowMat), indexes(colMat));
	}

	@Override
	public Matrix<?, ?> getSubMatrix(int rowMin, int rowMax, IntMatrix colMat) {
		return select(range(rowMin, rowMax), indexes(colMat));
	}

	@Override
	public Matrix<?, ?> getSubMatrix(IntMatrix rowMat, int colMin, int colMax) {
		return select(indexes(rowMat), range(colMin, colMax));
	}

	@Override
	public Matrix<?, ?> getSubMatrix(int rowMin, int rowMax, int colMin, int colMax) {
		return select(range(rowMin, rowMax), range(colMin, colMax));
	}

	@Override
	public Matrix<?, ?> getSubVector(IntMatrix rowMat) {
		return subVector(indexes(rowMat));
	}

	@Override
	public Matrix<?, ?> getSubVector(int rowMin, int rowMax) {
		return subVector(range(rowMin, rowMax));
	}

	@Override
	public boolean isComplex() {
		return true;
	}

	@Override
	public boolean isEmpty() {
		return rowSize == 0 || columnSize == 0;
	}

	@Override
	public Matrix<?, ?> leftDivide(Matrix<?, ?> rightVal) {
		return leftDivide(toComplexMatrix(rightVal));
	}

	@Override
	public int length() {
		return Math.max(rowSize, columnSize);
	}

	@Override
	public Matrix<?, ?> multiply(double h) {
		return multiply(new DoubleNumber(h));
	}

	@Override
	public Matrix<?, ?> multiply(Matrix<?, ?> rightVal) {
		return multiply(toComplexMatrix(rightVal));
	}

	@Override
	public Matrix<?, ?> power(int a0) {
		checkSquare();
		DoubleComplexMatrix base = a0 < 0 ? inverse() : this;
		DoubleComplexMatrix result = createUnit();
		for (int n = Math.abs(a0); n > 0; n >>= 1) {
			if ((n & 1) == 1) {
				result = (DoubleComplexMatrix) result.multiply(base);
			}
			base = (DoubleComplexMatrix) base.multiply(base);
		}
		return result;
	}

	@Override
	public void print(String name) {
		GridFormat.print(name, cells());
	}

	@Override
	public Matrix<?, ?> reshape(int value2, int value3) {
		if (value2 * value3 != count()) {
			throw new IllegalArgumentException("cannot reshape " + sizeText() + " to " + value2 + "x" + value3);
		}
		// the elements keep their row-major order
		DoubleComplexMatrix r = new DoubleComplexMatrix(value2, value3);
		for (int k = 0; k < count(); k++) {
			r.re[k / value3][k % value3] = re[k / columnSize][k % columnSize];
			r.im[k / value3][k % value3] = im[k / columnSize][k % columnSize];
		}
		return r;
	}

	@Override
	public Matrix<?, ?> resize(int r, int c) {
		DoubleComplexMatrix m = new DoubleComplexMatrix(r, c);
		for (int i = 0; i < Math.min(r, rowSize); i++) {
			for (int j = 0; j < Math.min(c, columnSize); j++) {
				m.re[i][j] = re[i][j];
				m.im[i][j] = im[i][j];
			}
		}
		return m;
	}

	@Override
	public Matrix<?, ?> subtract(Matrix<?, ?> rightVal) {
		return subtract(toComplexMatrix(rightVal));
	}

	@Override
	public Matrix<?, ?> transpose() {
		DoubleComplexMatrix r = new DoubleComplexMatrix(columnSize, rowSize);
		for (int i = 0; i < rowSize; i++) {
			for (int j = 0; j < columnSize; j++) {
				r.re[j][i] = re[i][j];
				r.im[j][i] = im[i][j];
			}
		}
		return r;
	}

	@Override
	public Matrix<?, ?> unaryMinus() {
		return map(DoubleComplexNumber::unaryMinus);
	}

	@Override
	public Matrix<?, ?> addElementWise(double a0) {
		return map(x -> x.add(new DoubleComplexNumber(a0, 0)));
	}

	@Override
	public Matrix<?, ?> addElementWise(NumericalScalar<?, ?> ns) {
		DoubleComplexNumber z = toComplexNumber(ns);
		return map(x -> x.add(z));
	}

	@Override
	public BooleanMatrix compareElementWise(String a0, double a1) {
		DoubleComplexNumber y = new DoubleComplexNumber(a1, 0);
		return new BooleanMatrix(map(x -> new DoubleComplexNumber(compare(a0, y, x) ? 1 : 0, 0)).getRealPart());
	}

	@Override
	public Matrix<?, ?> divideElementWise(Matrix<?, ?> a0) {
		return zip(toComplexMatrix(a0), DoubleComplexNumber::divide);
	}

	@Override
	public Matrix<?, ?> leftDivideElementWise(Matrix<?, ?> a0) {
		return zip(toComplexMatrix(a0), DoubleComplexNumber::leftDivide);
	}

	@Override
	public Matrix<?, ?> multiplyElementWise(Matrix<?, ?> a0) {
		return zip(toComplexMatrix(a0), DoubleComplexNumber::multiply);
	}

	@Override
	public Matrix<?, ?> powerElementWise(int a0) {
		return map(x -> x.power(a0));
	}

	@Override
	public Matrix<?, ?> powerElementWise(Matrix<?, ?> a0) {
		return zip(toComplexMatrix(a0), DoubleComplexNumber::power);
	}

	@Override
	public Matrix<?, ?> subtractElementWise(double a0) {
		return addElementWise(-a0);
	}

	@Override
	public Matrix<?, ?> subtractElementWise(NumericalScalar<?, ?> ns) {
		DoubleComplexNumber z = toComplexNumber(ns);
		return map(x -> x.subtract(z));
	}

	/** An all-zero row x col matrix; a matrix with no elements is 0x0. */
	private DoubleComplexMatrix(int row, int col) {
		if (row == 0 || col == 0) {
			row = 0;
			col = 0;
		}
		rowSize = row;
		columnSize = col;
		re = new double[row][col];
		im = new double[row][col];
	}

	/** The rows as text, each element as re + imi in the element format (see AbstractGrid). */
	@Override
	public String toString() {
		return GridFormat.format(cells());
	}

	/** The language's text of the matrix, e.g. [(1+2i), (3-1i)]. */
	@Override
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
				sb.append(getElement(i + 1, j + 1).toMmString());
			}
		}
		return sb.append(']').toString();
	}

	/** An MX record of type 7 (matrix) with imaginary parts: the header, the real parts, then the imaginary parts, row-major. */
	@Override
	public void writeMxFormat(DataOutputStream output, String name) throws IOException {
		MxDataHead.write(output, 7, rowSize, columnSize, true, name);
		for (double[][] part : new double[][][] {re, im}) {
			for (int i = 0; i < rowSize; i++) {
				for (int j = 0; j < columnSize; j++) {
					output.writeDouble(part[i][j]);
				}
			}
		}
	}

	private String[][] cells() {
		String[][] cells = new String[rowSize][columnSize];
		for (int i = 0; i < rowSize; i++) {
			for (int j = 0; j < columnSize; j++) {
				// + 0.0 makes a real part of -0 print as 0
				cells[i][j] = AbstractGrid.format(re[i][j] + 0.0) + (im[i][j] < 0 ? " - " : " + ") + AbstractGrid.format(Math.abs(im[i][j])) + "i";
			}
		}
		return cells;
	}

	/** Same size and the same element values. */
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof DoubleComplexMatrix)) {
			return false;
		}
		DoubleComplexMatrix m = (DoubleComplexMatrix) o;
		if (rowSize != m.rowSize || columnSize != m.columnSize) {
			return false;
		}
		for (int i = 0; i < rowSize; i++) {
			for (int j = 0; j < columnSize; j++) {
				if (re[i][j] != m.re[i][j] || im[i][j] != m.im[i][j]) {
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public int hashCode() {
		return 31 * Arrays.deepHashCode(re) + Arrays.deepHashCode(im);
	}

	private String sizeText() {
		return rowSize + "x" + columnSize;
	}

	private void checkSameSize(DoubleComplexMatrix b) {
		if (rowSize != b.rowSize || columnSize != b.columnSize) {
			throw new IllegalArgumentException("sizes do not agree: " + sizeText() + " and " + b.sizeText());
		}
	}

	private void checkSquare() {
		if (rowSize != columnSize) {
			throw new IllegalArgumentException("matrix is not square: " + sizeText());
		}
	}

	private static DoubleComplexMatrix toComplexMatrix(Matrix<?, ?> m) {
		if (m instanceof DoubleComplexMatrix) {
			return (DoubleComplexMatrix) m;
		}
		if (m instanceof DoubleMatrix) {
			return new DoubleComplexMatrix((DoubleMatrix) m);
		}
		if (m instanceof IntMatrix) {
			return new DoubleComplexMatrix((IntMatrix) m);
		}
		throw new IllegalArgumentException("not a numerical matrix: " + m.getClass().getSimpleName());
	}

	private static DoubleComplexNumber toComplexNumber(Object s) {
		if (s instanceof DoubleComplexNumber) {
			return (DoubleComplexNumber) s;
		}
		if (s instanceof DoubleNumber) {
			return new DoubleComplexNumber((DoubleNumber) s);
		}
		if (s instanceof Number) {
			return new DoubleComplexNumber(((Number) s).doubleValue(), 0);
		}
		throw new IllegalArgumentException("not a number: " + s);
	}

	private static double[][] copy(double[][] a) {
		double[][] c = new double[a.length][];
		for (int i = 0; i < a.length; i++) {
			c[i] = a[i].clone();
		}
		return c;
	}

	private void put(int i, int j, DoubleComplexNumber z) {
		re[i][j] = z.getRealPart().doubleValue();
		im[i][j] = z.getImaginaryPart().doubleValue();
	}

	/** f applied to every element. */
	private DoubleComplexMatrix map(UnaryOperator<DoubleComplexNumber> f) {
		DoubleComplexMatrix r = new DoubleComplexMatrix(rowSize, columnSize);
		for (int i = 0; i < rowSize; i++) {
			for (int j = 0; j < columnSize; j++) {
				r.put(i, j, f.apply(new DoubleComplexNumber(re[i][j], im[i][j])));
			}
		}
		return r;
	}

	/** f applied to the elements of this and b at the same position (sizes must be equal). */
	private DoubleComplexMatrix zip(DoubleComplexMatrix b, BinaryOperator<DoubleComplexNumber> f) {
		checkSameSize(b);
		DoubleComplexMatrix r = new DoubleComplexMatrix(rowSize, columnSize);
		for (int i = 0; i < rowSize; i++) {
			for (int j = 0; j < columnSize; j++) {
				r.put(i, j, f.apply(getElement(i + 1, j + 1), b.getElement(i + 1, j + 1)));
			}
		}
		return r;
	}

	private static boolean compare(String op, DoubleComplexNumber x, DoubleComplexNumber y) {
		// equality looks at both parts, the orderings at the real parts
		double xr = x.getRealPart().doubleValue();
		double yr = y.getRealPart().doubleValue();
		boolean equal = xr == yr && x.getImaginaryPart().doubleValue() == y.getImaginaryPart().doubleValue();
		switch (op) {
		case ".==":
			return equal;
		case ".!=":
			return !equal;
		case ".>":
			return xr > yr;
		case ".>=":
			return xr >= yr;
		case ".<":
			return xr < yr;
		case ".<=":
			return xr <= yr;
		default:
			throw new IllegalArgumentException("unknown comparison: " + op);
		}
	}

	private static final int COLUMNS = 0;
	private static final int ROWS = 1;
	private static final int ALL = 2;

	/** Running sums or products down the COLUMNS, along the ROWS, or over ALL elements in row-major order. */
	private DoubleComplexMatrix cumulate(int direction, boolean product) {
		DoubleComplexMatrix r = (DoubleComplexMatrix) resize(rowSize, columnSize);
		for (int i = 0; i < rowSize; i++) {
			for (int j = 0; j < columnSize; j++) {
				// the element that comes before (i, j)
				int pi = direction == COLUMNS || (direction == ALL && j == 0) ? i - 1 : i;
				int pj = direction == COLUMNS ? j : j == 0 && direction == ALL ? columnSize - 1 : j - 1;
				if (pi < 0 || pj < 0) {
					continue;
				}
				double a = r.re[pi][pj];
				double b = r.im[pi][pj];
				double c = r.re[i][j];
				double d = r.im[i][j];
				r.re[i][j] = product ? a * c - b * d : a + c;
				r.im[i][j] = product ? a * d + b * c : b + d;
			}
		}
		return r;
	}

	/** The elements of an index matrix in row-major order. */
	private static int[] indexes(IntMatrix m) {
		int[] k = new int[m.rowSize * m.columnSize];
		for (int i = 0; i < m.rowSize; i++) {
			for (int j = 0; j < m.columnSize; j++) {
				k[i * m.columnSize + j] = m.elements[i][j];
			}
		}
		return k;
	}

	private static int[] range(int min, int max) {
		int[] k = new int[Math.max(0, max - min + 1)];
		for (int i = 0; i < k.length; i++) {
			k[i] = min + i;
		}
		return k;
	}

	private DoubleComplexMatrix select(int[] rows, int[] cols) {
		DoubleComplexMatrix r = new DoubleComplexMatrix(rows.length, cols.length);
		for (int i = 0; i < r.rowSize; i++) {
			for (int j = 0; j < r.columnSize; j++) {
				r.re[i][j] = re[rows[i] - 1][cols[j] - 1];
				r.im[i][j] = im[rows[i] - 1][cols[j] - 1];
			}
		}
		return r;
	}

	/** The elements at one-indices k; a column vector gives a column, anything else a row. */
	private DoubleComplexMatrix subVector(int[] k) {
		boolean column = columnSize == 1 && rowSize != 1;
		DoubleComplexMatrix r = column ? new DoubleComplexMatrix(k.length, 1) : new DoubleComplexMatrix(1, k.length);
		for (int i = 0; i < k.length; i++) {
			DoubleComplexNumber z = getElement(k[i]);
			if (column) {
				r.put(i, 0, z);
			} else {
				r.put(0, i, z);
			}
		}
		return r;
	}

	private Complex[][] toArray() {
		Complex[][] a = new Complex[rowSize][columnSize];
		for (int i = 0; i < rowSize; i++) {
			for (int j = 0; j < columnSize; j++) {
				a[i][j] = new Complex(re[i][j], im[i][j]);
			}
		}
		return a;
	}

	private static DoubleComplexMatrix fromArray(Complex[][] a) {
		DoubleComplexMatrix r = new DoubleComplexMatrix(a.length, a.length == 0 ? 0 : a[0].length);
		for (int i = 0; i < r.rowSize; i++) {
			for (int j = 0; j < r.columnSize; j++) {
				r.re[i][j] = a[i][j].getReal();
				r.im[i][j] = a[i][j].getImaginary();
			}
		}
		return r;
	}

	/** The row at or below k with the largest element in column k. */
	private static int pivotRow(Complex[][] a, int k) {
		int p = k;
		for (int i = k + 1; i < a.length; i++) {
			if (a[i][k].abs() > a[p][k].abs()) {
				p = i;
			}
		}
		return p;
	}

	/** Subtracts multiples of row k from the rows below it, in a and in the right-hand sides b. */
	private static void eliminate(Complex[][] a, Complex[][] b, int k) {
		for (int i = k + 1; i < a.length; i++) {
			Complex f = a[i][k].divide(a[k][k]);
			for (int j = k; j < a.length; j++) {
				a[i][j] = a[i][j].subtract(f.multiply(a[k][j]));
			}
			if (b != null) {
				for (int j = 0; j < b[i].length; j++) {
					b[i][j] = b[i][j].subtract(f.multiply(b[k][j]));
				}
			}
		}
	}

	/** Solves a x = b for a square a by Gaussian elimination with partial pivoting. */
	private static DoubleComplexMatrix solve(DoubleComplexMatrix a, DoubleComplexMatrix b) {
		a.checkSquare();
		if (b.rowSize != a.rowSize) {
			throw new IllegalArgumentException("sizes do not agree: " + a.sizeText() + " \\ " + b.sizeText());
		}
		int n = a.rowSize;
		Complex[][] x = a.toArray();
		Complex[][] y = b.toArray();
		double scale = 0;
		for (Complex[] row : x) {
			for (Complex z : row) {
				scale = Math.max(scale, z.abs());
			}
		}
		for (int k = 0; k < n; k++) {
			int p = pivotRow(x, k);
			if (!(x[p][k].abs() > n * DoubleNumberUtil.EPS * scale)) {
				throw new ArithmeticException("the matrix is singular");
			}
			Complex[] t = x[p];
			x[p] = x[k];
			x[k] = t;
			t = y[p];
			y[p] = y[k];
			y[k] = t;
			eliminate(x, y, k);
		}
		for (int i = n - 1; i >= 0; i--) {
			for (int j = 0; j < y[i].length; j++) {
				Complex s = y[i][j];
				for (int k = i + 1; k < n; k++) {
					s = s.subtract(x[i][k].multiply(y[k][j]));
				}
				y[i][j] = s.divide(x[i][i]);
			}
		}
		return fromArray(y);
	}

	/**
	 * Complex Schur form: turns t into an upper triangular matrix by unitary similarity
	 * transformations (Hessenberg reduction, then shifted QR steps) and multiplies q from the right by
	 * them, so that the original t equals q t q'.
	 */
	private static void schur(Complex[][] t, Complex[][] q) {
		int n = t.length;
		for (int k = 0; k < n - 2; k++) {
			for (int i = n - 1; i > k + 1; i--) {
				Complex[] g = givens(t[i - 1][k], t[i][k]);
				rotateRows(t, g, i - 1, k);
				rotateColumns(t, g, i - 1, n - 1);
				rotateColumns(q, g, i - 1, n - 1);
			}
		}
		double norm = 0;
		for (Complex[] row : t) {
			for (Complex z : row) {
				norm = Math.hypot(norm, z.abs());
			}
		}
		int hi = n - 1;
		int iterations = 0;
		while (hi > 0) {
			int l = hi;
			while (l > 0) {
				double small = DoubleNumberUtil.EPS * (t[l - 1][l - 1].abs() + t[l][l].abs());
				if (t[l][l - 1].abs() <= (small == 0 ? DoubleNumberUtil.EPS * norm : small)) {
					t[l][l - 1] = Complex.ZERO;
					break;
				}
				l--;
			}
			if (l == hi) {
				hi--;
				iterations = 0;
				continue;
			}
			if (++iterations > 100) {
				throw new ArithmeticException("Schur decomposition does not converge");
			}
			Complex mu = iterations % 10 == 0 ? t[hi][hi].add(t[hi][hi - 1].abs()) : shift(t, hi);
			for (int i = l; i <= hi; i++) {
				t[i][i] = t[i][i].subtract(mu);
			}
			Complex[][] g = new Complex[hi][];
			for (int k = l; k < hi; k++) {
				g[k] = givens(t[k][k], t[k + 1][k]);
				rotateRows(t, g[k], k, k);
			}
			for (int k = l; k < hi; k++) {
				rotateColumns(t, g[k], k, k + 1);
				rotateColumns(q, g[k], k, n - 1);
			}
			for (int i = l; i <= hi; i++) {
				t[i][i] = t[i][i].add(mu);
			}
		}
	}

	/** The eigenvalue of the trailing 2x2 block of t[..hi][..hi] nearer to t[hi][hi]. */
	private static Complex shift(Complex[][] t, int hi) {
		Complex a = t[hi - 1][hi - 1];
		Complex b = t[hi - 1][hi];
		Complex c = t[hi][hi - 1];
		Complex d = t[hi][hi];
		Complex half = a.add(d).divide(2);
		Complex h = a.subtract(d).divide(2);
		Complex root = h.multiply(h).add(b.multiply(c)).sqrt();
		Complex m1 = half.add(root);
		Complex m2 = half.subtract(root);
		return m1.subtract(d).abs() < m2.subtract(d).abs() ? m1 : m2;
	}

	/** {c, s} (c real) with [c s; -conj(s) c] [a; b] = [r; 0]. */
	private static Complex[] givens(Complex a, Complex b) {
		double norm = Math.hypot(a.abs(), b.abs());
		if (norm == 0) {
			return new Complex[] {Complex.ONE, Complex.ZERO};
		}
		if (a.abs() == 0) {
			return new Complex[] {Complex.ZERO, Complex.ONE};
		}
		return new Complex[] {new Complex(a.abs() / norm, 0), a.divide(a.abs()).multiply(b.conjugate()).divide(norm)};
	}

	/** Applies the rotation g to rows k and k + 1 of m, from column from on. */
	private static void rotateRows(Complex[][] m, Complex[] g, int k, int from) {
		for (int j = from; j < m[k].length; j++) {
			Complex x = m[k][j];
			Complex y = m[k + 1][j];
			m[k][j] = g[0].multiply(x).add(g[1].multiply(y));
			m[k + 1][j] = g[0].multiply(y).subtract(g[1].conjugate().multiply(x));
		}
	}

	/** Multiplies columns k and k + 1 of m, rows 0..to, from the right by the conjugate transpose of g. */
	private static void rotateColumns(Complex[][] m, Complex[] g, int k, int to) {
		for (int i = 0; i <= to; i++) {
			Complex u = m[i][k];
			Complex v = m[i][k + 1];
			m[i][k] = u.multiply(g[0]).add(v.multiply(g[1].conjugate()));
			m[i][k + 1] = v.multiply(g[0]).subtract(u.multiply(g[1]));
		}
	}
}
