/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.scalar.DoubleNumber;

public class Obsf {

	public static Object[] obsf(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static Object[] obsf(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, double tolerance) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static Object[] obsf(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleNumber tolerance) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
