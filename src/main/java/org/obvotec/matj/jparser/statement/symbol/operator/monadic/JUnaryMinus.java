/*
 * Emits the negation of the popped operand. An INTEGER or REAL gets a Java minus prefix, and any
 * other type gets an unaryMinus() call. No brackets are added around the result.
 */
package org.obvotec.matj.jparser.statement.symbol.operator.monadic;

import java.util.EnumSet;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.matj.parser.statement.symbol.operator.monadic.UnaryMinus;

public class JUnaryMinus extends UnaryMinus {
	public JUnaryMinus() {
		this(false);
	}

	public JUnaryMinus(boolean bracketNotRequired) {
		super(bracketNotRequired);
	}

	@Override
	public String getExpression(Expression expr, Operator parent, boolean lookahead) {
		/* >>>> set operand type <<<< */
		Expression exprTemp = (Expression) expr.clone();
		Type type = exprTemp.pop().getType(exprTemp);
		/* >>>> set operand type <<<< */

		String left = expr.pop().getExpression(expr, this, true);
		EnumSet<Type> set = EnumSet.of(Type.INTEGER, Type.REAL);
		if(set.contains(type)) {
			// The space stops a negative operand from forming the decrement token: "-1" gives "-
			// -1", not "--1".
			return (left.startsWith("-") ? "- " : "-") + left;
		} else {
			return left + ".unaryMinus()";
		}
	}
}
