/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Makerowv {

	/** The elements as a row vector, in one-index (row-major) order. */
	public static DoubleMatrix makerowv(DoubleMatrix x) {
		return Elements.row(Elements.toVector(x));
	}
}
