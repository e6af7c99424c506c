/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.DoubleRationalPolynomialMatrix;

public class Des2tfm {

	public static DoubleRationalPolynomialMatrix des2tfm(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleMatrix d, DoubleMatrix e) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleRationalPolynomialMatrix des2tfm(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleMatrix d, DoubleMatrix e, double tolerance) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
