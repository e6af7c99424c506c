/*
 * Index constant that hands its expression unchanged to IndexConstant and adds no behavior of its
 * own.
 */
package org.obvotec.matj.cparser.statement.symbol;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.IndexConstant;

/**
 * index
 * 
 *
 */
public class CIndexConstant extends IndexConstant {

	/**
	 * コンストラクタ。
	 * 
	 * @param expression expression
	 */
	public CIndexConstant(Expression expression) {
		super(expression);
	}
}
