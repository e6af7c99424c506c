/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.DoubleRationalPolynomialMatrix;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;

public class Simplify {

	/** Default tolerance of the pole/zero match, relative to max(1, |pole|). */
	private static final double TOLERANCE = Math.sqrt(Math.ulp(1.0));

	/** Cancels common poles and zeros of every element. */
	public static DoubleRationalPolynomialMatrix simplify(DoubleRationalPolynomialMatrix g) {
		return simplify(g, TOLERANCE);
	}

	/** Cancels the common poles and zeros. */
	public static DoubleRationalPolynomial simplify(DoubleRationalPolynomial g) {
		return simplify(g, TOLERANCE);
	}

	/** Cancels common poles and zeros of every element, within tol. */
	public static DoubleRationalPolynomialMatrix simplify(DoubleRationalPolynomialMatrix g, double tol) {
		int m = g.getRowSize();
		int n = g.getColumnSize();
		DoubleRationalPolynomialMatrix f = new DoubleRationalPolynomialMatrix(m, n);
		for (int i = 1; i <= m; i++) {
			for (int j = 1; j <= n; j++) {
				f.setElement(i, j, simplify(g.getElement(i, j), tol));
			}
		}
		return f;
	}

	/**
	 * Cancels the zeros and poles that lie within tol*max(1, |pole|) of each other; the leading
	 * coefficients and the variable stay.
	 */
	public static DoubleRationalPolynomial simplify(DoubleRationalPolynomial g, double tol) {
		DoublePolynomial num = g.getNumerator();
		DoublePolynomial den = g.getDenominator();
		if (num.getDegree() < 1 || den.getDegree() < 1) {
			return g;
		}
		double[][] zeros = parts(num.getRoots());
		double[][] poles = parts(den.getRoots());
		boolean[] zeroUsed = new boolean[zeros[0].length];
		boolean[] poleUsed = new boolean[poles[0].length];
		boolean cancelled = false;
		for (int i = 0; i < zeroUsed.length; i++) {
			int best = -1;
			double bestDistance = 0;
			for (int j = 0; j < poleUsed.length; j++) {
				double distance = Math.hypot(zeros[0][i] - poles[0][j], zeros[1][i] - poles[1][j]);
				if (!poleUsed[j] && distance <= tol * Math.max(1, Math.hypot(poles[0][j], poles[1][j]))
						&& (best < 0 || distance < bestDistance)) {
					best = j;
					bestDistance = distance;
				}
			}
			if (best >= 0) {
				zeroUsed[i] = true;
				poleUsed[best] = true;
				cancelled = true;
			}
		}
		if (!cancelled) {
			return g;
		}
		DoublePolynomial s = variable(num);
		DoublePolynomial newNum = Makepoly.fromRoots(unused(zeros[0], zeroUsed), unused(zeros[1], zeroUsed), s).multiply(leading(num));
		DoublePolynomial newDen = Makepoly.fromRoots(unused(poles[0], poleUsed), unused(poles[1], poleUsed), s).multiply(leading(den));
		return new DoubleRationalPolynomial(newNum).divide(newDen);
	}

	private static double[][] parts(DoubleComplexMatrix roots) {
		return new double[][] {Elements.toVector(roots.getRealPart()), Elements.toVector(roots.getImaginaryPart())};
	}

	private static double[] unused(double[] v, boolean[] used) {
		int count = 0;
		for (boolean u : used) {
			count += u ? 0 : 1;
		}
		double[] w = new double[count];
		int k = 0;
		for (int i = 0; i < v.length; i++) {
			if (!used[i]) {
				w[k++] = v[i];
			}
		}
		return w;
	}

	/** Leading coefficient (the coefficients are in ascending powers). */
	private static double leading(DoublePolynomial p) {
		return p.getCoefficients().getDoubleElement(p.getDegree() + 1);
	}

	/** The polynomial "s" in the variable of p (degree at least 1). */
	private static DoublePolynomial variable(DoublePolynomial p) {
		DoublePolynomial q = p.shiftLower(p.getDegree() - 1);
		DoubleMatrix c = q.getCoefficients();
		return q.add(-c.getDoubleElement(1)).divide(c.getDoubleElement(2));
	}
}
