/*
 * Stand-in for the missing library org.obvotec.nfc.matrix.misc, written from its callers in this project.
 */
package org.obvotec.nfc.matrix.misc;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class DiagonalMatrix {

	/** The square matrix with the given diagonal and zeros elsewhere. */
	public static DoubleMatrix create(double[] a0) {
		return new DoubleMatrix(a0).vectorToDiagonal();
	}
}
