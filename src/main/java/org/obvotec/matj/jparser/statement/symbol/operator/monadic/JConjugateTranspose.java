/*
 * Emits the conjugate transpose of the popped operand, choosing the call by the operand's type.
 * The type is read from a clone of the stack, so the real stack is consumed only once.
 */
package org.obvotec.matj.jparser.statement.symbol.operator.monadic;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.matj.parser.statement.symbol.operator.monadic.ConjugateTranspose;

public class JConjugateTranspose extends ConjugateTranspose {
	public JConjugateTranspose() {
		this(false);
	}

	public JConjugateTranspose(boolean bracketNotRequired) {
		super(bracketNotRequired);
	}

	@Override
	public String getExpression(Expression expr, Operator parent, boolean lookahead) {
		/* >>>> set operand type <<<< */
		Expression exprTemp = (Expression) expr.clone();
		Type type = exprTemp.pop().getType(exprTemp);
		/* >>>> set operand type <<<< */

		String left = expr.pop().getExpression(expr, this, true);
		if(type.isGrid() || type == Type.VARIANT) {
			return left + ".conjugateTranspose()";
		} else if(type == Type.COMPLEX) {
			return left + ".conjugate()";
		} else {
			// A real scalar is its own conjugate transpose, so its text is returned unchanged.
			return left;
		}
	}

	@Override
	public String toString() {
		return "#";
	}
}
