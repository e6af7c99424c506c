/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import static org.obvotec.tool.control.ControlSupport.*;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.DoubleRationalPolynomialMatrix;
import org.obvotec.nfc.scalar.DoubleComplexNumber;

/**
 * Transfer function matrix C(sE - A)^-1 B + D of the descriptor system E x' = A x + B u, y = C x
 * + D u. Element (i, j) is (det(sE - A + b_j c_i) + (d_ij - 1) det(sE - A)) / det(sE - A); each
 * determinant (of degree at most n) is found from its values at n + 1 points on a circle by the
 * inverse discrete Fourier transform, its coefficients of at most tolerance (default 1e-10) times
 * the largest one are set to zero, and the denominator is made monic.
 */
public class Des2tfm {

	private static final double TOLERANCE = 1.0e-10;

	public static DoubleRationalPolynomialMatrix des2tfm(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleMatrix d, DoubleMatrix e) {
		return des2tfm(a, b, c, d, e, TOLERANCE);
	}

	public static DoubleRationalPolynomialMatrix des2tfm(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleMatrix d, DoubleMatrix e, double tolerance) {
		int n = order(a);
		int p = d.getRowSize();
		int m = d.getColumnSize();
		double radius = norm1(e) > 0 ? Math.max(1, norm1(a) / norm1(e)) : 1;
		double[] den = determinant(e, a, radius);
		double lead = den[lastNonZero(clean(den, maxAbs(den), tolerance))];
		if (lead == 0) {
			throw new ArithmeticException("des2tfm: det(sE - A) is identically zero");
		}
		DoubleRationalPolynomialMatrix g = new DoubleRationalPolynomialMatrix(p, m);
		for (int i = 1; i <= p; i++) {
			for (int j = 1; j <= m; j++) {
				double[] closed = determinant(e, sub(a, mul(part(b, 0, n, j - 1, j), part(c, i - 1, i, 0, n))), radius);
				double dij = d.getDoubleElement(i, j);
				double[] num = new double[n + 1];
				for (int k = 0; k <= n; k++) {
					num[k] = closed[k] + (dij - 1) * den[k];
				}
				double scale = Math.max(maxAbs(closed), maxAbs(den)) * Math.max(1, Math.abs(dij));
				g.setElement(i, j, rational(clean(scaled(num, 1 / lead), scale / Math.abs(lead), tolerance), clean(scaled(den, 1 / lead), maxAbs(den) / Math.abs(lead), tolerance)));
			}
		}
		return g;
	}

	/** The coefficients (ascending) of det(sE - A), from its values at n + 1 points s = r w^k. */
	private static double[] determinant(DoubleMatrix e, DoubleMatrix a, double r) {
		int n = a.getRowSize();
		int count = n + 1;
		double[] re = new double[count];
		double[] im = new double[count];
		for (int k = 0; k < count; k++) {
			double x = r * Math.cos(2 * Math.PI * k / count);
			double y = r * Math.sin(2 * Math.PI * k / count);
			DoubleMatrix real = sub(scale(e, x), a);
			DoubleMatrix imag = scale(e, y);
			DoubleComplexNumber det = n == 0 ? new DoubleComplexNumber(1, 0) : new DoubleComplexMatrix(real, imag).determinant();
			re[k] = det.getRealPart().doubleValue();
			im[k] = det.getImaginaryPart().doubleValue();
		}
		double[] c = new double[count];
		for (int j = 0; j < count; j++) {
			double sum = 0;
			for (int k = 0; k < count; k++) {
				double angle = -2 * Math.PI * j * k / count;
				sum += re[k] * Math.cos(angle) - im[k] * Math.sin(angle);
			}
			c[j] = sum / count / Math.pow(r, j);
		}
		return c;
	}

	private static int lastNonZero(double[] c) {
		int k = c.length - 1;
		while (k > 0 && c[k] == 0) {
			k--;
		}
		return k;
	}

	private static double[] scaled(double[] c, double k) {
		double[] x = new double[c.length];
		for (int i = 0; i < c.length; i++) {
			x[i] = c[i] * k;
		}
		return x;
	}
}
