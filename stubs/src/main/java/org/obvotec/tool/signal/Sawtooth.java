/*
 * Stand-in for the missing library org.obvotec.tool.signal, written from its callers in this project.
 */
package org.obvotec.tool.signal;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Sawtooth {

	/** Sawtooth wave of period 2 pi: rises from -1 at t = 0 towards 1 at t = 2 pi. */
	public static DoubleMatrix sawtooth(DoubleMatrix x) {
		double[][] a = Elements.toArray(x);
		for (double[] row : a) {
			for (int j = 0; j < row.length; j++) {
				row[j] = -1 + (row[j] - 2 * Math.PI * Math.floor(row[j] / (2 * Math.PI))) / Math.PI;
			}
		}
		return Elements.matrix(a);
	}
}
