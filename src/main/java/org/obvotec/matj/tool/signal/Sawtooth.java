package org.obvotec.matj.tool.signal;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;

/**
 * C[ 鋸波(sawtooth)関数.]関数.
 * 
 */
public class Sawtooth {
	/**
	 * generates a sawtooth wave.
	 * 
	 * @param x the x
	 * @return the double matrix
	 */
	public static DoubleMatrix sawtooth(final Matrix x) {
		// x must really be a DoubleMatrix; any other Matrix causes a ClassCastException.
		return sawtooth((DoubleMatrix) x);
	}

	/**
	 * Generates a sawtooth wave.
	 * 
	 * @param x the x
	 * @return the double matrix
	 */
	public static DoubleMatrix sawtooth(final DoubleMatrix x) {
		// The fully qualified name is needed because this class has the same simple name as the
		// library class.
		return org.obvotec.tool.signal.Sawtooth.sawtooth(x);
	}
}
