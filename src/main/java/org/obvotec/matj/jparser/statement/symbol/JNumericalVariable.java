/*
 * A numerical variable whose Java type name is the fully qualified class name of the scalar
 * returned by getConstant. Both its description and toString read as that class name, a space and
 * the variable name.
 */
package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.NumericalVariable;
import org.obvotec.matj.parser.statement.symbol.RealConstant;
import org.obvotec.nfc.scalar.NumericalScalar;

public class JNumericalVariable extends NumericalVariable {
	public JNumericalVariable(String name, RealConstant value) {
		super(name, value);
	}
	public String getDescription() {
		return this.getLanguageTypeName() + " " + this.getName();
	}
	public String getLanguageTypeName() {
		NumericalScalar<?,?> ns = getConstant();
		return ns.getClass().getName();
	}

	public String toString() {
		return getDescription();
	}


}
