/*
 * Stand-in for the missing library org.obvotec.tool.signal, written from its callers in this project.
 */
package org.obvotec.tool.signal;

import java.util.Arrays;
import org.obvotec.nfc.matrix.DoubleMatrix;

public class Boxcar {

	/** Rectangular window: n ones in a column. */
	public static DoubleMatrix boxcar(int n) {
		double[] w = new double[Math.max(n, 0)];
		Arrays.fill(w, 1);
		return Elements.column(w);
	}
}
