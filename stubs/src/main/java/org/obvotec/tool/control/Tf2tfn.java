/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;

public class Tf2tfn {

	public static DoubleRationalPolynomial tf2tfn(DoubleMatrix numerator, DoubleMatrix denominator) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
