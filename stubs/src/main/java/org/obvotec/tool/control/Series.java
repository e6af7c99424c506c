/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import static org.obvotec.tool.control.ControlSupport.*;

import org.obvotec.nfc.matrix.DoubleMatrix;

/**
 * Series connection u -> system 1 -> system 2 -> y (the output of system 1 is the input of system
 * 2), with the state [x1; x2]: {A, B, C, D} = {[A1, 0; B2 C1, A2], [B1; B2 D1], [D2 C1, C2], D2
 * D1}.
 */
public class Series {

	public static Object[] series(DoubleMatrix a1, DoubleMatrix b1, DoubleMatrix c1, DoubleMatrix d1, DoubleMatrix a2, DoubleMatrix b2, DoubleMatrix c2, DoubleMatrix d2) {
		int n1 = a1.getRowSize();
		int n2 = a2.getRowSize();
		int m = d1.getColumnSize();
		int p = d2.getRowSize();
		double[][] a = new double[n1 + n2][n1 + n2];
		put(a, 0, 0, a1);
		put(a, n1, 0, mul(b2, c1));
		put(a, n1, n1, a2);
		double[][] b = new double[n1 + n2][m];
		put(b, 0, 0, b1);
		put(b, n1, 0, mul(b2, d1));
		double[][] c = new double[p][n1 + n2];
		put(c, 0, 0, mul(d2, c1));
		put(c, 0, n1, c2);
		return new Object[] {matrix(a), matrix(b), matrix(c), mul(d2, d1)};
	}
}
