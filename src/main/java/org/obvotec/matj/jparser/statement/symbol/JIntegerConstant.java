/*
 * An integer constant whose generated text is its original source spelling when one was kept,
 * otherwise the decimal form of its value, with the Java type int.
 */
package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.matj.modelfactory.MaTJModelFactory;
import org.obvotec.matj.parser.statement.symbol.IntegerConstant;

public class JIntegerConstant extends IntegerConstant {
	public JIntegerConstant(int value) {
		super(value);
		this.setModelFactory(new MaTJModelFactory());
	}

	public JIntegerConstant(String valueString, int value) {
		super(valueString, value);
		this.setModelFactory(new MaTJModelFactory());
	}

	/**
	 * Unlike the other two constructors, this one installs no MaTJModelFactory.
	 */
	public JIntegerConstant(boolean isTrue) {
		super(isTrue);
	}

	@Override
	public String getLanguageTypeName() {
		return "int";
	}

	@Override
	public String toLanguageString() {
		if (this.valueString != null) {
			return this.valueString;
		} else {
			return Integer.toString(this.getIValue());
		}
	}
}
