/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matx.MatxRealArray;

public class Gammai {

	public static DoubleMatrix gammai(MatxRealArray a, double x) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
