/*
 * Stand-in for the missing library org.obvotec.nfc.matrix, written from its callers in this project.
 */
package org.obvotec.nfc.matrix;

/**
 * A matrix of values with the matrix of their 1-based indices in the matrix they came from (the
 * result of sort and of the row-wise and column-wise maximum/minimum).
 */
public class IndexedMatrix<E, M> {

	private final M matrix;
	private final IntMatrix indices;

	IndexedMatrix(M matrix, IntMatrix indices) {
		this.matrix = matrix;
		this.indices = indices;
	}

	public IntMatrix getIndices() {
		return indices;
	}

	public M getMatrix() {
		return matrix;
	}
}
