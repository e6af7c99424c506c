/*
 * Stand-in for the missing library org.obvotec.nfc.matrix, written from its callers in this project.
 */
package org.obvotec.nfc.matrix;

import org.obvotec.nfc.scalar.DoubleNumber;
import org.obvotec.nfc.scalar.NumericalScalar;

public interface MatrixElementWiseOperator<E, M> extends Matrix<E, M> {

	Matrix<?, ?> addElementWise(double a0);

	Matrix<?, ?> addElementWise(NumericalScalar<?, ?> ns);

	BooleanMatrix compareElementWise(String a0, double a1);

	BooleanMatrix compareElementWise(String a0, DoubleNumber a1);

	Matrix<?, ?> divideElementWise(Matrix<?, ?> a0);

	Matrix<?, ?> inverseElementWise();

	Matrix<?, ?> leftDivideElementWise(Matrix<?, ?> a0);

	Matrix<?, ?> multiplyElementWise(Matrix<?, ?> a0);

	Matrix<?, ?> powerElementWise(int a0);

	Matrix<?, ?> powerElementWise(Matrix<?, ?> a0);

	Matrix<?, ?> subtractElementWise(double a0);

	Matrix<?, ?> subtractElementWise(NumericalScalar<?, ?> ns);
}
