/*
 * Emits a Java postfix increment by appending ++ to the popped operand's text. Parent and
 * lookahead are ignored, so the result never gets brackets, whatever operator surrounds it.
 */
package org.obvotec.matj.jparser.statement.symbol.operator.monadic;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.matj.parser.statement.symbol.operator.monadic.PostIncrement;

public class JPostIncrement extends PostIncrement {
	public JPostIncrement() {
		this(false);
	}

	public JPostIncrement(boolean bracketNotRequired) {
		super(bracketNotRequired);
	}

	@Override
	public String getExpression(Expression expr, Operator parent, boolean lookahead) {
		String term = expr.pop().getExpression(expr, this, true);
		return term + "++";
	}

}
