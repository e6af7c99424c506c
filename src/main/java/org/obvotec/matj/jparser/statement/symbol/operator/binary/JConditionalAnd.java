/*
 * Renders a conditional AND from the postfix expression stack as the Java text "left && right".
 * The operand types are first read from a clone and kept in the inherited rightType and leftType
 * fields. Integer operands become "!= 0" tests, and parentheses are added by comparing this
 * operator's priority with the parent's.
 */
package org.obvotec.matj.jparser.statement.symbol.operator.binary;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.matj.parser.statement.symbol.operator.binary.ConditionalAnd;

/**
 * 条件式の論理積(AND)演算子クラス<br>
 * 
 */
public class JConditionalAnd extends ConditionalAnd {
	/**
	 * @param bracketNotRequired 括弧が不要な演算子である場合はtrue
	 */
	public JConditionalAnd(boolean bracketNotRequired) {
		super( bracketNotRequired);
	}

	/**
	 * @see org.obvotec.matj.parser.statement.symbol.operator.binary.ConditionalAnd#getExpression(Expression, Operator, boolean)
	 */
	@Override
	public String getExpression(Expression expr, Operator parent, boolean lookahead) {
		// Popping from a clone reads both operand types without consuming the real stack; the
		// right operand is on top, so it comes off first.
		Expression exprTemp = (Expression)expr.clone();
		rightType = exprTemp.pop().getType(exprTemp);
		leftType = exprTemp.pop().getType(exprTemp);
		String rightExpr = (String) expr.pop().getExpression(expr, this, true);
		String leftExpr = (String) expr.pop().getExpression(expr, this, false);

		// Java's && takes only booleans, so an integer operand x is written as "( x != 0 )".
		if (rightType == Type.INTEGER) {
			rightExpr = "( " + rightExpr + " != 0 )";
		}
		if (leftType == Type.INTEGER) {
			leftExpr  = "( " + leftExpr  + " != 0 )";
		}
		
		if (parent.isBracketNotRequired()) {//親演算子が括弧不要の場合
			return leftExpr + " && " + rightExpr;//括弧を省略可
		} else {
			// When lookahead is set, an equal parent priority still needs parentheses, as in a &&
			// (b && c); on the non-lookahead side, a && b && c needs none.
			if (lookahead) {//先読みの場合(優先度が自分より低い場合のみ括弧省略可能)
				if (parent.getPriority() < getPriority()) {//優先度が自分より低い場合
					return leftExpr + " && " + rightExpr;//括弧を省略可
				} else {
					return"(" + leftExpr + " && " + rightExpr + ")";//自身のみ括弧を付ける
				}
			} else {//後読みの場合(優先度が同じでも可)
				if (parent.getPriority() <= getPriority()) {//優先度が自分より低いまたは同じの場合
					return leftExpr + " && " + rightExpr;//括弧を省略可
				} else {
					return "(" + leftExpr + " && " + rightExpr + ")";//自身のみ括弧を付ける
				}
			}
		}
	}
}
