/*
 * Turns an element-wise not-equal into a Java method call. Both operand types are read from a
 * clone of the expression stack, because reading a type pops symbols. The real stack is then
 * popped, right operand first, to build the two strings. The result is always a call, so parent
 * and lookahead never add brackets.
 */
package org.obvotec.matj.jparser.statement.symbol.operator.binary;

import java.text.MessageFormat;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.matj.parser.statement.symbol.operator.binary.DotNotEqual;

public class JDotNotEqual extends DotNotEqual{

	/**
	 * {@link JDotNotEqual}を構成します.
	 */
	public JDotNotEqual() {
		this(false);
	}

	/**
	 * {@link JDotNotEqual}を構成します.
	 * @param bracketNotRequired
	 */
	public JDotNotEqual(boolean bracketNotRequired) {
		super(bracketNotRequired);
	}

	@Override
	public String getExpression(Expression expr, Operator parent, boolean lookahead) {
		Expression exprTemp = (Expression)expr.clone();
		this.rightType = exprTemp.pop().getType(exprTemp);
		this.leftType = exprTemp.pop().getType(exprTemp);

		String rightExpr = expr.pop().getExpression(expr, this, true);
		String leftExpr = expr.pop().getExpression(expr, this, true);
		if( leftType.isGrid() ||  leftType == Type.VARIANT){
			// A number on the right: compareElements(matrix, op, value) computes value op matrix.
			if (rightType.isGrid() == false && rightType != Type.VARIANT) {
				return MessageFormat.format("DoubleMatrixUtil.compareElements({0}, \"{1}\", {2})", leftExpr, this.toString(), rightExpr);
			}
			return MessageFormat.format("{0}.compareElementWise(\"{1}\", {2})", leftExpr, this.toString(), rightExpr);
		}
		// A left operand that is neither grid nor VARIANT swaps the argument order, so the right
		// operand goes first and the left one last.
		return MessageFormat.format("DoubleMatrixUtil.compareElements({0}, \"{1}\", {2})", rightExpr, this.toString(), leftExpr);
	}

}
