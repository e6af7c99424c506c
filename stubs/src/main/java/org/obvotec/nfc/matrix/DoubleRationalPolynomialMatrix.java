/*
 * Stand-in for the missing library org.obvotec.nfc.matrix, written from its callers in this project.
 */
package org.obvotec.nfc.matrix;

import org.obvotec.nfc.scalar.DoubleNumber;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;
import org.obvotec.nfc.scalar.NumericalScalar;
import org.obvotec.nfc.scalar.Scalar;

/**
 * Matrix of real rational functions (a transfer-function matrix). Operations with complex
 * operands give the complex rational matrix. The inverse and the determinant cancel common
 * factors of numerator and denominator; the other operations do not.
 */
public class DoubleRationalPolynomialMatrix implements RealRationalPolynomialMatrix<DoubleRationalPolynomial, DoubleRationalPolynomialMatrix>, MatrixElementWiseOperator<DoubleRationalPolynomial, DoubleRationalPolynomialMatrix> {

	int rowSize;

	int columnSize;

	DoubleRationalPolynomial[][] elements = new DoubleRationalPolynomial[0][0];

	protected DoubleRationalPolynomialMatrix() {
	}

	/** Glue for MatxRationalPolynomialArray: a matrix with the same elements. */
	protected DoubleRationalPolynomialMatrix(Matrix<?, ?> matrix) {
		SymbolicMatrices.assign(this, SymbolicMatrices.convert(matrix, SymbolicMatrices.Ring.REAL_RATIONAL), matrix.getRowSize(), matrix.getColumnSize());
	}

	public DoubleRationalPolynomialMatrix(DoubleMatrix value1) {
		this((Matrix<?, ?>) value1);
	}

	public DoubleRationalPolynomialMatrix(DoublePolynomialMatrix value1) {
		this((Matrix<?, ?>) value1);
	}

	public DoubleRationalPolynomialMatrix(IntMatrix leftVal) {
		this((Matrix<?, ?>) leftVal);
	}

	/** The given rows (the translator writes this for a matrix literal). */
	public DoubleRationalPolynomialMatrix(int rowSize, int colSize, DoubleRationalPolynomial[][] a2) {
		SymbolicMatrices.assign(this, a2, rowSize, colSize);
	}

	/** A row vector. */
	public DoubleRationalPolynomialMatrix(DoubleRationalPolynomial[] a0) {
		SymbolicMatrices.assign(this, new DoubleRationalPolynomial[][] {a0.clone()}, 1, a0.length);
	}

	/** A zero matrix. */
	public DoubleRationalPolynomialMatrix(int rowSize, int colSize) {
		this(SymbolicMatrices.filled(SymbolicMatrices.Ring.REAL_RATIONAL, rowSize, colSize, new DoubleRationalPolynomial(0)));
	}

	public Matrix<?, ?> add(DoubleRationalPolynomialMatrix rightVal) {
		return SymbolicMatrices.add(this, rightVal);
	}

	public DoubleRationalPolynomialMatrix derivative() {
		return derivative(1);
	}

	public DoubleRationalPolynomialMatrix derivative(int order) {
		return (DoubleRationalPolynomialMatrix) SymbolicMatrices.map(this, SymbolicMatrices.Ring.REAL_RATIONAL, r -> ((DoubleRationalPolynomial) r).derivative(order));
	}

	public Matrix<?, ?> divide(DoubleRationalPolynomialMatrix rightVal) {
		return divide((Matrix<?, ?>) rightVal);
	}

	public Matrix<?, ?> divide(Scalar<?, ?> value2) {
		return SymbolicMatrices.withScalar(this, value2, SymbolicMatrices.DIVIDE, false);
	}

	/** The matrix of the denominators. */
	public DoublePolynomialMatrix getDenominatorElementWise() {
		return (DoublePolynomialMatrix) SymbolicMatrices.map(this, SymbolicMatrices.Ring.POLY, r -> ((DoubleRationalPolynomial) r).getDenominator());
	}

