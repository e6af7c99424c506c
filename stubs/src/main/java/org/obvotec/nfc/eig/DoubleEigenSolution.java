/*
 * Stand-in for the missing library org.obvotec.nfc.eig, written from its callers in this project.
 */
package org.obvotec.nfc.eig;

import org.obvotec.nfc.matrix.DoubleMatrix;

public class DoubleEigenSolution {

	public DoubleMatrix getImagValue() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix getImagVector() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix getRealValue() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public DoubleMatrix getRealVector() {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
