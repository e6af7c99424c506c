/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.scalar.DoubleNumber;

public class D2c {

	public static Object[] d2c(DoubleMatrix ad, DoubleMatrix bd, double interval) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static Object[] d2c(DoubleMatrix ad, DoubleMatrix bd, DoubleNumber interval) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
