/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;

public class Obsg {

	public static Object[] obsg(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static Object[] obsg(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleComplexMatrix p) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
