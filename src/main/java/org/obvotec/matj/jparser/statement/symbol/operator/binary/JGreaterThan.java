/*
 * Builds a Java ">" comparison from the two operands on the postfix expression stack, popping the
 * right one first. Brackets are left out when the parent asks for none, or when the parent's
 * priority allows it: lower than this one for a right operand (lookahead true), no higher for a
 * left one.
 */
package org.obvotec.matj.jparser.statement.symbol.operator.binary;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.matj.parser.statement.symbol.operator.binary.GreaterThan;

public class JGreaterThan extends GreaterThan{

	/**
	 * {@link JGreaterThan}を構成します.
	 */
	public JGreaterThan() {
		this(false);
	}

	/**
	 * {@link JGreaterThan}を構成します.
	 * @param bracketNotRequired
	 */
	public JGreaterThan(boolean bracketNotRequired) {
		super(bracketNotRequired);
	}

	@Override
	public String getExpression(Expression expr, Operator parent, boolean lookahead) {
		String rightExpr = expr.pop().getExpression(expr, this, true);
		// Passing false lets a left child of equal priority stay bare.
		String leftExpr = expr.pop().getExpression(expr, this, false);
		if(parent.isBracketNotRequired()) {
			return leftExpr + " > " +rightExpr;
		}
		if(lookahead){
			if(parent.getPriority() < this.getPriority() )
				return leftExpr + " > " + rightExpr;
			else
				return "("+leftExpr + " > " +  rightExpr +")";
		}
		if( parent.getPriority() <= this.getPriority())
			return leftExpr + " > " + rightExpr;
		else
			return "("+leftExpr + " > " +  rightExpr + ")";

	}

}
