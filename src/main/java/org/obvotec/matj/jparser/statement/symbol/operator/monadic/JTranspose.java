/*
 * Emits the transpose of the popped operand. A grid or VARIANT gets a transpose() call, and any
 * other type is returned unchanged.
 */
package org.obvotec.matj.jparser.statement.symbol.operator.monadic;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.matj.parser.statement.symbol.operator.monadic.Transpose;

public class JTranspose extends Transpose {
	public JTranspose() {
		this(false);
	}

	public JTranspose(boolean bracketNotRequired) {
		super(bracketNotRequired);
	}

	@Override
	public String getExpression(Expression expr, Operator parent, boolean lookahead) {

		/* >>>> set operand type <<<< */
		Expression exprTemp = (Expression) expr.clone();
		// Reading the type from a clone leaves the real stack intact for the pop that follows.
		Type type = exprTemp.pop().getType(exprTemp);
		/* >>>> set operand type <<<< */

		String left = expr.pop().getExpression(expr, this, true);
		if(type.isGrid() || type == Type.VARIANT) {
			return left + ".transpose()";
		} else {
			return left;
		}
	}

}
