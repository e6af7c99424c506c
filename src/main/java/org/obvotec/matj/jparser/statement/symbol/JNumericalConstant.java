/*
 * A generic numerical constant over a NumericalScalar type, built from a string or a value and
 * passing either straight to NumericalConstant.
 */
package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.NumericalConstant;
import org.obvotec.nfc.scalar.NumericalScalar;

public class JNumericalConstant<T extends NumericalScalar<T, ?>> extends NumericalConstant<T> {
	public JNumericalConstant(String value) {
		super(value);
	}

	public JNumericalConstant(T value) {
		super(value);
	}

}
