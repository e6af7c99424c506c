/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.apache.commons.math3.special.Erf;
import org.obvotec.nfc.matrix.DoubleMatrix;

public class Inverf {

	/** Inverse error function of every element. */
	public static DoubleMatrix inverf(DoubleMatrix x) {
		double[][] v = Elements.toArray(x);
		for (double[] row : v) {
			for (int j = 0; j < row.length; j++) {
				row[j] = Erf.erfInv(row[j]);
			}
		}
		return Elements.matrix(v);
	}
}
