/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Makecolv {

	/** The elements as a column vector, in one-index (row-major) order. */
	public static DoubleMatrix makecolv(DoubleMatrix x) {
		return Elements.column(Elements.toVector(x));
	}
}
