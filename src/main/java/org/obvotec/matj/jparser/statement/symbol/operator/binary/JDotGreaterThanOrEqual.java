/*
 * Renders element-wise greater-or-equal as a Java method call. Operand types are read from a clone
 * so the real stack is consumed only once. A scalar operand (neither a grid type nor VARIANT) goes
 * to DoubleMatrixUtil.compareElements with the matrix as the first argument. Otherwise
 * compareElementWise is called on the left operand.
 */
package org.obvotec.matj.jparser.statement.symbol.operator.binary;

import java.text.MessageFormat;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.matj.parser.statement.symbol.operator.binary.DotGreaterThanOrEqual;

/**
 * 要素毎の以上比較演算子クラス
 *
 */
public class JDotGreaterThanOrEqual extends DotGreaterThanOrEqual {
	
	/**
	 * @param bracketNotRequired 括弧が不要な演算子である場合はtrue
	 */
	public JDotGreaterThanOrEqual(boolean bracketNotRequired) {
		super(bracketNotRequired);
	}

	
	/**
	 * @see org.obvotec.matj.parser.statement.symbol.operator.binary.DotGreaterThanOrEqual#getExpression(Expression, Operator, boolean)
	 */
	@Override
	public String getExpression(Expression expr, Operator parent, boolean lookahead) {
		Expression exprTemp = (Expression)expr.clone();
		rightType = (exprTemp.pop()).getType(exprTemp);
		leftType = (exprTemp.pop()).getType(exprTemp);
		String rightExpr = (String) expr.pop().getExpression(expr, this, true);
		String leftExpr  = (String) expr.pop().getExpression(expr, this, true);
		
		// A scalar left operand s is moved behind the matrix: s .>= M becomes compareElements(M,
		// op, s), which computes s op M with this operator's toString() text.
		if (leftType.isGrid() == false && leftType != Type.VARIANT) {
			return MessageFormat.format("DoubleMatrixUtil.compareElements({0}, \"{1}\", {2})", rightExpr, toString(), leftExpr);
			
		} else if (rightType.isGrid() == false && rightType != Type.VARIANT) {
			// A number on the right: compareElements(matrix, op, value) computes value op matrix, so
			// the mirrored operator is written.
			return MessageFormat.format("DoubleMatrixUtil.compareElements({0}, \".<=\", {1})", leftExpr, rightExpr);
		} else {
			// Two grid or VARIANT operands: the comparison is delegated to the left operand's
			// compareElementWise.
			return MessageFormat.format("{0}.compareElementWise(\"{1}\", {2})", leftExpr, toString(), rightExpr);
		}
	}
}
