/*
 * An integer variable with the Java type name int. It is described as "int name" but prints as
 * "Integer name".
 */
package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.IntegerConstant;
import org.obvotec.matj.parser.statement.symbol.IntegerVariable;

public class JIntegerVariable extends IntegerVariable {
	public JIntegerVariable(String name) {
		// Given only a name, the variable starts at zero, wrapped in a JIntegerConstant by the int
		// constructor.
		this(name, 0);
	}

	public JIntegerVariable(String name, IntegerConstant value) {
		super(name, value);
	}

	public JIntegerVariable(String name, int value) {
		super(name, new JIntegerConstant(value));
	}

	public String getDescription() {
		return "int " + this.getName();
	}

	public String getLanguageTypeName() {
		return "int";
	}

	public String toString() {
		return "Integer " + this.getName();
	}
}
