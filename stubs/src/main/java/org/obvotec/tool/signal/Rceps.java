/*
 * Stand-in for the missing library org.obvotec.tool.signal, written from its callers in this project.
 */
package org.obvotec.tool.signal;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Rceps {

	public static Object[] rceps(DoubleMatrix x) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
