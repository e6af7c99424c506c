/*
 * Stand-in for the missing library org.obvotec.nfc.eig, written from its callers in this project.
 */
package org.obvotec.nfc.eig;

public class RealQZDecomposition<E, M, CE, CM> {

	public M getAA() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public M getBB() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public M getQ() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public CM getX() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public M getZ() {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
