/*
 * Stand-in for the missing library org.obvotec.nfc.matrix, written from its callers in this project.
 */
package org.obvotec.nfc.matrix;

public class ElementHolder<E> {

	public int getColumn() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public E getElement() {
		throw new UnsupportedOperationException("not implemented yet");
	}

	public int getRow() {
		throw new UnsupportedOperationException("not implemented yet");
	}
}
