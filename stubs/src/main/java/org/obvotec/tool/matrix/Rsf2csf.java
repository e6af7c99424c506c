/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Rsf2csf {

	public static Object[] rsf2csf(DoubleMatrix u, DoubleMatrix t) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
