/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.scalar.DoublePolynomial;

public class Makepoly {

	/**
	 * Monic polynomial in s: the characteristic polynomial det(sI - a) of a square matrix, or the
	 * polynomial whose roots are the elements of a vector.
	 */
	public static DoublePolynomial makepoly(DoubleMatrix a) {
		double[] re;
		double[] im;
		if (a.getRowSize() == a.getColumnSize() && a.getRowSize() > 1) {
			DoubleComplexMatrix e = a.eigenValue();
			re = Elements.toVector(e.getRealPart());
			im = Elements.toVector(e.getImaginaryPart());
		} else {
			re = Elements.toVector(a);
			im = new double[re.length];
		}
		return fromRoots(re, im, new DoublePolynomial("s"));
	}

	/** The monic polynomial with the given roots, in the variable of the polynomial s. */
	static DoublePolynomial fromRoots(double[] re, double[] im, DoublePolynomial s) {
		double[] c = coefficients(re, im);
		DoublePolynomial p = s.multiply(0.0).add(c[0]);
		for (int k = 1; k < c.length; k++) {
			p = p.multiply(s).add(c[k]);
		}
		return p;
	}

	/** Real coefficients (highest power first) of prod(s - root). */
	static double[] coefficients(double[] re, double[] im) {
		double[] cr = new double[re.length + 1];
		double[] ci = new double[re.length + 1];
		cr[0] = 1;
		for (int k = 0; k < re.length; k++) {
			for (int j = k + 1; j > 0; j--) {
				double r = cr[j] - (re[k] * cr[j - 1] - im[k] * ci[j - 1]);
				double i = ci[j] - (re[k] * ci[j - 1] + im[k] * cr[j - 1]);
				cr[j] = r;
				ci[j] = i;
			}
		}
		return cr;
	}
}
