/*
 * Stand-in for the missing library org.obvotec.nfc.eig, written from its callers in this project.
 */
package org.obvotec.nfc.eig;

public class QRDecomposition<E, M> {

	public M getP() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public M getQ() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public M getR() {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
