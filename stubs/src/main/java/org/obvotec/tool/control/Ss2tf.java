/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import static org.obvotec.tool.control.ControlSupport.*;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.DoublePolynomialMatrix;

/**
 * Transfer function C(sI - A)^-1 B + D = N(s)/d(s) of a state-space model: {N, d} with the
 * polynomial matrix N (p x m, or p x 1 for the given input number, 1-based) and the
 * characteristic polynomial d(s) = det(sI - A). Each numerator is det(sI - A + b_j c_i) + (d_ij -
 * 1) det(sI - A) (the determinants from eigenvalues), with coefficients below 1e-10 of the
 * largest coefficient of the determinants set to zero.
 */
public class Ss2tf {

	private static final double TOLERANCE = 1.0e-10;

	public static Object[] ss2tf(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleMatrix d) {
		return numerators(a, b, c, d, 1, b.getColumnSize());
	}

	public static Object[] ss2tf(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleMatrix d, int inputNumber) {
		checkIndex("input number", inputNumber, b.getColumnSize());
		return numerators(a, b, c, d, inputNumber, inputNumber);
	}

	/** {N, d} for the inputs first..last (1-based). */
	private static Object[] numerators(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleMatrix d, int first, int last) {
		order(a);
		int p = c.getRowSize();
		double[] den = characteristic(a);
		DoublePolynomialMatrix n = new DoublePolynomialMatrix(p, last - first + 1);
		for (int j = first; j <= last; j++) {
			for (int i = 1; i <= p; i++) {
				n.setElement(i, j - first + 1, polynomial(numerator(a, b, c, d, den, i, j)));
			}
		}
		return new Object[] {n, polynomial(den)};
	}

	/** The numerator of the element (i, j) (1-based) over den = det(sI - A). */
	static double[] numerator(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleMatrix d, double[] den, int i, int j) {
		int n = a.getRowSize();
		double dij = d.getDoubleElement(i, j);
		if (n == 0) {
			return new double[] {dij};
		}
		DoubleMatrix bj = part(b, 0, n, j - 1, j);
		DoubleMatrix ci = part(c, i - 1, i, 0, n);
		double[] closed = characteristic(sub(a, mul(bj, ci)));
		double[] num = new double[n + 1];
		for (int k = 0; k <= n; k++) {
			num[k] = closed[k] + (dij - 1) * den[k];
		}
		// the leading coefficients cancel exactly
		num[n] = dij;
		return clean(num, Math.max(maxAbs(closed), maxAbs(den)) * Math.max(1, Math.abs(dij)), TOLERANCE);
	}
}
