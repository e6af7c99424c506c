/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import static org.obvotec.tool.control.ControlSupport.*;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.scalar.DoubleNumber;

/**
 * Zero-order-hold discretization with the sampling period dt: exp([A, B; 0, 0] dt) = [Ad, Bd; 0,
 * I]; the result is {Ad, Bd}.
 */
public class C2d {

	public static Object[] c2d(DoubleMatrix a, DoubleMatrix b, DoubleNumber dt) {
		int n = order(a);
		int m = b.getColumnSize();
		double[][] x = new double[n + m][n + m];
		put(x, 0, 0, scale(a, dt.doubleValue()));
		put(x, 0, n, scale(b, dt.doubleValue()));
		DoubleMatrix e = matrix(x).exp();
		return new Object[] {part(e, 0, n, 0, n), part(e, 0, n, n, n + m)};
	}
}
