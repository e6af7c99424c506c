/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import java.util.List;
import org.obvotec.nfc.scalar.DoubleNumber;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;

public class Pmargin {

	public static List<DoubleNumber> pmargin(DoubleRationalPolynomial g) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static List<DoubleNumber> pmargin(DoubleRationalPolynomial g, double wmin) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static List<DoubleNumber> pmargin(DoubleRationalPolynomial g, double wmin, double wmax) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static List<DoubleNumber> pmargin(DoubleRationalPolynomial g, double wmin, double wmax, double tolerance) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static Object[] pmargin_roots(DoubleRationalPolynomial g) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static Object[] pmargin_roots(DoubleRationalPolynomial g, double tolerance) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
