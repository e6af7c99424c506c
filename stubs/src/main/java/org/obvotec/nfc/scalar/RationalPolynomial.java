/*
 * Stand-in for the missing library org.obvotec.nfc.scalar, written from its callers in this project.
 */
package org.obvotec.nfc.scalar;

import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matrix.NumericalMatrix;

public interface RationalPolynomial<E, M> extends Scalar<E, M> {

	RationalPolynomial<?, ?> add(DoubleComplexPolynomial a0);

	Scalar<?, ?> evaluate(double value);

	Matrix<?, ?> evaluate(NumericalMatrix<?, ?> value);

	Scalar<?, ?> evaluate(NumericalScalar<?, ?> value);

	Scalar<?, ?> evaluate(RationalPolynomial<?, ?> value);

	Matrix<?, ?> evaluateElementWise(NumericalMatrix<?, ?> value);

	boolean isReal();

	RationalPolynomial<?, ?> leftDivide(DoubleComplexPolynomial a0);

	RationalPolynomial<?, ?> multiply(DoubleComplexPolynomial a0);

	void setVariable(String variableName);

	RationalPolynomial<?, ?> subtract(DoubleComplexPolynomial a0);
}
