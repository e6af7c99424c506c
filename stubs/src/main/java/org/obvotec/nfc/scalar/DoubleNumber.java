/*
 * Stand-in for the missing library org.obvotec.nfc.scalar, written from its callers in this project.
 */
package org.obvotec.nfc.scalar;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matx.MatxObject;
import org.obvotec.nfc.matx.MxDataHead;

public class DoubleNumber extends AbstractScalar<DoubleNumber, DoubleMatrix> implements NumericalScalar<DoubleNumber, DoubleMatrix>, MatxObject {

	/** One printf conversion: flags, width, precision, conversion character. */
	private static final Pattern CONVERSION = Pattern.compile("%([-#+ 0,(]*)(\\d+)?(?:\\.(\\d+))?([a-zA-Z])");

	private final double value;

	public DoubleNumber(double dt) {
		this.value = dt;
	}

	public Scalar<?, ?> add(int a0) {
		return new DoubleNumber(value + a0);
	}

	public Scalar<?, ?> add(DoubleNumber a0) {
		return new DoubleNumber(value + a0.value);
	}

	public Scalar<?, ?> divide(int a0) {
		return new DoubleNumber(value / a0);
	}

	public Scalar<?, ?> divide(DoubleNumber a0) {
		return new DoubleNumber(value / a0.value);
	}

	public double doubleValue() {
		return value;
	}

	public DoubleNumber inverse() {
		return new DoubleNumber(1 / value);
	}

	public int isGreaterThan(int a0) {
		return value > a0 ? 1 : 0;
	}

	public int isGreaterThan(DoubleNumber a0) {
		return value > a0.value ? 1 : 0;
	}

	public int isGreaterThanOrEquals(int a0) {
		return value >= a0 ? 1 : 0;
	}

	public int isGreaterThanOrEquals(DoubleNumber a0) {
		return value >= a0.value ? 1 : 0;
	}

	public int isLessThan(int a0) {
		return value < a0 ? 1 : 0;
	}

	public int isLessThan(DoubleNumber a0) {
		return value < a0.value ? 1 : 0;
	}

	public int isLessThanOrEquals(int a0) {
		return value <= a0 ? 1 : 0;
	}

	public int isLessThanOrEquals(DoubleNumber a0) {
		return value <= a0.value ? 1 : 0;
	}

	/** a0 / this. */
	public Scalar<?, ?> leftDivide(int a0) {
		return new DoubleNumber(a0 / value);
	}

	/** a0 / this. */
	public Scalar<?, ?> leftDivide(DoubleNumber a0) {
		return new DoubleNumber(a0.value / value);
	}

	public Scalar<?, ?> multiply(int a0) {
		return new DoubleNumber(value * a0);
	}

	public Scalar<?, ?> multiply(DoubleNumber a0) {
		return new DoubleNumber(value * a0.value);
	}

	public Scalar<?, ?> power(int a0) {
		return new DoubleNumber(Math.pow(value, a0));
	}

	/** this ^ ns (NaN for a negative base with a fractional exponent). */
	public DoubleNumber power(DoubleNumber ns) {
		return new DoubleNumber(Math.pow(value, ns.value));
	}

	public Scalar<?, ?> subtract(int a0) {
		return new DoubleNumber(value - a0);
	}

	public Scalar<?, ?> subtract(DoubleNumber a0) {
		return new DoubleNumber(value - a0.value);
	}

	public DoubleComplexNumber toComplex() {
		return new DoubleComplexNumber(value, 0);
	}