	public DoubleRationalPolynomial getElement(int rows) {
		return (DoubleRationalPolynomial) SymbolicMatrices.getElement(this, rows);
	}

	public DoubleRationalPolynomial getElement(int rows, int a1) {
		return (DoubleRationalPolynomial) SymbolicMatrices.getElement(this, rows, a1);
	}

	/** The matrix of the numerators. */
	public DoublePolynomialMatrix getNumeratorElementWise() {
		return (DoublePolynomialMatrix) SymbolicMatrices.map(this, SymbolicMatrices.Ring.POLY, r -> ((DoubleRationalPolynomial) r).getNumerator());
	}

	/** The inverse with common factors cancelled; a singular matrix throws ArithmeticException. */
	public DoubleRationalPolynomialMatrix inverse() {
		return (DoubleRationalPolynomialMatrix) SymbolicMatrices.inverse(this);
	}

	public Matrix<?, ?> leftDivide(DoubleRationalPolynomialMatrix rightVal) {
		return leftDivide((Matrix<?, ?>) rightVal);
	}

	public Matrix<?, ?> multiply(DoubleRationalPolynomialMatrix rightVal) {
		return SymbolicMatrices.multiply(this, rightVal);
	}

	public Matrix<?, ?> multiply(Scalar<?, ?> p) {
		return SymbolicMatrices.withScalar(this, p, SymbolicMatrices.MULTIPLY, false);
	}

	public static DoubleRationalPolynomialMatrix ones(int m, int n) {
		return (DoubleRationalPolynomialMatrix) SymbolicMatrices.filled(SymbolicMatrices.Ring.REAL_RATIONAL, m, n, new DoubleRationalPolynomial(1));
	}

	public void setElement(int arg1, int a1) {
		SymbolicMatrices.setElement(this, arg1, (double) a1);
	}

	public void setElement(int arg1, Scalar<?, ?> r) {
		SymbolicMatrices.setElement(this, arg1, r);
	}

	public void setElement(int arg1, int arg3, int a2) {
		SymbolicMatrices.setElement(this, arg1, arg3, (double) a2);
	}

	public void setElement(int arg1, int arg3, Scalar<?, ?> r) {
		SymbolicMatrices.setElement(this, arg1, arg3, r);
	}

	public void setSubMatrix(IntMatrix a0, IntMatrix a1, DoubleRationalPolynomialMatrix a2) {
		SymbolicMatrices.setSubMatrix(this, SymbolicMatrices.indices(a0), SymbolicMatrices.indices(a1), a2);
	}

	/** Writes a4 into rows arg1..arg2 and columns arg3..arg4. */
	public void setSubMatrix(int arg1, int arg2, int arg3, int arg4, DoubleRationalPolynomialMatrix a4) {
		SymbolicMatrices.setSubMatrix(this, SymbolicMatrices.range(arg1, arg2), SymbolicMatrices.range(arg3, arg4), a4);
	}

	/** Renames the variable of every element. */
	public void setVariable(String name) {
		SymbolicMatrices.setVariable(this, name);
	}

	public DoubleRationalPolynomialMatrix shiftLower() {
		return shiftLower(1);
	}

	public DoubleRationalPolynomialMatrix shiftLower(int number) {
		return (DoubleRationalPolynomialMatrix) SymbolicMatrices.map(this, SymbolicMatrices.Ring.REAL_RATIONAL, r -> ((DoubleRationalPolynomial) r).shiftLower(number));
	}

	public Matrix<?, ?> subtract(DoubleRationalPolynomialMatrix rightVal) {
		return SymbolicMatrices.subtract(this, rightVal);
	}

	public DoubleComplexRationalPolynomialMatrix toComplex() {
		return (DoubleComplexRationalPolynomialMatrix) SymbolicMatrices.to(this, SymbolicMatrices.POLYNOMIAL | SymbolicMatrices.RATIONAL | SymbolicMatrices.COMPLEX);
	}

