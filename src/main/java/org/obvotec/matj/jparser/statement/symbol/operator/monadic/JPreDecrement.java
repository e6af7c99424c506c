/*
 * Emits a Java prefix decrement by putting -- before the popped operand's text. Parent and
 * lookahead are ignored, so the result never gets brackets, whatever operator surrounds it.
 */
package org.obvotec.matj.jparser.statement.symbol.operator.monadic;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.matj.parser.statement.symbol.operator.monadic.PreDecrement;

public class JPreDecrement extends PreDecrement {
	public JPreDecrement() {
		this(false);
	}

	public JPreDecrement(boolean bracketNotRequired) {
		super(bracketNotRequired);
	}

	@Override
	public String getExpression(Expression expr, Operator parent, boolean lookahead) {
		String term = expr.pop().getExpression(expr, this, true);
		return "--" + term;
	}
}
