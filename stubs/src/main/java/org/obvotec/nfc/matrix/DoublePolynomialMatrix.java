/*
 * Stand-in for the missing library org.obvotec.nfc.matrix, written from its callers in this project.
 */
package org.obvotec.nfc.matrix;

import org.obvotec.nfc.scalar.DoubleNumber;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.NumericalScalar;
import org.obvotec.nfc.scalar.Scalar;

/**
 * Matrix of real polynomials. Operations with complex or rational operands give the matching
 * wider matrix (see SymbolicMatrices); a division by a polynomial (matrix) gives a rational one.
 */
public class DoublePolynomialMatrix implements RealPolynomialMatrix<DoublePolynomial, DoublePolynomialMatrix>, MatrixElementWiseOperator<DoublePolynomial, DoublePolynomialMatrix> {

	int rowSize;

	int columnSize;

	DoublePolynomial[][] elements = new DoublePolynomial[0][0];

	protected DoublePolynomialMatrix() {
	}

	/** Glue for MatxPolynomialArray: a matrix with the same elements. */
	protected DoublePolynomialMatrix(Matrix<?, ?> matrix) {
		SymbolicMatrices.assign(this, SymbolicMatrices.convert(matrix, SymbolicMatrices.Ring.POLY), matrix.getRowSize(), matrix.getColumnSize());
	}

	public DoublePolynomialMatrix(DoubleMatrix leftVal) {
		this((Matrix<?, ?>) leftVal);
	}

	public DoublePolynomialMatrix(IntMatrix leftVal) {
		this((Matrix<?, ?>) leftVal);
	}

	/** The given rows (the translator writes this for a matrix literal). */
	public DoublePolynomialMatrix(int rowSize, int colSize, DoublePolynomial[][] a2) {
		SymbolicMatrices.assign(this, a2, rowSize, colSize);
	}

	/** A row vector. */
	public DoublePolynomialMatrix(DoublePolynomial[] a0) {
		SymbolicMatrices.assign(this, new DoublePolynomial[][] {a0.clone()}, 1, a0.length);
	}

	/** A zero matrix. */
	public DoublePolynomialMatrix(int rowSize, int colSize) {
		this(SymbolicMatrices.filled(SymbolicMatrices.Ring.POLY, rowSize, colSize, new DoublePolynomial(0)));
	}

	public Matrix<?, ?> add(DoublePolynomialMatrix rightVal) {
		return SymbolicMatrices.add(this, rightVal);
	}

	public DoublePolynomialMatrix derivative() {
		return derivative(1);
	}

	public DoublePolynomialMatrix derivative(int order) {
		return (DoublePolynomialMatrix) SymbolicMatrices.map(this, SymbolicMatrices.Ring.POLY, p -> ((DoublePolynomial) p).derivative(order));
	}

	public DoublePolynomial determinant() {
		return (DoublePolynomial) SymbolicMatrices.determinant(this);
	}

	public Matrix<?, ?> divide(DoublePolynomialMatrix rightVal) {
		return divide((Matrix<?, ?>) rightVal);
	}

	public Matrix<?, ?> divide(Scalar<?, ?> value2) {
		return SymbolicMatrices.withScalar(this, value2, SymbolicMatrices.DIVIDE, false);
	}

	/** Every element evaluated at the value. */
	public DoubleMatrix evaluate(double value) {
		double[][] r = new double[this.rowSize][this.columnSize];
		for (int i = 0; i < this.rowSize; i++) {
			for (int j = 0; j < this.columnSize; j++) {
				r[i][j] = ((DoubleNumber) this.elements[i][j].evaluate(value)).doubleValue();
			}
		}
		return new DoubleMatrix(this.rowSize, this.columnSize, r);
	}

	public DoublePolynomial getElement(int rows) {
		return (DoublePolynomial) SymbolicMatrices.getElement(this, rows);
	}

	public DoublePolynomial getElement(int rows, int a1) {
		return (DoublePolynomial) SymbolicMatrices.getElement(this, rows, a1);
	}

