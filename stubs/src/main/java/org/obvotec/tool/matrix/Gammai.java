/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.apache.commons.math3.special.Gamma;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matx.MatxRealArray;

public class Gammai {

	/** Incomplete gamma function P(a, x) for every element a. */
	public static DoubleMatrix gammai(MatxRealArray a, double x) {
		double[][] v = Elements.toArray(a);
		for (double[] row : v) {
			for (int j = 0; j < row.length; j++) {
				row[j] = Gamma.regularizedGammaP(row[j], x);
			}
		}
		return Elements.matrix(v);
	}
}
