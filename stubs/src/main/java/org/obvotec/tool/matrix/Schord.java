/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.IntMatrix;

public class Schord {

	public static Object[] schord(DoubleMatrix ui, DoubleMatrix ti, IntMatrix k) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
