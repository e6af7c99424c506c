/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Deconv {

	public static Object[] deconv(DoubleMatrix b, DoubleMatrix a) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
