/*
 * Stand-in for the missing library org.obvotec.nfc.scalar, written from its callers in this project.
 */
package org.obvotec.nfc.scalar;

public interface NumericalScalar<E, M> extends Scalar<E, M> {

	NumericalScalar<?, ?> add(double a0);

	NumericalScalar<?, ?> subtract(double a0);
}
