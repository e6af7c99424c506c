/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.scalar.DoubleNumber;

public class Corrcoef {

	public static DoubleNumber corrcoef(DoubleMatrix x) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleNumber corrcoef(DoubleMatrix x, DoubleMatrix y) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleMatrix corrcoefColumnWise(DoubleMatrix x) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleMatrix corrcoefColumnWise(DoubleMatrix x, DoubleMatrix y) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleMatrix corrcoefRowWise(DoubleMatrix x) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleMatrix corrcoefRowWise(DoubleMatrix x, DoubleMatrix y) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
