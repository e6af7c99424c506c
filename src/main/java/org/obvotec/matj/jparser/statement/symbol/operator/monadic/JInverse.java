/*
 * Emits the inverse of the popped operand. An INTEGER or REAL becomes the Java division 1 / x,
 * with brackets set by priority, and any other type gets an inverse() call. The type is read from
 * a clone, so the real stack is popped only once.
 */
package org.obvotec.matj.jparser.statement.symbol.operator.monadic;

import java.util.EnumSet;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.matj.parser.statement.symbol.operator.monadic.Inverse;

public class JInverse extends Inverse {
	public JInverse() {
		this(false);
	}

	public JInverse(boolean bracketNotRequired) {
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
			// Under a parent of equal priority, brackets stay when lookahead is true, giving "(1 /
			// x)", and drop when it is false, giving "1 / x".
			if (parent.isBracketNotRequired()) {
				return "1 / " + left;
			} else if(lookahead){
				if(parent.getPriority() < this.getPriority()){
					return "1 / "+ left;
				} else {
					return "(1 / " + left + ")";
				}
			} else {
				if (parent.getPriority() <= this.getPriority()) {
					return "1 / " + left;
				} else {
					return "(1 / " + left + ")";
				}
			}
		} else {
			return left + ".inverse()";
		}
	}
}
