/*
 * Stand-in for the missing library org.obvotec.nfc.matrix, written from its callers in this project.
 */
package org.obvotec.nfc.matrix;

public interface RationalPolynomialMatrix<E, M> extends Matrix<E, M> {


}
