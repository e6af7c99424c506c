/*
 * A matrix variable with Java type Matrix, described and printed as "Matrix name". The name-only
 * constructor gives it a JRealMatrixConstant made by the no-argument constructor.
 */
package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.MatrixConstant;
import org.obvotec.matj.parser.statement.symbol.MatrixVariable;

public class JMatrixVariable extends MatrixVariable {
	public JMatrixVariable(String name) {
		this(name, new JRealMatrixConstant());
	}

	public JMatrixVariable(String name, MatrixConstant value) {
		super(name, value);
	}

	public String getDescription() {
		return "Matrix " + this.getName();
	}

	public String getLanguageTypeName() {
		return "Matrix";
	}

	public String toString() {
		return "Matrix " + this.getName();
	}
}
