/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Hist {

	public static Object[] hist(DoubleMatrix y) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static Object[] hist(DoubleMatrix y, int binSize) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static Object[] histColumnWise(DoubleMatrix y) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static Object[] histColumnWise(DoubleMatrix y, int binSize) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static Object[] histRowWise(DoubleMatrix y) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static Object[] histRowWise(DoubleMatrix y, int binSize) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
