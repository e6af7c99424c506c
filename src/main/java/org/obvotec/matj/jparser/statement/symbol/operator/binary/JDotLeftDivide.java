/*
 * Renders element-wise left division as a leftDivideElementWise call on the left operand, cast to
 * MatrixElementWiseOperator, with the right operand as its argument. Operand types are not
 * consulted.
 */
package org.obvotec.matj.jparser.statement.symbol.operator.binary;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.matj.parser.statement.symbol.operator.binary.DotLeftDivide;

/**
 * 要素毎の左除算演算子クラス
 *
 */
public class JDotLeftDivide extends DotLeftDivide {

	/**
	 * @param bracketNotRequired 括弧が不要な演算子である場合はtrue
	 */
	public JDotLeftDivide(boolean bracketNotRequired) {
		super(bracketNotRequired);
	}

	/**
	 * @see org.obvotec.matj.parser.statement.symbol.operator.binary.DotLeftDivide#getExpression(Expression, Operator, boolean)
	 */
	@Override
	public String getExpression(Expression expr, Operator parent, boolean lookahead) {
		// The right operand is on top of the postfix stack and must be popped before the left, or
		// the two would be exchanged.
		String rightExpr = (String) expr.pop().getExpression(expr, this, true);//右辺
		String leftExpr  = (String) expr.pop().getExpression(expr, this, true);//左辺

		return "((MatrixElementWiseOperator)" + leftExpr + ").leftDivideElementWise(" + rightExpr + ")";
	}
	

}
