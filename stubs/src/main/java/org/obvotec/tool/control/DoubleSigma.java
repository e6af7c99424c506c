/*
 * Stand-in for the missing library org.obvotec.tool.control, written from its callers in this project.
 */
package org.obvotec.tool.control;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class DoubleSigma {

	public DoubleSigma(DoubleLinearSystem system) {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public Object[] getSigma() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public Object[] getSigma(DoubleMatrix w) {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