	public DoublePolynomialMatrix integral() {
		return integral(1);
	}

	public DoublePolynomialMatrix integral(int order) {
		return (DoublePolynomialMatrix) SymbolicMatrices.map(this, SymbolicMatrices.Ring.POLY, p -> ((DoublePolynomial) p).integral(order));
	}

	/**
	 * The inverse, which is a polynomial matrix only when the determinant is a nonzero constant;
	 * otherwise ArithmeticException.
	 */
	public DoublePolynomialMatrix inverse() {
		return (DoublePolynomialMatrix) SymbolicMatrices.inverse(this);
	}

	public Matrix<?, ?> leftDivide(DoublePolynomialMatrix rightVal) {
		return leftDivide((Matrix<?, ?>) rightVal);
	}

	public Matrix<?, ?> multiply(DoublePolynomialMatrix rightVal) {
		return SymbolicMatrices.multiply(this, rightVal);
	}

	public Matrix<?, ?> multiply(Scalar<?, ?> num) {
		return SymbolicMatrices.withScalar(this, num, SymbolicMatrices.MULTIPLY, false);
	}

	public static DoublePolynomialMatrix ones(int m, int n) {
		return (DoublePolynomialMatrix) SymbolicMatrices.filled(SymbolicMatrices.Ring.POLY, m, n, new DoublePolynomial(1));
	}

	public void setElement(int arg1, int a1) {
		SymbolicMatrices.setElement(this, arg1, (double) a1);
	}

	public void setElement(int arg1, Scalar<?, ?> p) {
		SymbolicMatrices.setElement(this, arg1, p);
	}

	public void setElement(int arg1, int arg3, int a2) {
		SymbolicMatrices.setElement(this, arg1, arg3, (double) a2);
	}

	public void setElement(int arg1, int arg3, Scalar<?, ?> p) {
		SymbolicMatrices.setElement(this, arg1, arg3, p);
	}

	public void setSubMatrix(IntMatrix a0, IntMatrix a1, DoublePolynomialMatrix a2) {
		SymbolicMatrices.setSubMatrix(this, SymbolicMatrices.indices(a0), SymbolicMatrices.indices(a1), a2);
	}

	/** Writes a4 into rows arg1..arg2 and columns arg3..arg4. */
	public void setSubMatrix(int arg1, int arg2, int arg3, int arg4, DoublePolynomialMatrix a4) {
		SymbolicMatrices.setSubMatrix(this, SymbolicMatrices.range(arg1, arg2), SymbolicMatrices.range(arg3, arg4), a4);
	}

	/** Renames the variable of every element. */
	public void setVariable(String name) {
		SymbolicMatrices.setVariable(this, name);
	}

	public DoublePolynomialMatrix shiftLower() {
		return shiftLower(1);
	}

	public DoublePolynomialMatrix shiftLower(int number) {
		return (DoublePolynomialMatrix) SymbolicMatrices.map(this, SymbolicMatrices.Ring.POLY, p -> ((DoublePolynomial) p).shiftLower(number));
	}

	public Matrix<?, ?> subtract(DoublePolynomialMatrix rightVal) {
		return SymbolicMatrices.subtract(this, rightVal);
	}

	public DoubleComplexPolynomialMatrix toComplex() {
		return (DoubleComplexPolynomialMatrix) SymbolicMatrices.to(this, SymbolicMatrices.POLYNOMIAL | SymbolicMatrices.COMPLEX);
	}

	public DoubleRationalPolynomialMatrix toRational() {
		return (DoubleRationalPolynomialMatrix) SymbolicMatrices.to(this, SymbolicMatrices.POLYNOMIAL | SymbolicMatrices.RATIONAL);
	}

	/** Ones on the diagonal, zeros elsewhere. */
	public static DoublePolynomialMatrix unit(int rowNumber, int columnNumber) {
		return (DoublePolynomialMatrix) SymbolicMatrices.unit(SymbolicMatrices.Ring.POLY, rowNumber, columnNumber);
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
