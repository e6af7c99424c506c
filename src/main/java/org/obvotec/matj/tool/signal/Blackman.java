package org.obvotec.matj.tool.signal;

import org.obvotec.nfc.matrix.DoubleMatrix;

/**
 * C[ Blackman 窓関数 ]関数.
 * 
 */
public class Blackman {
	/**
	 * makes Blackman window vector.
	 * 
	 * @param n the n
	 * @return the double matrix
	 */
	public static DoubleMatrix blackman(final int n) {
		// The fully qualified name is needed because this class has the same simple name as the
		// library class.
		return org.obvotec.tool.signal.Blackman.blackman(n);
	}
}
