/*
 * Stand-in for the missing library org.obvotec.nfc.svd, written from its callers in this project.
 */
package org.obvotec.nfc.svd;

public class SingularValueDecomposition<E, M> {

	public M getD() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public M getU() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public M getV() {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
