/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.DoubleRationalPolynomialMatrix;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;

/**
 * Makes DoubleLinearSystem objects from a transfer function (matrix) or a state-space model.
 */
public class DoubleLinearSystemFactory {

	public static DoubleLinearSystem createLinearSystem(DoubleRationalPolynomialMatrix g) {
		return new DoubleLinearSystem(g);
	}

	public static DoubleLinearSystem createLinearSystem(DoubleRationalPolynomial g) {
		return new DoubleLinearSystem(new DoubleRationalPolynomialMatrix(new DoubleRationalPolynomial[] {g}));
	}

	public static DoubleLinearSystem createLinearSystem(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleMatrix d) {
		Abcdchk.abcdchk(a, b, c, d);
		return new DoubleLinearSystem(a, b, c, d);
	}
}
