package org.obvotec.matj.tool.signal;

import org.obvotec.nfc.matrix.DoubleMatrix;

/**
 * C[ Bartlett 窓関数 ]関数.
 * 
 */
public class Bartlett {
	/**
	 * makes Bartlett window vector.
	 * 
	 * @param n the n
	 * @return the double matrix
	 */
	public static DoubleMatrix bartlett(final int n) {
		// The fully qualified name is needed because this class has the same simple name as the
		// library class.
		return org.obvotec.tool.signal.Bartlett.bartlett(n);
	}
}
