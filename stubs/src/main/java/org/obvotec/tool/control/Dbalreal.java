/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Dbalreal {

	public static Object[] dbalreal(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
