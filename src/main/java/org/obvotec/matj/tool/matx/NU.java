/*
 * Extracts numerators: from a single rational polynomial as a DoublePolynomial, or element-wise
 * from a rational polynomial matrix as a DoublePolynomialMatrix.
 */
package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoublePolynomialMatrix;
import org.obvotec.nfc.matrix.DoubleRationalPolynomialMatrix;
import org.obvotec.nfc.matrix.RationalPolynomialMatrix;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;
import org.obvotec.nfc.scalar.RationalPolynomial;

public class NU {
	
	public static DoublePolynomial Nu(RationalPolynomial rp) {
		return NU.Nu((DoubleRationalPolynomial)rp);
	}

	public static DoublePolynomial Nu(DoubleRationalPolynomial rp) {
		return (DoublePolynomial)rp.getNumerator();
	}	
	
	public static DoublePolynomialMatrix Nu(RationalPolynomialMatrix rp) {
		// Casting through Object lets the compiler accept the cast whatever the declared relation
		// of the two types; at runtime, anything but a DoubleRationalPolynomialMatrix still throws
		// ClassCastException.
		return NU.Nu((DoubleRationalPolynomialMatrix)(Object)rp);
	}

	public static DoublePolynomialMatrix Nu(DoubleRationalPolynomialMatrix rp) {
		return rp.getNumeratorElementWise();
	}
}
