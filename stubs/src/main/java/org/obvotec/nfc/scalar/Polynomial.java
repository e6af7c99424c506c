/*
 * Stand-in for the missing library org.obvotec.nfc.scalar, written from its callers in this project.
 */
package org.obvotec.nfc.scalar;

import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matrix.NumericalMatrix;

public interface Polynomial<E, M> extends Scalar<E, M> {

	Scalar<?, ?> evaluate(int value);

	Matrix<?, ?> evaluate(NumericalMatrix<?, ?> value);

	Scalar<?, ?> evaluate(NumericalScalar<?, ?> value);

	Scalar<?, ?> evaluate(Polynomial<?, ?> value);

	Scalar<?, ?> evaluate(RationalPolynomial<?, ?> value);

	Matrix<?, ?> evaluateElementWise(NumericalMatrix<?, ?> value);

	boolean isReal();

	void setVariable(String variableName);
}
