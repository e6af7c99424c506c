/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matx.MatxRealArray;

public class Gammaf {

	public static DoubleMatrix gammaf(MatxRealArray a) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleMatrix gammaf(MatxRealArray a, MatxRealArray x) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
