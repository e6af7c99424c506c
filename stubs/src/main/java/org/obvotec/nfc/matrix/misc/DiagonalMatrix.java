/*
 * Stand-in for the missing library org.obvotec.nfc.matrix.misc, written from its callers in this project.
 */
package org.obvotec.nfc.matrix.misc;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class DiagonalMatrix {

	public static DoubleMatrix create(double[] a0) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
