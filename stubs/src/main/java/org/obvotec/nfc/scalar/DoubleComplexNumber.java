/*
 * Stand-in for the missing library org.obvotec.nfc.scalar, written from its callers in this project.
 */
package org.obvotec.nfc.scalar;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import org.apache.commons.math3.complex.Complex;
import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matx.MatxObject;
import org.obvotec.nfc.matx.MxDataHead;

public class DoubleComplexNumber extends AbstractScalar<DoubleComplexNumber, DoubleComplexMatrix> implements ComplexNumericalScalar<DoubleNumber, DoubleMatrix, DoubleComplexNumber, DoubleComplexMatrix>, MatxObject {

	private final double real;
	private final double imag;

	public DoubleComplexNumber(DoubleNumber value) {
		this(value.doubleValue(), 0);
	}

	/** A real number as a complex one (the translator writes new DoubleComplexNumber(x) in complex matrix literals). */
	public DoubleComplexNumber(double real) {
		this(real, 0);
	}

	public DoubleComplexNumber(double real, double imag) {
		this.real = real;
		this.imag = imag;
	}

	public DoubleComplexNumber abs() {
		return new DoubleComplexNumber(toComplex().abs(), 0);
	}

	public DoubleComplexNumber acos() {
		return of(toComplex().acos());
	}

	public DoubleComplexNumber acosh() {
		// log(z + sqrt(z + 1) * sqrt(z - 1))
		Complex z = toComplex();
		return of(z.add(z.add(1).sqrt().multiply(z.subtract(1).sqrt())).log());
	}

	public DoubleComplexNumber add(int a0) {
		return new DoubleComplexNumber(real + a0, imag);
	}

	public DoubleComplexNumber add(DoubleComplexNumber a0) {
		return new DoubleComplexNumber(real + a0.real, imag + a0.imag);
	}

	public DoubleComplexNumber add(DoubleNumber a0) {
		return new DoubleComplexNumber(real + a0.doubleValue(), imag);
	}

	public DoubleNumber arg() {
		return new DoubleNumber(Math.atan2(imag, real));
	}

	public DoubleComplexNumber asin() {
		return of(toComplex().asin());
	}

	public DoubleComplexNumber asinh() {
		// log(z + sqrt(z^2 + 1))
		Complex z = toComplex();
		return of(z.add(z.multiply(z).add(1).sqrt()).log());
	}

	public DoubleComplexNumber atan() {
		return of(toComplex().atan());
	}

	public DoubleComplexNumber atan2(DoubleComplexNumber valueY) {
		// this is the y (numerator) argument and valueY the x argument, as in Math.atan2(y, x)
		if (imag == 0 && valueY.imag == 0) {
			return new DoubleComplexNumber(Math.atan2(real, valueY.real), 0);
		}
		// -i * log((x + i*y) / sqrt(x^2 + y^2))
		Complex y = toComplex();
		Complex x = valueY.toComplex();
		Complex w = x.add(y.multiply(Complex.I)).divide(x.multiply(x).add(y.multiply(y)).sqrt());
		return of(w.log().multiply(Complex.I.negate()));
	}

	public DoubleComplexNumber atanh() {
		// (log(1 + z) - log(1 - z)) / 2
		Complex z = toComplex();
		return of(z.add(1).log().subtract(z.negate().add(1).log()).divide(2));
	}

	public DoubleComplexNumber ceil() {
		return new DoubleComplexNumber(Math.ceil(real), Math.ceil(imag));
	}

	public DoubleComplexNumber clone() {
		return new DoubleComplexNumber(real, imag);
	}

	public DoubleComplexNumber conjugate() {
		return new DoubleComplexNumber(real, -imag);
	}

	public DoubleComplexNumber cos() {
		return of(toComplex().cos());
	}

	public DoubleComplexNumber cosh() {
		return of(toComplex().cosh());
	}

	public DoubleComplexMatrix createGrid(DoubleComplexNumber[] a0) {
		return new DoubleComplexMatrix(a0);
	}

	public DoubleComplexMatrix createZeroGrid(int m, int n) {
		return new DoubleComplexMatrix(new double[0]).createZero(m, n);
	}

	public DoubleComplexNumber divide(int a0) {
		return new DoubleComplexNumber(real / a0, imag / a0);
	}

	public DoubleComplexNumber divide(DoubleComplexNumber a0) {
		return divide(real, imag, a0.real, a0.imag);
	}

