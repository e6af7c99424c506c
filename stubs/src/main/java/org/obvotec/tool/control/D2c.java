/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import static org.obvotec.tool.control.ControlSupport.*;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.scalar.DoubleNumber;

/**
 * The inverse of the zero-order-hold discretization (C2d): log([Ad, Bd; 0, I]) / interval = [A, B;
 * 0, 0]; the result is {A, B}. The matrix logarithm needs Ad without eigenvalues on the closed
 * negative real axis.
 */
public class D2c {

	public static Object[] d2c(DoubleMatrix ad, DoubleMatrix bd, double interval) {
		int n = order(ad);
		int m = bd.getColumnSize();
		double[][] x = new double[n + m][n + m];
		put(x, 0, 0, ad);
		put(x, 0, n, bd);
		for (int i = n; i < n + m; i++) {
			x[i][i] = 1;
		}
		DoubleMatrix l = scale(matrix(x).log(), 1 / interval);
		return new Object[] {part(l, 0, n, 0, n), part(l, 0, n, n, n + m)};
	}

	public static Object[] d2c(DoubleMatrix ad, DoubleMatrix bd, DoubleNumber interval) {
		return d2c(ad, bd, interval.doubleValue());
	}
}
