/*
 * Stand-in for the missing library org.obvotec.nfc.matrix, written from its callers in this project.
 */
package org.obvotec.nfc.matrix;

import org.obvotec.nfc.scalar.DoubleComplexPolynomial;
import org.obvotec.nfc.scalar.DoublePolynomial;

public class DoublePolynomialMatrixUtil {

	public static DoubleComplexPolynomial[][] createComplexArray(DoublePolynomial[][] a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
