/*
 * Stand-in for the missing library org.obvotec.nfc.eig, written from its callers in this project.
 */
package org.obvotec.nfc.eig;

public class SchurDecomposition<E, M> {

	public M getT() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public M getU() {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
