/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.scalar.DoubleNumber;

public class Cov {

	public static DoubleNumber cov(DoubleMatrix x) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleNumber cov(DoubleMatrix x, DoubleMatrix y) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleMatrix covColumnWise(DoubleMatrix x) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleMatrix covColumnWise(DoubleMatrix x, DoubleMatrix y) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleMatrix covRowWise(DoubleMatrix x) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleMatrix covRowWise(DoubleMatrix x, DoubleMatrix y) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
