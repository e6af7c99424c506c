/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.scalar.DoubleNumber;

public class Are {

	public static DoubleMatrix are(DoubleMatrix a, DoubleMatrix r, DoubleMatrix q) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleMatrix are(DoubleMatrix a, DoubleMatrix r, DoubleMatrix q, double tolerance) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleMatrix are(DoubleMatrix a, DoubleMatrix r, DoubleMatrix q, DoubleNumber tolerance) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
