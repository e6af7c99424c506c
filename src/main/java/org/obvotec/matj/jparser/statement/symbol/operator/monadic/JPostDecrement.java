/*
 * Emits a Java postfix decrement by appending -- to the popped operand's text. Parent and
 * lookahead are ignored, so the result never gets brackets, whatever operator surrounds it.
 */
package org.obvotec.matj.jparser.statement.symbol.operator.monadic;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.matj.parser.statement.symbol.operator.monadic.PostDecrement;

public class JPostDecrement extends PostDecrement {
	public JPostDecrement() {
		this(false);
	}

	public JPostDecrement(boolean bracketNotRequired) {
		super(bracketNotRequired);
	}

	@Override
	public String getExpression(Expression expr, Operator parent, boolean lookahead) {
		String term = expr.pop().getExpression(expr, this, true);
		return term + "--";
	}
}
