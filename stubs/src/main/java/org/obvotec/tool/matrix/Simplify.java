/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleRationalPolynomialMatrix;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;

public class Simplify {

	public static DoubleRationalPolynomialMatrix simplify(DoubleRationalPolynomialMatrix g) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleRationalPolynomial simplify(DoubleRationalPolynomial g) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleRationalPolynomialMatrix simplify(DoubleRationalPolynomialMatrix g, double tol) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleRationalPolynomial simplify(DoubleRationalPolynomial g, double tol) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
