/*
 * A list variable with Java type MatxList, described as "MatxList name" and printed as "List
 * name". The name-only constructor starts it with a JListConstant made by the no-argument
 * constructor.
 */
package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.ListConstant;
import org.obvotec.matj.parser.statement.symbol.ListVariable;

public class JListVariable extends ListVariable {
	public JListVariable(String name) {
		this(name, new JListConstant());
	}

	public JListVariable(String name, ListConstant value) {
		super(name, value);
	}

	public String getDescription() {
		return "MatxList " + this.getName();
	}

	public String getLanguageTypeName() {
		return "MatxList";
	}

	public String toString() {
		return "List " + this.getName();
	}
}
