/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import static org.obvotec.tool.control.ControlSupport.*;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.DoubleRationalPolynomialMatrix;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;

/**
 * Response to the unit ramp u(t) = t (t >= 0) at one input, from the zero state: {Y, X} with the
 * outputs Y (p x N) and the states X (n x N) at the N times of the vector t (not before 0). It is
 * exact: z = [x; u; 1] follows z' = [A, b, 0; 0, 0, 1; 0, 0, 0] z, so z(t) = exp(M t) [0; 0; 1],
 * stepped from one time to the next. A transfer function is first realized in controllable
 * canonical form (its states are those of that realization; for a matrix, the realizations of the
 * elements of the input's column side by side).
 */
public class Ramp {

	public static Object[] ramp(DoubleRationalPolynomial g, DoubleMatrix t) {
		DoubleMatrix[] s = realize(g);
		return ramp(s[0], s[1], s[2], s[3], 1, t);
	}

	public static Object[] ramp(DoubleMatrix numerator, DoubleMatrix denominator, DoubleMatrix t) {
		return ramp(Tf2tfn.tf2tfn(numerator, denominator), t);
	}

	public static Object[] ramp(DoubleRationalPolynomialMatrix g, int inputNumber, DoubleMatrix t) {
		checkIndex("input number", inputNumber, g.getColumnSize());
		DoubleMatrix[] s = realize(g, inputNumber, inputNumber);
		return ramp(s[0], s[1], s[2], s[3], 1, t);
	}

	public static Object[] ramp(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleMatrix d, int inputNumber, DoubleMatrix t) {
		int n = order(a);
		checkIndex("input number", inputNumber, d.getColumnSize());
		double[][] m = new double[n + 2][n + 2];
		put(m, 0, 0, a);
		put(m, 0, n, part(b, 0, n, inputNumber - 1, inputNumber));
		m[n][n + 1] = 1;
		DoubleMatrix big = matrix(m);
		double[] times = values(t);
		double[][] z0 = new double[n + 2][1];
		z0[n + 1][0] = 1;
		DoubleMatrix z = matrix(z0);
		DoubleMatrix dj = part(d, 0, d.getRowSize(), inputNumber - 1, inputNumber);
		double[][] x = new double[n][times.length];
		double[][] y = new double[d.getRowSize()][times.length];
		double previous = 0;
		double step = Double.NaN;
		DoubleMatrix transition = null;
		for (int k = 0; k < times.length; k++) {
			if (times[k] - previous != step) {
				step = times[k] - previous;
				transition = scale(big, step).exp();
			}
			z = mul(transition, z);
			previous = times[k];
			DoubleMatrix xk = part(z, 0, n, 0, 1);
			double u = z.getDoubleElement(n + 1, 1);
			DoubleMatrix yk = add(n == 0 ? new DoubleMatrix(d.getRowSize(), 1) : mul(c, xk), scale(dj, u));
			for (int i = 0; i < n; i++) {
				x[i][k] = xk.getDoubleElement(i + 1, 1);
			}
			for (int i = 0; i < y.length; i++) {
				y[i][k] = yk.getDoubleElement(i + 1, 1);
			}
		}
		return new Object[] {new DoubleMatrix(y.length, times.length, y), new DoubleMatrix(n, times.length, x)};
	}
}
