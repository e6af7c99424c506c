/*
 * Stand-in for the missing library org.obvotec.nfc.leq, written from its callers in this project.
 */
package org.obvotec.nfc.leq;

public class LUDecomposition<E, M> {

	public M getL() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public M getP() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public M getU() {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
