/*
 * Builds a Java ">=" comparison from two operands popped off the postfix stack, right one first
 * because it was pushed last.
 */
package org.obvotec.matj.jparser.statement.symbol.operator.binary;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.matj.parser.statement.symbol.operator.binary.GreaterThanOrEqual;

public class JGreaterThanOrEqual extends GreaterThanOrEqual{

	/**
	 * {@link JGreaterThanOrEqual}を構成します.
	 */
	public JGreaterThanOrEqual() {
		this(false);
	}

	/**
	 * {@link JGreaterThanOrEqual}を構成します.
	 * @param bracketNotRequired
	 */
	public JGreaterThanOrEqual(boolean bracketNotRequired) {
		super(bracketNotRequired);
	}

	@Override
	public String getExpression(Expression expr, Operator parent, boolean lookahead) {
		String rightExpr = expr.pop().getExpression(expr, this, true);
		// The right operand gets lookahead true and the left false, so an operand of equal
		// priority is bracketed only on the right side.
		String leftExpr = expr.pop().getExpression(expr, this, false);
		if(parent.isBracketNotRequired()) {
			return leftExpr + " >= " +rightExpr;
		}
		// Example: with equal priorities, a right-operand result is bracketed, while a
		// left-operand one is not, because the later test uses <=.
		if(lookahead){
			if(parent.getPriority() < this.getPriority() )
				return leftExpr + " >= " + rightExpr;
			else
				return "("+leftExpr + " >= " +  rightExpr +")";
		}
		if( parent.getPriority() <= this.getPriority())
			return leftExpr + " >= " + rightExpr;
		else
			return "("+leftExpr + " >= " +  rightExpr + ")";

	}

}
