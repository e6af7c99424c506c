/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Augment {

	public static Object[] augment(DoubleMatrix a1, DoubleMatrix b1, DoubleMatrix c1, DoubleMatrix d1, DoubleMatrix a2, DoubleMatrix b2, DoubleMatrix c2, DoubleMatrix d2) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
