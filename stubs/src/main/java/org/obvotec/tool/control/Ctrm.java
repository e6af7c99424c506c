/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Ctrm {

	public static DoubleMatrix ctrm(DoubleMatrix a, DoubleMatrix b) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
