/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;

public class Ss2tfn {

	public static DoubleRationalPolynomial ss2tfn(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleMatrix d) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleRationalPolynomial ss2tfn(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleMatrix d, int inputNumber) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleRationalPolynomial ss2tfn(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleMatrix d, int inputNumber, int outputNumber) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
