/*
 * Stand-in for the missing library org.obvotec.nfc.matrix, written from its callers in this project.
 */
package org.obvotec.nfc.matrix;

/**
 * One element of a matrix with its 1-based row and column (the result of maximum()/minimum()).
 */
public class ElementHolder<E> {

	private final E element;
	private final int row;
	private final int column;

	ElementHolder(E element, int row, int column) {
		this.element = element;
		this.row = row;
		this.column = column;
	}

	public int getColumn() {
		return column;
	}

	public E getElement() {
		return element;
	}

	public int getRow() {
		return row;
	}
}