	public DoubleComplexNumber divide(DoubleNumber a0) {
		double d = a0.doubleValue();
		return new DoubleComplexNumber(real / d, imag / d);
	}

	public DoubleComplexNumber exp() {
		return of(toComplex().exp());
	}

	public DoubleComplexNumber fix() {
		return new DoubleComplexNumber(DoubleNumberUtil.fix(real), DoubleNumberUtil.fix(imag));
	}

	public DoubleComplexNumber floor() {
		return new DoubleComplexNumber(Math.floor(real), Math.floor(imag));
	}

	public DoubleNumber getImaginaryPart() {
		return new DoubleNumber(imag);
	}

	public DoubleNumber getRealPart() {
		return new DoubleNumber(real);
	}

	public DoubleComplexNumber inverse() {
		return divide(1, 0, real, imag);
	}

	public boolean isFinite() {
		return Double.isFinite(real) && Double.isFinite(imag);
	}

	public boolean isInfinite() {
		return Double.isInfinite(real) || Double.isInfinite(imag);
	}

	public boolean isNaN() {
		return Double.isNaN(real) || Double.isNaN(imag);
	}

	public DoubleComplexNumber leftDivide(int a0) {
		return divide(a0, 0, real, imag);
	}

	public DoubleComplexNumber leftDivide(DoubleComplexNumber a0) {
		return a0.divide(this);
	}

	public DoubleComplexNumber leftDivide(DoubleNumber a0) {
		return divide(a0.doubleValue(), 0, real, imag);
	}

	public DoubleComplexNumber log() {
		return of(toComplex().log());
	}

	public DoubleComplexNumber log10() {
		Complex z = toComplex().log();
		return new DoubleComplexNumber(z.getReal() / Math.log(10), z.getImaginary() / Math.log(10));
	}

	public DoubleComplexNumber multiply(int a0) {
		return new DoubleComplexNumber(real * a0, imag * a0);
	}

	public DoubleComplexNumber multiply(DoubleComplexNumber a0) {
		return new DoubleComplexNumber(real * a0.real - imag * a0.imag, real * a0.imag + imag * a0.real);
	}

	public DoubleComplexNumber multiply(DoubleNumber a0) {
		double d = a0.doubleValue();
		return new DoubleComplexNumber(real * d, imag * d);
	}

	public DoubleComplexNumber power(double order) {
		if (order == Math.rint(order) && Math.abs(order) <= 1024) {
			// integral order: repeated squaring, exact for small powers such as i^2 = -1
			int n = (int) Math.abs(order);
			DoubleComplexNumber result = new DoubleComplexNumber(1, 0);
			DoubleComplexNumber base = this;
			while (n > 0) {
				if ((n & 1) == 1) {
					result = result.multiply(base);
				}
				base = base.multiply(base);
				n >>= 1;
			}
			return order < 0 ? result.inverse() : result;
		}
		if (real == 0 && imag == 0) {
			return new DoubleComplexNumber(order > 0 ? 0 : Double.POSITIVE_INFINITY, 0);
		}
		double r = Math.pow(Math.hypot(real, imag), order);
		double theta = Math.atan2(imag, real) * order;
		return new DoubleComplexNumber(r * Math.cos(theta), r * Math.sin(theta));
	}

	public DoubleComplexNumber power(DoubleComplexNumber order) {
		if (order.imag == 0) {
			return power(order.real);
		}
		if (real == 0 && imag == 0) {
			return order.real > 0 ? new DoubleComplexNumber(0, 0) : new DoubleComplexNumber(Double.NaN, Double.NaN);
		}
		return of(toComplex().log().multiply(order.toComplex()).exp());
	}

	/** The data of an MX record of type 4 (complex) whose header has been read: real part, then imaginary part. */
	public static DoubleComplexNumber readMxFormat(MxDataHead head, DataInputStream input) throws IOException {
		double re = input.readDouble();
		return new DoubleComplexNumber(re, input.readDouble());
	}

	public DoubleComplexNumber round() {
		return new DoubleComplexNumber(round(real), round(imag));
	}

	public DoubleComplexNumber roundToZero(double eps) {
		return new DoubleComplexNumber(DoubleNumberUtil.roundToZero(real, eps), DoubleNumberUtil.roundToZero(imag, eps));
	}

