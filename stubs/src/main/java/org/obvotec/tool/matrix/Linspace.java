/*
 * Stand-in for the missing library org.obvotec.tool.matrix, written from its callers in this project.
 */
package org.obvotec.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class Linspace {

	public static DoubleMatrix linspace(double x1, double x2) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static DoubleMatrix linspace(double x1, double x2, int size) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
