/*
 * Stand-in for the missing library org.obvotec.nfc.matrix, written from its callers in this project.
 */
package org.obvotec.nfc.matrix;

import org.obvotec.nfc.scalar.DoubleNumber;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.Scalar;

/**
 * Matrix of real polynomials. Operations with complex or rational operands give the matching
 * wider matrix (see SymbolicMatrices); a division by a polynomial (matrix) gives a rational one.
 */
public class DoublePolynomialMatrix extends SymbolicMatrix<DoublePolynomial, DoublePolynomialMatrix> implements RealPolynomialMatrix<DoublePolynomial, DoublePolynomialMatrix>, MatrixElementWiseOperator<DoublePolynomial, DoublePolynomialMatrix> {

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
	public boolean isComplex() {
		return false;
	}

}
