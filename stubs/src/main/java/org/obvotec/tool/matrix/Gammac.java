/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.apache.commons.math3.special.Gamma;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matx.MatxRealArray;

public class Gammac {

	/** Complete gamma function of every element. */
	public static DoubleMatrix gammac(MatxRealArray a) {
		double[][] v = Elements.toArray(a);
		for (double[] row : v) {
			for (int j = 0; j < row.length; j++) {
				row[j] = Gamma.gamma(row[j]);
			}
		}
		return Elements.matrix(v);
	}
}
