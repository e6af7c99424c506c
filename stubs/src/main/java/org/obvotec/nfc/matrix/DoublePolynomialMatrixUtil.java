/*
 * Stand-in for the missing library org.obvotec.nfc.matrix, written from its callers in this project.
 */
package org.obvotec.nfc.matrix;

import org.obvotec.nfc.scalar.DoubleComplexPolynomial;
import org.obvotec.nfc.scalar.DoublePolynomial;

public class DoublePolynomialMatrixUtil {

	/** The same polynomials with complex coefficients. */
	public static DoubleComplexPolynomial[][] createComplexArray(DoublePolynomial[][] a0) {
		DoubleComplexPolynomial[][] r = new DoubleComplexPolynomial[a0.length][];
		for (int i = 0; i < a0.length; i++) {
			r[i] = new DoubleComplexPolynomial[a0[i].length];
			for (int j = 0; j < a0[i].length; j++) {
				r[i][j] = a0[i][j].toComplex();
			}
		}
		return r;
	}
}
