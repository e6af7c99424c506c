/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.scalar.DoubleNumber;

public class C2d {

	public static Object[] c2d(DoubleMatrix a, DoubleMatrix b, DoubleNumber dt) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
