/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import static org.obvotec.tool.control.ControlSupport.*;

import org.obvotec.nfc.matrix.DoubleMatrix;

/**
 * Parallel connection of two models with the same input and the sum of their outputs, with the
 * state [x1; x2]: {A, B, C, D} = {[A1, 0; 0, A2], [B1; B2], [C1, C2], D1 + D2}.
 */
public class Parallel {

	public static Object[] parallel(DoubleMatrix a1, DoubleMatrix b1, DoubleMatrix c1, DoubleMatrix d1, DoubleMatrix a2, DoubleMatrix b2, DoubleMatrix c2, DoubleMatrix d2) {
		int n1 = a1.getRowSize();
		int n2 = a2.getRowSize();
		double[][] b = new double[n1 + n2][d1.getColumnSize()];
		put(b, 0, 0, b1);
		put(b, n1, 0, b2);
		double[][] c = new double[d1.getRowSize()][n1 + n2];
		put(c, 0, 0, c1);
		put(c, 0, n1, c2);
		return new Object[] {blockDiagonal(a1, a2), matrix(b), matrix(c), add(d1, d2)};
	}
}
