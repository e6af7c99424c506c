/*
 * Stand-in for the missing library org.obvotec.nfc.eig, written from its callers in this project.
 */
package org.obvotec.nfc.eig;

public class BalancedDecomposition<E, M> {

	public M getB() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public M getD() {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
