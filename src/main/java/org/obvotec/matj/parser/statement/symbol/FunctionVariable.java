package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.matj.parser.Function;

/**
 * Function 型変数を表すクラス
 */
public class FunctionVariable extends Variable {

	/**
	 * FunctionVariable 
	 * @param name 名前
	 */
	public FunctionVariable(final String name) {
		// No value is set here, so getConstant() depends on a value being set later.
		super(name, Type.METHOD);
	}

	/**
	 * FunctionVariable
	 * @param function Function
	 */
	public FunctionVariable(final Function function) {
		// Only the function's name is kept; the Function itself is not stored.
		super(function.getName(), Type.METHOD);
	}

	/**
	 * FunctionVariable
	 * @param name 名前
	 * @param value 関数定数
	 */
	public FunctionVariable(final String name, final FunctionConstant value) {
		super(name, value, Type.METHOD);
	}

	/**
	 * @see org.obvotec.matj.parser.statement.symbol.Variable#getConstant()
	 */
	@Override
	public MatrixConstant getConstant() {
		return getValue() instanceof MatrixConstant ? (MatrixConstant) getValue() : null;
	}

	/**
	 * @see org.obvotec.matj.parser.statement.symbol.Variable#getDescription()
	 */
	@Override
	public String getDescription() {
		// Both descriptive names are null, and callers must tolerate that.
		return null;
	}

	/**
	 * @see org.obvotec.matj.parser.statement.symbol.Symbol#getLanguageTypeName()
	 */
	@Override
	public String getLanguageTypeName() {
		return null;
	}
}
