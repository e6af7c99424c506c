/*
 * Stand-in for the missing library org.obvotec.nfc.matrix, written from its callers in this project.
 */
package org.obvotec.nfc.matrix;

public class IndexedMatrix<E, M> {

	public IntMatrix getIndices() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public M getMatrix() {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
