/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;

public class Ccpair {

	public static DoubleComplexMatrix ccpair(DoubleComplexMatrix ab) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleComplexMatrix ccpair(DoubleComplexMatrix ab, double delta) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
