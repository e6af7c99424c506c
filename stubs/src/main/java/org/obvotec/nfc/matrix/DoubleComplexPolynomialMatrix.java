/*
 * Stand-in for the missing library org.obvotec.nfc.matrix, written from its callers in this project.
 */
package org.obvotec.nfc.matrix;

import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoubleComplexPolynomial;
import org.obvotec.nfc.scalar.Scalar;

/**
 * Matrix of complex polynomials. Operations with rational operands give the complex rational
 * matrix; a division by a polynomial (matrix) gives a rational one.
 */
public class DoubleComplexPolynomialMatrix extends SymbolicMatrix<DoubleComplexPolynomial, DoubleComplexPolynomialMatrix> implements ComplexPolynomialMatrix<DoubleComplexPolynomial, DoubleComplexPolynomialMatrix>, MatrixElementWiseOperator<DoubleComplexPolynomial, DoubleComplexPolynomialMatrix> {

	DoubleComplexPolynomial[][] elements = new DoubleComplexPolynomial[0][0];

	protected DoubleComplexPolynomialMatrix() {
	}

	/** Glue for MatxComplexPolynomialArray: a matrix with the same elements. */
	protected DoubleComplexPolynomialMatrix(Matrix<?, ?> matrix) {
		SymbolicMatrices.assign(this, SymbolicMatrices.convert(matrix, SymbolicMatrices.Ring.COMPLEX_POLY), matrix.getRowSize(), matrix.getColumnSize());
	}

	public DoubleComplexPolynomialMatrix(DoubleComplexMatrix value1) {
		this((Matrix<?, ?>) value1);
	}

	public DoubleComplexPolynomialMatrix(DoubleMatrix mat) {
		this((Matrix<?, ?>) mat);
	}

	public DoubleComplexPolynomialMatrix(DoublePolynomialMatrix rightVal) {
		this((Matrix<?, ?>) rightVal);
	}

	/** The given rows (the translator writes this for a matrix literal). */
	public DoubleComplexPolynomialMatrix(int rowSize, int colSize, DoubleComplexPolynomial[][] a2) {
		SymbolicMatrices.assign(this, a2, rowSize, colSize);
	}

	/** A row vector. */
	public DoubleComplexPolynomialMatrix(DoubleComplexPolynomial[] a0) {
		SymbolicMatrices.assign(this, new DoubleComplexPolynomial[][] {a0.clone()}, 1, a0.length);
	}

	public DoubleComplexPolynomialMatrix(DoubleComplexPolynomial[][] elements) {
		DoubleComplexPolynomial[][] e = new DoubleComplexPolynomial[elements.length][];
		for (int i = 0; i < e.length; i++) {
			e[i] = elements[i].clone();
		}
		SymbolicMatrices.assign(this, e, e.length, e.length == 0 ? 0 : e[0].length);
	}

	/** p + i u. */
	public DoubleComplexPolynomialMatrix(DoublePolynomialMatrix p, DoublePolynomialMatrix u) {
		this(SymbolicMatrices.add(p, SymbolicMatrices.withScalar(u, new DoubleComplexNumber(0, 1), SymbolicMatrices.MULTIPLY, false)));
	}

	public DoubleComplexPolynomial getElement(int rows) {
		return (DoubleComplexPolynomial) SymbolicMatrices.getElement(this, rows);
	}

	public DoubleComplexPolynomial getElement(int rows, int a1) {
		return (DoubleComplexPolynomial) SymbolicMatrices.getElement(this, rows, a1);
	}

	/**
	 * The inverse, which is a polynomial matrix only when the determinant is a nonzero constant;
	 * otherwise ArithmeticException.
	 */
	public DoubleComplexPolynomialMatrix inverse() {
		return (DoubleComplexPolynomialMatrix) SymbolicMatrices.inverse(this);
	}

	public Matrix<?, ?> multiply(Scalar<?, ?> value2) {
		return SymbolicMatrices.withScalar(this, value2, SymbolicMatrices.MULTIPLY, false);
	}

	public void setElement(int arg1, Scalar<?, ?> p) {
		SymbolicMatrices.setElement(this, arg1, p);
	}

	public void setElement(int arg1, int arg3, Scalar<?, ?> p) {
		SymbolicMatrices.setElement(this, arg1, arg3, p);
	}

	public void setSubMatrix(IntMatrix a0, IntMatrix a1, DoubleComplexPolynomialMatrix a2) {
		SymbolicMatrices.setSubMatrix(this, SymbolicMatrices.indices(a0), SymbolicMatrices.indices(a1), a2);
	}

	/** Writes a4 into rows arg1..arg2 and columns arg3..arg4. */
	public void setSubMatrix(int arg1, int arg2, int arg3, int arg4, DoubleComplexPolynomialMatrix a4) {
		SymbolicMatrices.setSubMatrix(this, SymbolicMatrices.range(arg1, arg2), SymbolicMatrices.range(arg3, arg4), a4);
	}

	/** Renames the variable of every element. */
	public void setVariable(String name) {
		SymbolicMatrices.setVariable(this, name);
	}

	@Override
	public boolean isComplex() {
		return true;
	}

}