	/**
	 * The value formatted with a C printf format (%g, %f, %e with flags, width and precision).
	 * As in C, %g drops the trailing zeros of the fraction unless the '#' flag is given.
	 * Infinities and NaN are written Inf, -Inf and NaN; -0 is written as 0.
	 */
	public static String toString(double value, String a1) {
		Matcher m = CONVERSION.matcher(a1);
		if (!m.find()) {
			return a1;
		}
		if (value == 0) {
			value = 0; // -0 prints as 0
		}
		String flags = m.group(1);
		int width = m.group(2) == null ? 0 : Integer.parseInt(m.group(2));
		char conversion = m.group(4).charAt(0);
		String text;
		if (Double.isNaN(value) || Double.isInfinite(value)) {
			text = Double.isNaN(value) ? "NaN" : value > 0 ? (flags.contains("+") ? "+Inf" : "Inf") : "-Inf";
			flags = flags.replace("0", "");
		} else if (conversion == 'g' || conversion == 'G') {
			int precision = m.group(3) == null ? 6 : Math.max(1, Integer.parseInt(m.group(3)));
			String javaFlags = flags.replaceAll("[-0#]", "");
			text = String.format(Locale.ROOT, "%" + javaFlags + "." + precision + conversion, value);
			if (!flags.contains("#")) {
				text = stripZeros(text);
			}
		} else if (conversion == 'd' || conversion == 'i') {
			text = String.format(Locale.ROOT, "%" + flags.replaceAll("[-0#]", "") + "d", Math.round(value));
		} else {
			String spec = "%" + flags.replaceAll("[-0]", "") + (m.group(3) == null ? "" : "." + m.group(3)) + conversion;
			text = String.format(Locale.ROOT, spec, value);
		}
		text = pad(text, width, flags);
		return a1.substring(0, m.start()).replace("%%", "%") + text + a1.substring(m.end()).replace("%%", "%");
	}

	/** Removes the trailing zeros of the fraction (and a trailing '.') before any exponent. */
	private static String stripZeros(String text) {
		int e = text.indexOf('e');
		if (e < 0) {
			e = text.indexOf('E');
		}
		String mantissa = e < 0 ? text : text.substring(0, e);
		String exponent = e < 0 ? "" : text.substring(e);
		if (mantissa.indexOf('.') >= 0) {
			mantissa = mantissa.replaceAll("0+$", "");
			if (mantissa.endsWith(".")) {
				mantissa = mantissa.substring(0, mantissa.length() - 1);
			}
		}
		return mantissa + exponent;
	}

	/** Pads to the width: left with spaces, right with the '-' flag, with zeros after the sign with the '0' flag. */
	private static String pad(String text, int width, String flags) {
		int n = width - text.length();
		if (n <= 0) {
			return text;
		}
		if (flags.contains("-")) {
			return text + " ".repeat(n);
		}
		if (flags.contains("0")) {
			int sign = !text.isEmpty() && "+- ".indexOf(text.charAt(0)) >= 0 ? 1 : 0;
			return text.substring(0, sign) + "0".repeat(n) + text.substring(sign);
		}
		return " ".repeat(n) + text;
	}

	/** Text the language reads back: full precision, Inf, -Inf, NaN; whole numbers without a fraction. */
	public static String toMmString(double value) {
		if (Double.isNaN(value)) {
			return "NaN";
		}
		if (Double.isInfinite(value)) {
			return value > 0 ? "Inf" : "-Inf";
		}
		if (value == Math.rint(value) && Math.abs(value) < 1e15) {
			return Long.toString((long) value);
		}
		return Double.toString(value);
	}

	public DoubleNumber unaryMinus() {
		return new DoubleNumber(-value);
	}

	@Override
	public NumericalScalar<?, ?> add(double a0) {
		return new DoubleNumber(value + a0);
	}

	@Override
	public NumericalScalar<?, ?> subtract(double a0) {
		return new DoubleNumber(value - a0);
	}

	@Override
	public String toMmString() {
		return toMmString(value);
	}

	/** An MX record of type 3 (real): the header, then the double. */
	@Override
	public void writeMxFormat(DataOutputStream output, String name) throws IOException {
		MxDataHead.write(output, 3, 1, 1, false, name);
		output.writeDouble(value);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof DoubleNumber && ((DoubleNumber) obj).value == value;
	}

	@Override
	public int hashCode() {
		return Double.hashCode(value == 0 ? 0 : value);
	}

	/** The value in the default format (AbstractScalar.getDefaultFormat()). */
	@Override
	public String toString() {
		return toString(value, getDefaultFormat());
	}
}
