/*
 * Builds a Java "<=" comparison. The right operand is popped first because the operands sit on a
 * postfix stack.
 */
package org.obvotec.matj.jparser.statement.symbol.operator.binary;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.matj.parser.statement.symbol.operator.binary.LessThanOrEqual;

public class JLessThanOrEqual extends LessThanOrEqual{

	/**
	 * {@link JLessThanOrEqual}を構成します.
	 */
	public JLessThanOrEqual() {
		this(false);
	}

	/**
	 * {@link JLessThanOrEqual}を構成します.
	 * @param bracketNotRequired
	 */
	public JLessThanOrEqual(boolean bracketNotRequired) {
		super(bracketNotRequired);
	}

	@Override
	public String getExpression(Expression expr, Operator parent, boolean lookahead) {
		String rightExpr = expr.pop().getExpression(expr, this, true);
		String leftExpr = expr.pop().getExpression(expr, this, false);
		if(parent.isBracketNotRequired()) {
			return leftExpr + " <= " +rightExpr;
		}
		// The strict < here means a right operand with the same priority as its parent gets
		// brackets, keeping the grouping of the source.
		if(lookahead){
			if(parent.getPriority() < this.getPriority() )
				return leftExpr + " <= " + rightExpr;
			else
				return "("+leftExpr + " <= " + rightExpr +")";
		}
		// For a left operand, equal priority leaves the comparison bare. Only a higher parent
		// priority brackets it.
		if( parent.getPriority() <= this.getPriority())
			return leftExpr + " <= " + rightExpr;
		else
			return "("+leftExpr + " <= " +  rightExpr + ")";

	}

}
