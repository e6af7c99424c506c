/*
 * Stand-in for the missing library org.obvotec.nfc.matrix, written from its callers in this project.
 */
package org.obvotec.nfc.matrix;

import org.obvotec.nfc.scalar.DoubleNumber;
import org.obvotec.nfc.scalar.Scalar;

public interface Matrix<E, M> {

	Matrix<?, ?> add(Matrix<?, ?> rightVal);

	Matrix<?, ?> addElementWise(DoubleNumber a0);

	Matrix<?, ?> appendDown(Matrix<?, ?> tmp);

	Matrix<?, ?> appendRight(Matrix<?, ?> a0);

	BooleanMatrix compareElementWise(String a0, Matrix<?, ?> a1);

	BooleanMatrix compareElementWise(String a0, DoubleNumber a1);

	Matrix<?, ?> conjugateTranspose();

	int count();

	Matrix<?, ?> divide(double a0);

	Matrix<?, ?> divide(Matrix<?, ?> rightVal);

	Matrix<?, ?> divide(Scalar<?, ?> value2);

	Matrix<?, ?> flipLeftRight();

	int getColumnSize();

	int getRowSize();

	Matrix<?, ?> getSubMatrix(IntMatrix rowMat, IntMatrix colMat);

	Matrix<?, ?> getSubMatrix(int rowMin, int rowMax, IntMatrix colMat);

	Matrix<?, ?> getSubMatrix(IntMatrix rowMat, int colMin, int colMax);

	Matrix<?, ?> getSubMatrix(int rowMin, int rowMax, int colMin, int colMax);

	Matrix<?, ?> getSubVector(IntMatrix rowMat);

	Matrix<?, ?> getSubVector(int rowMin, int rowMax);

	Matrix<?, ?> inverse();

	Matrix<?, ?> inverseElementWise();

	boolean isComplex();

	boolean isEmpty();

	Matrix<?, ?> leftDivide(Matrix<?, ?> rightVal);

	Matrix<?, ?> leftDivide(Scalar<?, ?> value2);

	int length();

	Matrix<?, ?> multiply(double h);

	Matrix<?, ?> multiply(Matrix<?, ?> rightVal);

	Matrix<?, ?> multiply(Scalar<?, ?> value2);

	Matrix<?, ?> power(int a0);

	void print(String name);

	Matrix<?, ?> reshape(int value2, int value3);

	Matrix<?, ?> resize(int r, int c);

	Matrix<?, ?> subtract(Matrix<?, ?> rightVal);

	Matrix<?, ?> transpose();

	Matrix<?, ?> unaryMinus();
}
