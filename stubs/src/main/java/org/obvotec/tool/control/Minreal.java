/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.scalar.DoubleNumber;

public class Minreal {

	public static Object[] minreal(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleMatrix d) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static Object[] minreal(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleMatrix d, double tolerance) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static Object[] minreal(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleMatrix d, DoubleNumber tolerance) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static Object[] minreal(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleMatrix d, double tolerance, int order) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public static Object[] minreal(DoubleMatrix a, DoubleMatrix b, DoubleMatrix c, DoubleMatrix d, DoubleNumber tolerance, int order) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
