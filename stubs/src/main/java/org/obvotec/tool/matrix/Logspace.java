/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Logspace {

	public static DoubleMatrix logspace(double x1, double x2) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleMatrix logspace(double x1, double x2, int splitSize) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