	/** Ones on the diagonal, zeros elsewhere. */
	public static DoubleRationalPolynomialMatrix unit(int rowNumber, int columnNumber) {
		return (DoubleRationalPolynomialMatrix) SymbolicMatrices.unit(SymbolicMatrices.Ring.REAL_RATIONAL, rowNumber, columnNumber);
	}

	@Override
	public String toString() {
		return SymbolicMatrices.toString(this);
	}

	@Override
	public Matrix<?, ?> add(Matrix<?, ?> rightVal) {
		return SymbolicMatrices.add(this, rightVal);
	}

	@Override
	public Matrix<?, ?> addElementWise(DoubleNumber a0) {
		return SymbolicMatrices.withScalar(this, a0, SymbolicMatrices.ADD, false);
	}

	@Override
	public Matrix<?, ?> appendDown(Matrix<?, ?> tmp) {
		return SymbolicMatrices.append(this, tmp, false);
	}

	@Override
	public Matrix<?, ?> appendRight(Matrix<?, ?> a0) {
		return SymbolicMatrices.append(this, a0, true);
	}

	/** Only ".==" and ".!=" (polynomials are not ordered). */
	@Override
	public BooleanMatrix compareElementWise(String a0, Matrix<?, ?> a1) {
		return SymbolicMatrices.compareElementWise(a0, this, a1);
	}

	@Override
	public BooleanMatrix compareElementWise(String a0, DoubleNumber a1) {
		return SymbolicMatrices.compareElementWise(a0, this, a1);
	}

	@Override
	public Matrix<?, ?> conjugateTranspose() {
		return SymbolicMatrices.transpose(this, true);
	}

	@Override
	public int count() {
		return this.rowSize * this.columnSize;
	}

	@Override
	public Matrix<?, ?> divide(double a0) {
		return SymbolicMatrices.withScalar(this, a0, SymbolicMatrices.DIVIDE, false);
	}

	/** this * inverse(rightVal); a polynomial divisor gives a rational matrix. */
	@Override
	public Matrix<?, ?> divide(Matrix<?, ?> rightVal) {
		return SymbolicMatrices.divide(this, rightVal);
	}

	@Override
	public Matrix<?, ?> flipLeftRight() {
		return SymbolicMatrices.flipLeftRight(this);
	}

	@Override
	public int getColumnSize() {
		return this.columnSize;
	}

	@Override
	public int getRowSize() {
		return this.rowSize;
	}

	@Override
	public Matrix<?, ?> getSubMatrix(IntMatrix rowMat, IntMatrix colMat) {
		return SymbolicMatrices.subMatrix(this, SymbolicMatrices.indices(rowMat), SymbolicMatrices.indices(colMat));
	}

	@Override
	public Matrix<?, ?> getSubMatrix(int rowMin, int rowMax, IntMatrix colMat) {
		return SymbolicMatrices.subMatrix(this, SymbolicMatrices.range(rowMin, rowMax), SymbolicMatrices.indices(colMat));
	}

	@Override
	public Matrix<?, ?> getSubMatrix(IntMatrix rowMat, int colMin, int colMax) {
		return SymbolicMatrices.subMatrix(this, SymbolicMatrices.indices(rowMat), SymbolicMatrices.range(colMin, colMax));
	}

	@Override
	public Matrix<?, ?> getSubMatrix(int rowMin, int rowMax, int colMin, int colMax) {
		return SymbolicMatrices.subMatrix(this, SymbolicMatrices.range(rowMin, rowMax), SymbolicMatrices.range(colMin, colMax));
	}

	@Override
	public Matrix<?, ?> getSubVector(IntMatrix rowMat) {
		return SymbolicMatrices.subVector(this, SymbolicMatrices.indices(rowMat));
	}

	@Override
	public Matrix<?, ?> getSubVector(int rowMin, int rowMax) {
		return SymbolicMatrices.subVector(this, SymbolicMatrices.range(rowMin, rowMax));
	}

	/** 1 ./ this, a rational matrix. */
	@Override
	public Matrix<?, ?> inverseElementWise() {
		return SymbolicMatrices.withScalar(this, 1.0, SymbolicMatrices.DIVIDE, true);
	}

