/*
 * Subclass of ComplexArrayConstant that adds no behavior; the array expression goes unchanged to
 * the superclass constructor.
 */
package org.obvotec.matj.cparser.statement.symbol;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.ComplexArrayConstant;

/**
 * マトリクス配列の定数
 * 
 *
 */
public class CComplexArrayConstant extends ComplexArrayConstant {

	/**
	 * コンストラクタ。
	 * 
	 * @param array 配列の構造
	 */
	public CComplexArrayConstant(Expression array) {
		super(array);
	}
}
