/*
 * Stand-in for the missing library org.obvotec.nfc.scalar, written from its callers in this project.
 */
package org.obvotec.nfc.scalar;

public interface RealPolynomial<E, M> extends Polynomial<E, M> {


}
