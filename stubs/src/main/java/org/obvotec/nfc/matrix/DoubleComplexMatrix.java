/*
 * Stand-in for the missing library org.obvotec.nfc.matrix, written from its callers in this project.
 */
package org.obvotec.nfc.matrix;

import java.io.FileWriter;
import java.io.IOException;
import org.obvotec.nfc.leq.LUDecomposition;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoubleNumber;
import org.obvotec.nfc.scalar.NumericalScalar;
import org.obvotec.nfc.scalar.Scalar;

public class DoubleComplexMatrix implements NumericalMatrix<DoubleComplexNumber, DoubleComplexMatrix>, MatrixElementWiseOperator<DoubleComplexNumber, DoubleComplexMatrix> {

	protected DoubleComplexMatrix() {
	}

	public DoubleComplexMatrix(double[] a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix(DoubleMatrix rightVal) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix(IntMatrix leftVal) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix(DoubleComplexNumber[] a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix(DoubleMatrix a0, DoubleMatrix a1) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix(int row, int col, DoubleComplexNumber[][] a2) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix absElementWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix acosElementWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix acoshElementWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public Matrix<?, ?> add(DoubleComplexMatrix rightVal) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix argumentElementWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix asinElementWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix asinhElementWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix atan2ElementWise(NumericalMatrix<?, ?> valueY) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix atanElementWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix atanhElementWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix ceilElementWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix conjugate() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix conjugateTranspose() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix cosElementWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix coshElementWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix createOnes() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix createUnit() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix createZero() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix createZero(int a0, int a1) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix cumulativeProduct() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix cumulativeProductColumnWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix cumulativeProductRowWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix cumulativeSum() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix cumulativeSumColumnWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix cumulativeSumRowWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber determinant() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public Matrix<?, ?> divide(DoubleComplexMatrix rightVal) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public Matrix<?, ?> divide(Scalar<?, ?> value2) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix exp() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix expElementWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix fixElementWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix flipLeftRight() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix floorElementWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber getElement(int rows) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber getElement(int rows, int a1) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix getImaginaryPart() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix getRealPart() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix inverse() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix inverseElementWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public Matrix<?, ?> leftDivide(DoubleComplexMatrix rightVal) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public Matrix<?, ?> leftDivide(Scalar<?, ?> value2) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix log10ElementWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix logElementWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public LUDecomposition<DoubleComplexNumber, DoubleComplexMatrix> luDecompose(boolean a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public LUDecomposition<DoubleComplexNumber, DoubleComplexMatrix> luDecomposeWithPermutation(boolean a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public Matrix<?, ?> multiply(DoubleComplexMatrix rightVal) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public Matrix<?, ?> multiply(Scalar<?, ?> value2) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix roundElementWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix roundToZeroElementWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix roundToZeroElementWise(double tolerance) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public void setElement(int arg1, int a1) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public void setElement(int arg1, Scalar<?, ?> a1) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public void setElement(int arg1, int arg3, int a2) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public void setElement(int arg1, int arg3, Scalar<?, ?> a2) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public void setSubMatrix(IntMatrix a0, IntMatrix a1, DoubleComplexMatrix a2) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public void setSubMatrix(int arg1, int arg2, int arg3, int arg4, DoubleComplexMatrix a4) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix sinhElementWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix sqrt() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix sqrtElementWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public Matrix<?, ?> subtract(DoubleComplexMatrix rightVal) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix tanElementWise() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public void writeMatFormat(FileWriter writer) throws IOException {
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
	public Matrix<?, ?> power(int a0) {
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
