/*
 * Stand-in for the missing library org.obvotec.nfc.matrix, written from its callers in this project.
 */
package org.obvotec.nfc.matrix;

import org.obvotec.nfc.scalar.NumericalScalar;

public interface NumericalMatrix<E, M> extends Matrix<E, M> {

	NumericalScalar<?, ?> getElement(int rows);

	NumericalScalar<?, ?> getElement(int rows, int a1);
}
