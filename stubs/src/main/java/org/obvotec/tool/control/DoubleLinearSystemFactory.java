/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.DoubleRationalPolynomialMatrix;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;

public class DoubleLinearSystemFactory {

	public static DoubleLinearSystem createLinearSystem(DoubleRationalPolynomialMatrix g) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleLinearSystem createLinearSystem(DoubleRationalPolynomial g) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleLinearSystem createLinearSystem(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleMatrix d) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
