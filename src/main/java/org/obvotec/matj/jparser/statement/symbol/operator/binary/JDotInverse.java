/*
 * Renders the element-wise reciprocal of a single operand by appending ".inverseElementWise()" to
 * that operand's Java text.
 */
package org.obvotec.matj.jparser.statement.symbol.operator.binary;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.matj.parser.statement.symbol.operator.monadic.DotInverse;

/**
 * 要素毎の逆数演算子クラス
 *
 */
public class JDotInverse extends DotInverse {

	/**
	 * @param bracketNotRequired 括弧が不要な演算子である場合はtrue
	 */
	public JDotInverse(boolean bracketNotRequired) {
		super(bracketNotRequired);
	}

	/**
	 * @see org.obvotec.matj.parser.statement.symbol.operator.monadic.DotInverse#getExpression(org.obvotec.matj.parser.statement.Expression, Operator, boolean)
	 */
	@Override
	public String getExpression(Expression expr, Operator parent, boolean lookahead) {
		// Only one symbol is popped, since the operator has a single operand; the operand is
		// rendered with lookahead set before the method call is appended.
		String left = (String)expr.pop().getExpression(expr, this, true);//被演算子
		return left + ".inverseElementWise()";
	}
}