	public DoubleComplexNumber signum() {
		if (real == 0 && imag == 0) {
			return new DoubleComplexNumber(0, 0);
		}
		double r = Math.hypot(real, imag);
		return new DoubleComplexNumber(real / r, imag / r);
	}

	public DoubleComplexNumber sin() {
		return of(toComplex().sin());
	}

	public DoubleComplexNumber sinh() {
		return of(toComplex().sinh());
	}

	public DoubleComplexNumber sqrt() {
		return of(toComplex().sqrt());
	}

	public DoubleComplexNumber subtract(int a0) {
		return new DoubleComplexNumber(real - a0, imag);
	}

	public DoubleComplexNumber subtract(DoubleComplexNumber a0) {
		return new DoubleComplexNumber(real - a0.real, imag - a0.imag);
	}

	public DoubleComplexNumber subtract(DoubleNumber a0) {
		return new DoubleComplexNumber(real - a0.doubleValue(), imag);
	}

	public DoubleComplexNumber tan() {
		return of(toComplex().tan());
	}

	public DoubleComplexNumber tanh() {
		return of(toComplex().tanh());
	}

	public String toMmString() {
		return "(" + DoubleNumber.toMmString(real) + (imag < 0 ? "-" : "+") + DoubleNumber.toMmString(Math.abs(imag)) + "i)";
	}

	public DoubleComplexNumber unaryMinus() {
		return new DoubleComplexNumber(-real, -imag);
	}

	@Override
	public DoubleComplexNumber add(double a0) {
		return new DoubleComplexNumber(real + a0, imag);
	}

	@Override
	public DoubleComplexNumber subtract(double a0) {
		return new DoubleComplexNumber(real - a0, imag);
	}

	/** z * a0 (the translator writes z.multiply(x) for a complex number and a real one). */
	public DoubleComplexNumber multiply(double a0) {
		return new DoubleComplexNumber(real * a0, imag * a0);
	}

	/** z / a0 (the translator writes z.divide(x) for a complex number and a real one). */
	public DoubleComplexNumber divide(double a0) {
		return new DoubleComplexNumber(real / a0, imag / a0);
	}

	/**
	 * Equal to another complex number with the same parts, or to a real number (DoubleNumber or a
	 * boxed number) when the imaginary part is zero.
	 */
	@Override
	public boolean equals(Object o) {
		if (o instanceof DoubleComplexNumber) {
			DoubleComplexNumber c = (DoubleComplexNumber) o;
			return real == c.real && imag == c.imag;
		}
		if (o instanceof DoubleNumber) {
			return imag == 0 && real == ((DoubleNumber) o).doubleValue();
		}
		if (o instanceof Number) {
			return imag == 0 && real == ((Number) o).doubleValue();
		}
		return false;
	}

	/** An MX record of type 4 (complex): the header, then the real and the imaginary part. */
	@Override
	public void writeMxFormat(DataOutputStream output, String name) throws IOException {
		MxDataHead.write(output, 4, 1, 1, true, name);
		output.writeDouble(real);
		output.writeDouble(imag);
	}

	@Override
	public int hashCode() {
		return 31 * Double.hashCode(real + 0.0) + Double.hashCode(imag + 0.0);
	}

	/** Text such as {@code 1 + 2i} or {@code 1 - 2i}, each part in the default number format. */
	@Override
	public String toString() {
		String format = AbstractScalar.getDefaultFormat();
		// + 0.0 makes a real part of -0 print as 0
		return DoubleNumber.toString(real + 0.0, format) + (imag < 0 ? " - " : " + ") + DoubleNumber.toString(Math.abs(imag), format) + "i";
	}

	private Complex toComplex() {
		return new Complex(real, imag);
	}

	private static DoubleComplexNumber of(Complex c) {
		return new DoubleComplexNumber(c.getReal(), c.getImaginary());
	}

	/** (a + bi) / (c + di); division by zero goes part by part as in real arithmetic. */
	private static DoubleComplexNumber divide(double a, double b, double c, double d) {
		if (c == 0 && d == 0) {
			return new DoubleComplexNumber(a / 0.0, b / 0.0);
		}
		return of(new Complex(a, b).divide(new Complex(c, d)));
	}

	/** Nearest integer, halves toward +infinity, as Math.round. */
	private static double round(double x) {
		return Math.floor(x) + (x - Math.floor(x) >= 0.5 ? 1 : 0);
	}
}
