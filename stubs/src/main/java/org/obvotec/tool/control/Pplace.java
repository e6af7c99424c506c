/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;

public class Pplace {

	public static DoubleMatrix pplace(DoubleMatrix a, DoubleMatrix b, DoubleComplexMatrix poles) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
