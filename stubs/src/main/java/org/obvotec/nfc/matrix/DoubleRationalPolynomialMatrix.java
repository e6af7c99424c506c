/*
 * Stand-in for the missing library org.obvotec.nfc.matrix, written from its callers in this project.
 */
package org.obvotec.nfc.matrix;

import org.obvotec.nfc.scalar.DoubleRationalPolynomial;
import org.obvotec.nfc.scalar.Scalar;

/**
 * Matrix of real rational functions (a transfer-function matrix). Operations with complex
 * operands give the complex rational matrix. The inverse and the determinant cancel common
 * factors of numerator and denominator; the other operations do not.
 */
public class DoubleRationalPolynomialMatrix extends SymbolicMatrix<DoubleRationalPolynomial, DoubleRationalPolynomialMatrix> implements RealRationalPolynomialMatrix<DoubleRationalPolynomial, DoubleRationalPolynomialMatrix>, MatrixElementWiseOperator<DoubleRationalPolynomial, DoubleRationalPolynomialMatrix> {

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
	public boolean isComplex() {
		return false;
	}

}
