/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import static org.obvotec.tool.control.ControlSupport.*;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;

/**
 * The transfer function numerator(s)/denominator(s) of two coefficient vectors in descending
 * powers (as the language writes them): [1], [1 3 2] is 1/(s^2 + 3s + 2).
 */
public class Tf2tfn {

	public static DoubleRationalPolynomial tf2tfn(DoubleMatrix numerator, DoubleMatrix denominator) {
		return rational(ascending(numerator), ascending(denominator));
	}

	private static double[] ascending(DoubleMatrix v) {
		double[] x = values(v);
		double[] c = new double[x.length];
		for (int i = 0; i < x.length; i++) {
			c[i] = x[x.length - 1 - i];
		}
		return c;
	}
}
