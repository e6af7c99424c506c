/*
 * Stand-in for the missing library org.obvotec.nfc.matrix, written from its callers in this project.
 */
package org.obvotec.nfc.matrix;

import java.io.FileWriter;
import java.io.IOException;
import org.obvotec.nfc.eig.BalancedDecomposition;
import org.obvotec.nfc.eig.DoubleEigenSolution;
import org.obvotec.nfc.eig.HessenbergDecomposition;
import org.obvotec.nfc.eig.QRDecomposition;
import org.obvotec.nfc.eig.RealQZDecomposition;
import org.obvotec.nfc.eig.SchurDecomposition;
import org.obvotec.nfc.leq.LUDecomposition;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoubleNumber;
import org.obvotec.nfc.scalar.NumericalScalar;
import org.obvotec.nfc.scalar.Scalar;
import org.obvotec.nfc.svd.SingularValueDecomposition;

public class DoubleMatrix implements NumericalMatrix<DoubleNumber, DoubleMatrix>, MatrixElementWiseOperator<DoubleNumber, DoubleMatrix> {

	protected DoubleMatrix() {
	}

	public DoubleMatrix(double[] data) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix(double[][] a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix(IntMatrix rightVal) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix(int row, int col) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix(int row, int col, double[][] a2) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix absElementWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix acosElementWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix acoshElementWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public Matrix<?, ?> add(DoubleMatrix rightVal) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix appendDown(DoubleMatrix r2) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix appendRight(Matrix<?, ?> d2) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix asinElementWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix asinhElementWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix atan2ElementWise(DoubleMatrix valueY) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix atanElementWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix atanhElementWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public BalancedDecomposition<DoubleNumber, DoubleMatrix> balancedDecompose() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix ceilElementWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix clone() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleNumber conditionNumber() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix conjugate() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix conjugateTranspose() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix cosElementWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix coshElementWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public int count() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix createClone() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix createOnes() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix createOnes(int a0, int a1) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix createUnit() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix createUnit(int a0, int a1) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix createZero() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix createZero(int a0, int a1) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix cumulativeProduct() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix cumulativeProductColumnWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix cumulativeProductRowWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix cumulativeSum() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix cumulativeSumColumnWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix cumulativeSumRowWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleNumber determinant() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix diagonalToVector() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public Matrix<?, ?> divide(DoubleMatrix rightVal) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleEigenSolution eigenDecompose() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleEigenSolution eigenDecompose(DoubleMatrix b) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix eigenValue() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix eigenValue(DoubleMatrix b) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix eigenVector() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix eigenVector(DoubleMatrix b) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix exp() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix expElementWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix fft() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix fft(int dataSize) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix fftColumnWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix fftColumnWise(int dataSize) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix fftRowWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix fftRowWise(int dataSize) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix fixElementWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix flipLeftRight() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix flipUpDown() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix floorElementWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleNumber frobNorm() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public double getDoubleElement(int rows) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public double getDoubleElement(int rows, int a1) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleNumber getElement(int i) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public HessenbergDecomposition<DoubleNumber, DoubleMatrix> hessenbergDecompose() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix ifft() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix ifft(int dataSize) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix ifftColumnWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix ifftColumnWise(int dataSize) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix ifftRowWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix ifftRowWise(int dataSize) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleNumber infNorm() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix inverse() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix inverseElementWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public boolean isComplex() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public boolean isEmpty() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public boolean isReal() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix kernel() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix kernel(double tolerance) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public Matrix<?, ?> leftDivide(DoubleMatrix rightVal) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix log() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix log10ElementWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix logElementWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public LUDecomposition<DoubleNumber, DoubleMatrix> luDecompose(boolean a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public LUDecomposition<DoubleNumber, DoubleMatrix> luDecomposeWithPermutation(boolean a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleNumber max() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix maxColumnWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix maxRowWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleNumber maxSingularValue() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public ElementHolder<DoubleNumber> maximum() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public IndexedMatrix<DoubleNumber, DoubleMatrix> maximumColumnWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public IndexedMatrix<DoubleNumber, DoubleMatrix> maximumRowWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleNumber mean() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix meanColumnWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix meanRowWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleNumber median() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix medianColumnWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix medianRowWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleNumber min() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix minColumnWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix minRowWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleNumber minSingularValue() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public ElementHolder<DoubleNumber> minimum() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public IndexedMatrix<DoubleNumber, DoubleMatrix> minimumColumnWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public IndexedMatrix<DoubleNumber, DoubleMatrix> minimumRowWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public Matrix<?, ?> multiply(DoubleMatrix rightVal) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public Matrix<?, ?> multiply(DoubleComplexNumber scalarConstant) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleNumber norm(NormType one) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleMatrix normalRandom(int size, int columnSize) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleMatrix ones(int m, int n) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix power(int scalar) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public Matrix<?, ?> powerElementWise(DoubleNumber a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static Matrix<?, ?> powerElementWise(double a0, DoubleMatrix a1) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleNumber product() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix productColumnWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix productRowWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix pseudoInverse() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix pseudoInverse(double tolerance) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public QRDecomposition<DoubleNumber, DoubleMatrix> qrDecompose() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public QRDecomposition<DoubleNumber, DoubleMatrix> qrDecomposeWithPermutation() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public RealQZDecomposition<DoubleNumber, DoubleMatrix, DoubleComplexNumber, DoubleComplexMatrix> qzDecompose(DoubleMatrix b) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public int rank() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public int rank(double tolerance) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix rotateUp(int number) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix roundElementWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix roundToZeroElementWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix roundToZeroElementWise(double tolerance) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public SchurDecomposition<DoubleNumber, DoubleMatrix> schurDecompose() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleMatrix series(double a0, double a1, double a2) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public void setColumnVector(int x, DoubleMatrix a1) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public void setElement(int arg1, int a1) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public void setElement(int arg1, DoubleNumber a1) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public void setElement(int t, int arg3, double a2) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public void setElement(int arg1, int arg3, DoubleNumber a2) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public void setSubMatrix(IntMatrix a0, IntMatrix a1, DoubleMatrix a2) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public void setSubMatrix(int arg1, int arg2, int arg3, int arg4, DoubleMatrix a4) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public void setSubVector(IntMatrix index, DoubleMatrix a1) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix shiftUp(int number) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix signumElementWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix sinElementWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix singularValue() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public SingularValueDecomposition<DoubleNumber, DoubleMatrix> singularValueDecompose() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix sinhElementWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public IndexedMatrix<DoubleNumber, DoubleMatrix> sort() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public IndexedMatrix<DoubleNumber, DoubleMatrix> sortColumnWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public IndexedMatrix<DoubleNumber, DoubleMatrix> sortRowWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix sqrtElementWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleNumber std() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix stdColumnWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix stdRowWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public Matrix<?, ?> subtract(DoubleMatrix rightVal) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleNumber sum() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix sumColumnWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix sumRowWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix tanElementWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix tanhElementWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix toComplex() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public String toMmString() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleNumber trace() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleMatrix uniformRandom(int size, int columnSize) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleMatrix unit(int rowSize, int columnSize) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix vectorToDiagonal() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public void writeMatFormat(FileWriter writer) throws IOException {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public NumericalScalar<?, ?> getElement(int rows, int a1) {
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
	public BooleanMatrix compareElementWise(String a0, Matrix<?, ?> a1) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public BooleanMatrix compareElementWise(String a0, DoubleNumber a1) {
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
	public void print(String name) {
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

	@Override
	public Matrix<?, ?> addElementWise(double a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Matrix<?, ?> addElementWise(NumericalScalar<?, ?> ns) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public BooleanMatrix compareElementWise(String a0, double a1) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Matrix<?, ?> divideElementWise(Matrix<?, ?> a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Matrix<?, ?> leftDivideElementWise(Matrix<?, ?> a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Matrix<?, ?> multiplyElementWise(Matrix<?, ?> a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Matrix<?, ?> powerElementWise(int a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Matrix<?, ?> powerElementWise(Matrix<?, ?> a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Matrix<?, ?> subtractElementWise(double a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public Matrix<?, ?> subtractElementWise(NumericalScalar<?, ?> ns) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
