package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.IntegerMatrixVariable;
import org.obvotec.matj.parser.statement.symbol.MatrixConstant;

/**
 * Integer matrix variable with the generated type name "IntMatrix".
 */
public class JIntegerMatrixVariable extends IntegerMatrixVariable {
	public JIntegerMatrixVariable(String name, MatrixConstant value) {
		super(name, value);
	}

	@Override
	public String getDescription() {
		return "IntMatrix " + getName();
	}

	@Override
	public String getLanguageTypeName() {
		return "IntMatrix";
	}

	/**
	 * Labels this variable "Index", while getDescription uses "IntMatrix".
	 */
	public String toString() {
		return "Index " + this.getName();
	}
}
