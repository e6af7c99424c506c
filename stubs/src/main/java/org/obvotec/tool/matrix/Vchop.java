/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import java.util.List;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.IntMatrix;

public class Vchop {

	public static Object[] vchop(DoubleMatrix x, List<IntMatrix> matrixList) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
