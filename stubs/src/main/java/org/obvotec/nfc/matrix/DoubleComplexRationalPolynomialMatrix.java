/*
 * Stand-in for the missing library org.obvotec.nfc.matrix, written from its callers in this project.
 */
package org.obvotec.nfc.matrix;

import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoubleComplexRationalPolynomial;
import org.obvotec.nfc.scalar.Scalar;

/**
 * Matrix of complex rational functions. The inverse cancels common factors of numerator and
 * denominator; the other operations do not.
 */
public class DoubleComplexRationalPolynomialMatrix extends SymbolicMatrix<DoubleComplexRationalPolynomial, DoubleComplexRationalPolynomialMatrix> implements ComplexRationalPolynomialMatrix<DoubleComplexRationalPolynomial, DoubleComplexRationalPolynomialMatrix>, MatrixElementWiseOperator<DoubleComplexRationalPolynomial, DoubleComplexRationalPolynomialMatrix> {

	DoubleComplexRationalPolynomial[][] elements = new DoubleComplexRationalPolynomial[0][0];

	protected DoubleComplexRationalPolynomialMatrix() {
	}

	/** Glue for MatxComplexRationalPolynomialArray: a matrix with the same elements. */
	protected DoubleComplexRationalPolynomialMatrix(Matrix<?, ?> matrix) {
		SymbolicMatrices.assign(this, SymbolicMatrices.convert(matrix, SymbolicMatrices.Ring.COMPLEX_RATIONAL), matrix.getRowSize(), matrix.getColumnSize());
	}

	public DoubleComplexRationalPolynomialMatrix(DoubleComplexMatrix value1) {
		this((Matrix<?, ?>) value1);
	}

	public DoubleComplexRationalPolynomialMatrix(DoubleComplexPolynomialMatrix value1) {
		this((Matrix<?, ?>) value1);
	}

	public DoubleComplexRationalPolynomialMatrix(DoubleMatrix mat) {
		this((Matrix<?, ?>) mat);
	}

	public DoubleComplexRationalPolynomialMatrix(DoubleRationalPolynomialMatrix rightVal) {
		this((Matrix<?, ?>) rightVal);
	}

	/** The given rows (the translator writes this for a matrix literal). */
	public DoubleComplexRationalPolynomialMatrix(int rowSize, int colSize, DoubleComplexRationalPolynomial[][] a2) {
		SymbolicMatrices.assign(this, a2, rowSize, colSize);
	}

	/** A row vector. */
	public DoubleComplexRationalPolynomialMatrix(DoubleComplexRationalPolynomial[] a0) {
		SymbolicMatrices.assign(this, new DoubleComplexRationalPolynomial[][] {a0.clone()}, 1, a0.length);
	}

	/** p + i u. */
	public DoubleComplexRationalPolynomialMatrix(DoubleRationalPolynomialMatrix p, DoubleRationalPolynomialMatrix u) {
		this(SymbolicMatrices.add(p, SymbolicMatrices.withScalar(u, new DoubleComplexNumber(0, 1), SymbolicMatrices.MULTIPLY, false)));
	}

	public DoubleComplexRationalPolynomial getElement(int rows) {
		return (DoubleComplexRationalPolynomial) SymbolicMatrices.getElement(this, rows);
	}

	public DoubleComplexRationalPolynomial getElement(int rows, int a1) {
		return (DoubleComplexRationalPolynomial) SymbolicMatrices.getElement(this, rows, a1);
	}

	/** The inverse with common factors cancelled; a singular matrix throws ArithmeticException. */
	public DoubleComplexRationalPolynomialMatrix inverse() {
		return (DoubleComplexRationalPolynomialMatrix) SymbolicMatrices.inverse(this);
	}

	public Matrix<?, ?> multiply(Scalar<?, ?> value2) {
		return SymbolicMatrices.withScalar(this, value2, SymbolicMatrices.MULTIPLY, false);
	}

	public void setElement(int arg1, Scalar<?, ?> r) {
		SymbolicMatrices.setElement(this, arg1, r);
	}

	public void setElement(int arg1, int arg3, Scalar<?, ?> r) {
		SymbolicMatrices.setElement(this, arg1, arg3, r);
	}

	public void setSubMatrix(IntMatrix a0, IntMatrix a1, Matrix<?, ?> a2) {
		SymbolicMatrices.setSubMatrix(this, SymbolicMatrices.indices(a0), SymbolicMatrices.indices(a1), a2);
	}

	/** Writes a4 into rows arg1..arg2 and columns arg3..arg4. */
	public void setSubMatrix(int arg1, int arg2, int arg3, int arg4, Matrix<?, ?> a4) {
		SymbolicMatrices.setSubMatrix(this, SymbolicMatrices.range(arg1, arg2), SymbolicMatrices.range(arg3, arg4), a4);
	}

	@Override
	public boolean isComplex() {
		return true;
	}

}
