/*
 * Stand-in for the missing library org.obvotec.nfc.scalar, written from its callers in this project.
 */
package org.obvotec.nfc.scalar;

import org.apache.commons.math3.special.Gamma;
import org.apache.commons.math3.util.FastMath;

public class DoubleNumberUtil {

	/** Machine epsilon: the distance from 1.0 to the next larger double. */
	public static final double EPS = Math.ulp(1.0);

	public static double acosh(double a) {
		return FastMath.acosh(a);
	}

	public static double asinh(double a) {
		return FastMath.asinh(a);
	}

	public static double atanh(double a) {
		return FastMath.atanh(a);
	}

	/** a! for a whole a &gt;= 0, Gamma(a + 1) otherwise (NaN for negative whole numbers). */
	public static double fact(double a) {
		if (a == Math.rint(a)) {
			if (a < 0) {
				return Double.NaN;
			}
			double f = 1;
			for (int i = 2; i <= a && !Double.isInfinite(f); i++) {
				f *= i;
			}
			return f;
		}
		return Gamma.gamma(a + 1);
	}

	/** Rounds towards zero. */
	public static double fix(double value) {
		return value < 0 ? Math.ceil(value) : Math.floor(value);
	}

	public static boolean isFinite(double value) {
		return !Double.isNaN(value) && !Double.isInfinite(value);
	}

	/** 0 when |value| &lt; eps, otherwise value. */
	public static double roundToZero(double value, double eps) {
		return Math.abs(value) < eps ? 0 : value;
	}

	public static double signum(double value) {
		return Math.signum(value);
	}
}
