/*
 * Emits logical negation of the popped operand as a Java ! prefix, without checking the operand's
 * type.
 */
package org.obvotec.matj.jparser.statement.symbol.operator.monadic;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.matj.parser.statement.symbol.operator.monadic.Not;

public class JNot extends Not {
	public JNot(boolean bracketNotRequired) {
		super(bracketNotRequired);
	}

	@Override
	public String getExpression(Expression expr, Operator parent, boolean lookahead) {
		String right = expr.pop().getExpression(expr, this, true);

		// Brackets drop for a parent that needs none, for one of lower priority, or for one of
		// equal priority when lookahead is false. Otherwise "(!x)" is returned.
		if (parent.isBracketNotRequired()) {
			return "!" + right;
		} else if(lookahead){
			if(parent.getPriority() < this.getPriority()){
				return "!" + right;
			} else {
				return "(!" + right + ")";
			}
		} else {
			if (parent.getPriority() <= this.getPriority()) {
				return "!" + right;
			} else {
				return "(!" + right + ")";
			}
		}
	}

}
