/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import static org.obvotec.tool.control.ControlSupport.*;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.DoubleRationalPolynomialMatrix;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;
import org.obvotec.tool.matrix.Logspace;

/**
 * Root locus: the closed-loop poles under the feedback u = -k y for each gain k, one column per
 * gain (by default 0 and 50 gains from 10^-2 to 10^3, equally spaced on a log scale). For G =
 * N/D the poles are the roots of D + k N (a column with fewer roots is filled with Inf); for a
 * state-space model (p = m) the eigenvalues of A - k B (I + k D)^-1 C; a transfer function matrix
 * other than 1x1 is realized and made minimal (Minreal) first. The poles of each column are
 * ordered to follow those of the previous one (nearest first), so that the rows are branches.
 */
public class Rlocus {

	public static DoubleComplexMatrix rlocus(DoubleRationalPolynomialMatrix g) {
		return rlocus(g, gains());
	}

	public static DoubleComplexMatrix rlocus(DoubleRationalPolynomial g) {
		return rlocus(g, gains());
	}

	public static DoubleComplexMatrix rlocus(DoubleMatrix numerator, DoubleMatrix denominator) {
		return rlocus(Tf2tfn.tf2tfn(numerator, denominator), gains());
	}

	public static DoubleComplexMatrix rlocus(DoubleRationalPolynomialMatrix g, DoubleMatrix k) {
		if (g.getRowSize() == 1 && g.getColumnSize() == 1) {
			return rlocus(g.getElement(1, 1), k);
		}
		DoubleMatrix[] s = realize(g, 1, g.getColumnSize());
		Object[] r = Minreal.minreal(s[0], s[1], s[2], s[3]);
		return rlocus((DoubleMatrix) r[0], (DoubleMatrix) r[1], (DoubleMatrix) r[2], (DoubleMatrix) r[3], k);
	}

	public static DoubleComplexMatrix rlocus(DoubleRationalPolynomial g, DoubleMatrix k) {
		double[] num = coefficients(g.getNumerator());
		double[] den = coefficients(g.getDenominator());
		double[] gains = values(k);
		double[][][] poles = new double[gains.length][][];
		for (int i = 0; i < gains.length; i++) {
			double[] c = new double[Math.max(num.length, den.length)];
			for (int j = 0; j < c.length; j++) {
				c[j] = (j < den.length ? den[j] : 0) + gains[i] * (j < num.length ? num[j] : 0);
			}
			DoubleComplexMatrix roots = polynomial(c).getRoots();
			poles[i] = new double[][] {values(roots.getRealPart()), values(roots.getImaginaryPart())};
		}
		return locus(poles, den.length - 1);
	}

	public static DoubleComplexMatrix rlocus(DoubleMatrix numerator, DoubleMatrix denominator, DoubleMatrix k) {
		return rlocus(Tf2tfn.tf2tfn(numerator, denominator), k);
	}

	public static DoubleComplexMatrix rlocus(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleMatrix d) {
		return rlocus(a, b, c, d, gains());
	}

	public static DoubleComplexMatrix rlocus(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleMatrix d, DoubleMatrix k) {
		int n = order(a);
		int p = d.getRowSize();
		if (p != d.getColumnSize()) {
			throw new IllegalArgumentException("rlocus: the system needs as many inputs as outputs");
		}
		double[] gains = values(k);
		double[][][] poles = new double[gains.length][][];
		for (int i = 0; i < gains.length; i++) {
			DoubleMatrix feedback = scale(solve(add(eye(p), scale(d, gains[i])), c), gains[i]);
			DoubleComplexMatrix e = sub(a, mul(b, feedback)).eigenValue();
			poles[i] = new double[][] {values(e.getRealPart()), values(e.getImaginaryPart())};
		}
		return locus(poles, n);
	}

	private static DoubleMatrix gains() {
		return new DoubleMatrix(1, 1).appendRight(Logspace.logspace(-2, 3));
	}

	/** The columns of poles[gain] = {re, im}, rows ordered along the branches, Inf filled. */
	private static DoubleComplexMatrix locus(double[][][] poles, int rows) {
		double[][] re = new double[rows][poles.length];
		double[][] im = new double[rows][poles.length];
		for (int k = 0; k < poles.length; k++) {
			boolean[] used = new boolean[poles[k][0].length];
			for (int r = 0; r < rows; r++) {
				int best = -1;
				double distance = Double.POSITIVE_INFINITY;
				for (int j = 0; j < used.length; j++) {
					double dj = k == 0 ? j : Math.hypot(poles[k][0][j] - re[r][k - 1], poles[k][1][j] - im[r][k - 1]);
					if (!used[j] && (best < 0 || dj < distance)) {
						best = j;
						distance = dj;
					}
				}
				if (best < 0) {
					re[r][k] = Double.POSITIVE_INFINITY;
				} else {
					used[best] = true;
					re[r][k] = poles[k][0][best];
					im[r][k] = poles[k][1][best];
				}
			}
		}
		return new DoubleComplexMatrix(matrix(re), matrix(im));
	}
}
