/*
 * Stand-in for the missing library org.obvotec.tool.signal, written from its callers in this project.
 */
package org.obvotec.tool.signal;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Freqz {

	public static Object[] freqz(DoubleMatrix b, DoubleMatrix a, int m) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
