/*
 * Builds a Java "<" comparison from the two top operands of the postfix stack, popping the right
 * one first. There are no brackets when the parent needs none. Otherwise they are added when the
 * parent priority is not lower (for a right operand, lookahead true) or is higher (for a left
 * operand).
 */
package org.obvotec.matj.jparser.statement.symbol.operator.binary;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.matj.parser.statement.symbol.operator.binary.LessThan;

public class JLessThan extends LessThan{

	/**
	 * {@link JLessThan}を構成します.
	 */
	public JLessThan() {
		this(false);
	}

	/**
	 * {@link JLessThan}を構成します.
	 * @param bracketNotRequired
	 */
	public JLessThan(boolean bracketNotRequired) {
		super(bracketNotRequired);
	}

	@Override
	public String getExpression(Expression expr, Operator parent, boolean lookahead) {
		String rightExpr = expr.pop().getExpression(expr, this, true);
		// false marks this as the left child, which accepts an equal parent priority without
		// brackets.
		String leftExpr = expr.pop().getExpression(expr, this, false);
		if(parent.isBracketNotRequired()) {
			return leftExpr + " < " +rightExpr;
		}
		if(lookahead){
			if(parent.getPriority() < this.getPriority() )
				return leftExpr + " < " + rightExpr;
			else
				return "("+leftExpr + " < " +  rightExpr +")";
		}
		if( parent.getPriority() <= this.getPriority())
			return leftExpr + " < " + rightExpr;
		else
			return "("+leftExpr + " < " +  rightExpr + ")";
	}

}
