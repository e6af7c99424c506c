/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.DoubleRationalPolynomialMatrix;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;

public class Ramp {

	public static Object[] ramp(DoubleRationalPolynomial g, DoubleMatrix t) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static Object[] ramp(DoubleMatrix numerator, DoubleMatrix denominator, DoubleMatrix t) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static Object[] ramp(DoubleRationalPolynomialMatrix g, int inputNumber, DoubleMatrix t) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static Object[] ramp(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleMatrix d, int inputNumber, DoubleMatrix t) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
