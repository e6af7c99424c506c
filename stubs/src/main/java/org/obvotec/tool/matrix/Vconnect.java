/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import java.util.List;
import org.obvotec.nfc.matrix.DoubleMatrix;

public class Vconnect {

	public static Object[] vconnect(List<DoubleMatrix> matrixList) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
