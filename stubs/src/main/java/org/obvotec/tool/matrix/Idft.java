/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;

public class Idft {

	public static DoubleComplexMatrix idft(DoubleMatrix data) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleComplexMatrix idft(DoubleMatrix data, int size) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
