/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import static org.obvotec.tool.control.ControlSupport.*;

import org.obvotec.nfc.matrix.DoubleMatrix;

/**
 * The controllability matrix [B, AB, ..., A^(n-1) B].
 */
public class Ctrm {

	public static DoubleMatrix ctrm(DoubleMatrix a, DoubleMatrix b) {
		int n = order(a);
		int m = b.getColumnSize();
		double[][] x = new double[n][n * m];
		DoubleMatrix block = b;
		for (int k = 0; k < n; k++) {
			put(x, 0, k * m, block);
			block = mul(a, block);
		}
		return matrix(x);
	}
}
