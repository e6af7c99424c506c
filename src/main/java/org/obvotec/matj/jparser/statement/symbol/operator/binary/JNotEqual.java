/*
 * Turns a not-equal node into Java source. Operand types are read from a clone of the expression
 * stack, so the real stack is popped only once, right operand first and then left. Two numbers or
 * lists become a Java != with brackets set by priority. Strings, and any pairing with a type
 * outside the set, become an equals or mxNotEquals call. The inherited rightType and leftType
 * fields are set on every call.
 */
package org.obvotec.matj.jparser.statement.symbol.operator.binary;

import java.util.EnumSet;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.matj.parser.statement.symbol.operator.binary.NotEqual;

public class JNotEqual extends NotEqual {
	public JNotEqual() {
		this(false);
	}

	public JNotEqual(boolean bracketNotRequired) {
		super(bracketNotRequired);
	}

	@Override
	public String getExpression(Expression expr, Operator parent, boolean lookahead) {
		/* >>>> set operand type <<<< */
		Expression exprTemp = (Expression) expr.clone();
		rightType = exprTemp.pop().getType(exprTemp);
		leftType = exprTemp.pop().getType(exprTemp);
		/* >>>> set operand type <<<< */

		EnumSet<Type> set = EnumSet.of(Type.INTEGER, Type.REAL, Type.STRING, Type.LIST);
		// Two types from the set reach this branch only when both are STRING, and the switch then
		// sends them to mxNotEquals.
		if(!(set.contains(rightType) && set.contains(leftType)) || (rightType == Type.STRING && leftType == Type.STRING)){
			String right = expr.pop().getExpression(expr, this, true);
			String left = expr.pop().getExpression(expr, this, true);

			if(set.contains(leftType)){
				switch (rightType) {
					case REAL_MATRIX:
					case COMPLEX_MATRIX:
					case REAL_POLYNOMIAL_MATRIX:
					case COMPLEX_POLYNOMIAL_MATRIX:
					case REAL_RATIONAL_MATRIX:
					case COMPLEX_RATIONAL_MATRIX:
					case MATRIX:
					case ARRAY:
						// The matrix or array on the right is the receiver of equals, with the
						// scalar as its argument.
						return "!" + right + ".equals(" + left + ")";

					case COMPLEX:
						return "!" + right + ".equals(" + left + ")";

					case STRING:
						return "MatxString.mxNotEquals(" + left + ", " + right + ")";

					default:
						return "";
				}
			}

			return "!" + left + ".equals(" + right + ")";
		}

		String right = expr.pop().getExpression(expr, this, true);
		String left = expr.pop().getExpression(expr, this, false);

		// As a right operand (lookahead true), brackets drop only under a parent of strictly lower
		// priority. As a left operand, they also drop under a parent of equal priority.
		if (parent.isBracketNotRequired()) {
			return left + " != " + right;
		} else if (lookahead) {
			if (parent.getPriority() < this.getPriority()) {
				return left + " != " + right;
			} else {
				return "(" + left + " != " + right + ")";
			}
		} else {
			if (parent.getPriority() <= this.getPriority()) {
				return left + " != " + right;
			} else {
				return "(" + left + " != " + right + ")";
			}
		}
	}

}
