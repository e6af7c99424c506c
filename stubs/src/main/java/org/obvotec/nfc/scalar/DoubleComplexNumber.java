/*
 * Stand-in for the missing library org.obvotec.nfc.scalar, written from its callers in this project.
 */
package org.obvotec.nfc.scalar;

import java.io.DataInputStream;
import java.io.IOException;
import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matx.MxDataHead;

public class DoubleComplexNumber extends AbstractScalar<DoubleComplexNumber, DoubleComplexMatrix> implements ComplexNumericalScalar<DoubleNumber, DoubleMatrix, DoubleComplexNumber, DoubleComplexMatrix> {

	public DoubleComplexNumber(DoubleNumber value) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber(double real, double imag) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber abs() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber acos() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber acosh() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber add(int a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber add(DoubleComplexNumber a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber add(DoubleNumber a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleNumber arg() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber asin() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber asinh() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber atan() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber atan2(DoubleComplexNumber valueY) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber atanh() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber ceil() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber clone() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber conjugate() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber cos() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber cosh() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix createGrid(DoubleComplexNumber[] a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexMatrix createZeroGrid(int m, int n) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber divide(int a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber divide(DoubleComplexNumber a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber divide(DoubleNumber a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber exp() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber fix() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber floor() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleNumber getImaginaryPart() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleNumber getRealPart() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber inverse() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public boolean isFinite() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public boolean isInfinite() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public boolean isNaN() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber leftDivide(int a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber leftDivide(DoubleComplexNumber a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber leftDivide(DoubleNumber a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber log() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber log10() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber multiply(int a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber multiply(DoubleComplexNumber a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber multiply(DoubleNumber a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber power(double order) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber power(DoubleComplexNumber order) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleComplexNumber readMxFormat(MxDataHead head, DataInputStream input) throws IOException {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber round() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber roundToZero(double eps) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber signum() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber sin() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber sinh() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber sqrt() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber subtract(int a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber subtract(DoubleComplexNumber a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber subtract(DoubleNumber a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber tan() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber tanh() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public String toMmString() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleComplexNumber unaryMinus() {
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