	@Override
	public boolean isComplex() {
		return false;
	}

	@Override
	public boolean isEmpty() {
		return this.rowSize == 0 || this.columnSize == 0;
	}

	/** inverse(this) * rightVal, a rational matrix. */
	@Override
	public Matrix<?, ?> leftDivide(Matrix<?, ?> rightVal) {
		return SymbolicMatrices.leftDivide(this, rightVal);
	}

	/** inverse(this) * value2, a rational matrix. */
	@Override
	public Matrix<?, ?> leftDivide(Scalar<?, ?> value2) {
		return SymbolicMatrices.leftDivide(this, value2);
	}

	@Override
	public int length() {
		return Math.max(this.rowSize, this.columnSize);
	}

	@Override
	public Matrix<?, ?> multiply(double h) {
		return SymbolicMatrices.withScalar(this, h, SymbolicMatrices.MULTIPLY, false);
	}

	@Override
	public Matrix<?, ?> multiply(Matrix<?, ?> rightVal) {
		return SymbolicMatrices.multiply(this, rightVal);
	}

	@Override
	public Matrix<?, ?> power(int a0) {
		return SymbolicMatrices.power(this, a0);
	}

	@Override
	public void print(String name) {
		SymbolicMatrices.print(this, name);
	}

	@Override
	public Matrix<?, ?> reshape(int value2, int value3) {
		return SymbolicMatrices.reshape(this, value2, value3);
	}

	@Override
	public Matrix<?, ?> resize(int r, int c) {
		return SymbolicMatrices.resize(this, r, c);
	}

	@Override
	public Matrix<?, ?> subtract(Matrix<?, ?> rightVal) {
		return SymbolicMatrices.subtract(this, rightVal);
	}

	@Override
	public Matrix<?, ?> transpose() {
		return SymbolicMatrices.transpose(this, false);
	}

	@Override
	public Matrix<?, ?> unaryMinus() {
		return SymbolicMatrices.withScalar(this, -1.0, SymbolicMatrices.MULTIPLY, false);
	}

	@Override
	public Matrix<?, ?> addElementWise(double a0) {
		return SymbolicMatrices.withScalar(this, a0, SymbolicMatrices.ADD, false);
	}

	@Override
	public Matrix<?, ?> addElementWise(NumericalScalar<?, ?> ns) {
		return SymbolicMatrices.withScalar(this, ns, SymbolicMatrices.ADD, false);
	}

	@Override
	public BooleanMatrix compareElementWise(String a0, double a1) {
		return SymbolicMatrices.compareElementWise(a0, this, a1);
	}

	/** this ./ a0; a polynomial divisor gives a rational matrix. */
	@Override
	public Matrix<?, ?> divideElementWise(Matrix<?, ?> a0) {
		return SymbolicMatrices.divideElementWise(this, a0);
	}

	@Override
	public Matrix<?, ?> leftDivideElementWise(Matrix<?, ?> a0) {
		return SymbolicMatrices.divideElementWise(a0, this);
	}

	@Override
	public Matrix<?, ?> multiplyElementWise(Matrix<?, ?> a0) {
		return SymbolicMatrices.multiplyElementWise(this, a0);
	}

	/** A negative power gives a rational matrix. */
	@Override
	public Matrix<?, ?> powerElementWise(int a0) {
		return SymbolicMatrices.powerElementWise(this, new int[][] {{a0}}, true);
	}

	@Override
	public Matrix<?, ?> powerElementWise(Matrix<?, ?> a0) {
		return SymbolicMatrices.powerElementWise(this, a0);
	}

	@Override
	public Matrix<?, ?> subtractElementWise(double a0) {
		return SymbolicMatrices.withScalar(this, a0, SymbolicMatrices.SUBTRACT, false);
	}

	@Override
	public Matrix<?, ?> subtractElementWise(NumericalScalar<?, ?> ns) {
		return SymbolicMatrices.withScalar(this, ns, SymbolicMatrices.SUBTRACT, false);
	}
}
