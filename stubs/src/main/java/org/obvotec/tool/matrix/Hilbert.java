/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Hilbert {

	public static DoubleMatrix hilbert(int size) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
