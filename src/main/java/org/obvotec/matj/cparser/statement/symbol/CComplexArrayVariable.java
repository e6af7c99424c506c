/*
 * Subclass of ComplexArrayVariable that adds nothing of its own; the variable name and its
 * ArrayConstant value go straight to the superclass constructor.
 */
package org.obvotec.matj.cparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.ArrayConstant;
import org.obvotec.matj.parser.statement.symbol.ComplexArrayVariable;

/**
 * マトリクス配列の変数
 * 
 *
 */
public class CComplexArrayVariable extends ComplexArrayVariable {

	/**
	 * コンストラクタ。
	 * 
	 * @param name 変数の名前
	 * @param constant 変数の値
	 */
	public CComplexArrayVariable(String name, ArrayConstant constant) {
		super(name, constant);
	}
}
