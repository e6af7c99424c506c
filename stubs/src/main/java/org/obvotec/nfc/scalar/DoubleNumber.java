/*
 * Stand-in for the missing library org.obvotec.nfc.scalar, written from its callers in this project.
 */
package org.obvotec.nfc.scalar;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class DoubleNumber extends AbstractScalar<DoubleNumber, DoubleMatrix> implements NumericalScalar<DoubleNumber, DoubleMatrix> {

	public DoubleNumber(double dt) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public Scalar<?, ?> add(int a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public Scalar<?, ?> add(DoubleNumber a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public Scalar<?, ?> divide(int a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public Scalar<?, ?> divide(DoubleNumber a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public double doubleValue() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleNumber inverse() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public int isGreaterThan(int a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public int isGreaterThan(DoubleNumber a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public int isGreaterThanOrEquals(int a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public int isGreaterThanOrEquals(DoubleNumber a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public int isLessThan(int a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public int isLessThan(DoubleNumber a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public int isLessThanOrEquals(int a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public int isLessThanOrEquals(DoubleNumber a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public Scalar<?, ?> leftDivide(int a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public Scalar<?, ?> leftDivide(DoubleNumber a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public Scalar<?, ?> multiply(int a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public Scalar<?, ?> multiply(DoubleNumber a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public Scalar<?, ?> power(int a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleNumber power(DoubleNumber ns) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public Scalar<?, ?> subtract(int a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public Scalar<?, ?> subtract(DoubleNumber a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber toComplex() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static String toString(double value, String a1) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleNumber unaryMinus() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public NumericalScalar<?, ?> add(double a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	@Override
	public NumericalScalar<?, ?> subtract(double a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
