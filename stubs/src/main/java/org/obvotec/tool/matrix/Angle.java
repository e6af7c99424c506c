/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;

public class Angle {

	public static DoubleMatrix angle(DoubleComplexMatrix g) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
