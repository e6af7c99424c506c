/*
 * Stand-in for the missing library org.obvotec.nfc.eig, written from its callers in this project.
 */
package org.obvotec.nfc.eig;

public class HessenbergDecomposition<E, M> {

	public M getH() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public M getQ() {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
