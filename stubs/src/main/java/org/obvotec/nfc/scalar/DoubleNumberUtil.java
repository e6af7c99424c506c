/*
 * Stand-in for the missing library org.obvotec.nfc.scalar, written from its callers in this project.
 */
package org.obvotec.nfc.scalar;

public class DoubleNumberUtil {

	public static final double EPS = 0;

	public static double acosh(double a) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static double asinh(double a) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static double atanh(double a) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static double fact(double a) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static double fix(double value) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static boolean isFinite(double value) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static double roundToZero(double value, double eps) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static double signum(double value) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
