/*
 * Stand-in for the missing library org.obvotec.tool.signal, written from its callers in this project.
 */
package org.obvotec.tool.signal;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;

public class Freqs {

	public static DoubleComplexMatrix freqs(DoubleMatrix b, DoubleMatrix a, DoubleMatrix w) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
