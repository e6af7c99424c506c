/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.DoubleRationalPolynomialMatrix;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;

public class Rlocus {

	public static DoubleComplexMatrix rlocus(DoubleRationalPolynomialMatrix g) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleComplexMatrix rlocus(DoubleRationalPolynomial g) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleComplexMatrix rlocus(DoubleMatrix numerator, DoubleMatrix denominator) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleComplexMatrix rlocus(DoubleRationalPolynomialMatrix g, DoubleMatrix k) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleComplexMatrix rlocus(DoubleRationalPolynomial g, DoubleMatrix k) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleComplexMatrix rlocus(DoubleMatrix numerator, DoubleMatrix denominator, DoubleMatrix k) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleComplexMatrix rlocus(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleMatrix d) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleComplexMatrix rlocus(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleMatrix d, DoubleMatrix k) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
