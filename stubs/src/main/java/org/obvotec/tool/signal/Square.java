/*
 * Stand-in for the missing library org.obvotec.tool.signal, written from its callers in this project.
 */
package org.obvotec.tool.signal;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Square {

	/** Square wave of period 2 pi: 1 on the first half of each period, -1 on the second. */
	public static DoubleMatrix square(DoubleMatrix t) {
		return square(t, 50);
	}

	/** Square wave of period 2 pi: 1 on the first duty percent of each period, -1 on the rest. */
	public static DoubleMatrix square(DoubleMatrix t, double duty) {
		double[][] a = Elements.toArray(t);
		for (double[] row : a) {
			for (int j = 0; j < row.length; j++) {
				double phase = row[j] - 2 * Math.PI * Math.floor(row[j] / (2 * Math.PI));
				row[j] = phase < 2 * Math.PI * duty / 100 ? 1 : -1;
			}
		}
		return Elements.matrix(a);
	}
}
