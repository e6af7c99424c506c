/*
 * Stand-in for the missing library org.obvotec.tool.signal, written from its callers in this project.
 */
package org.obvotec.tool.signal;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Bilinear {

	public static Object[] bilinear(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleMatrix d, double fs) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static Object[] bilinear(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleMatrix d, double fs, double fp) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
