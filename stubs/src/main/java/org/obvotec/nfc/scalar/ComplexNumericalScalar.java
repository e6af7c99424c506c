/*
 * Stand-in for the missing library org.obvotec.nfc.scalar, written from its callers in this project.
 */
package org.obvotec.nfc.scalar;

public interface ComplexNumericalScalar<RE, RM, E, M> extends NumericalScalar<E, M> {

	RE getRealPart();
}
