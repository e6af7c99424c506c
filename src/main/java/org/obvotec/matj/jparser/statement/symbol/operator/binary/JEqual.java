/*
 * Translates an equality test into Java source. Operand types come from a clone of the postfix
 * stack, so the real stack is still whole when the operands are built, right one first. Integers,
 * reals, strings and lists give a native == with brackets chosen by parent priority. Other mixes
 * become equals calls or a string helper.
 */
package org.obvotec.matj.jparser.statement.symbol.operator.binary;

import java.util.EnumSet;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.matj.parser.statement.symbol.operator.binary.Equal;

public class JEqual extends Equal{

	/**
	 * {@link JEqual}を構成します.
	 */
	public JEqual() {
		this(false);
	}

	/**
	 * {@link JEqual}を構成します.
	 * @param bracketNotRequired
	 */
	public JEqual(boolean bracketNotRequired) {
		super(bracketNotRequired);
	}

	@Override
	public String getExpression(Expression expr, Operator parent, boolean lookahead) {

		Expression exprTemp = (Expression)expr.clone();
		this.rightType = exprTemp.pop().getType(exprTemp);
		this.leftType = exprTemp.pop().getType(exprTemp);

		final EnumSet<Type> set = EnumSet.of(Type.INTEGER, Type.REAL, Type.STRING, Type.LIST);
		// Two strings are kept out of this branch so that they reach MatxString.mxEquals below. A
		// string with an integer, real or list still uses ==.
		if(set.contains(rightType) && set.contains(leftType) && !(rightType == Type.STRING && leftType == Type.STRING)){


			String rightExpr = expr.pop().getExpression(expr, this, true);
			String leftExpr = expr.pop().getExpression(expr, this, false);
			if(parent.isBracketNotRequired()) {
				return leftExpr + " == " + rightExpr;
			}
			// As the right operand of its parent (lookahead true), equal priority adds brackets.
			// As a left operand, only a higher parent priority does.
			if(lookahead){
				if(parent.getPriority() < this.getPriority() )
					return leftExpr + " == " + rightExpr;
				else
					return "(" + leftExpr + " == " + rightExpr + ")";
			}
			if( parent.getPriority() <= this.getPriority())
				return leftExpr + " == " + rightExpr ;
			else
				return "(" + leftExpr + " == " + rightExpr + ")";
		}else{
			String rightExpr = expr.pop().getExpression(expr, this, true);
			String leftExpr = expr.pop().getExpression(expr, this, true);

			// A left operand in the set with a matrix, array or complex right calls the right's
			// equals, and with a string right a static helper. A left operand of any other type
			// calls its own equals.
			if( set.contains(leftType) ){
				switch( rightType ){
				case REAL_POLYNOMIAL_MATRIX:
				case COMPLEX_POLYNOMIAL_MATRIX:
				case REAL_RATIONAL_MATRIX:
				case COMPLEX_RATIONAL_MATRIX:
					return rightExpr + ".equals(" + leftExpr + ")";
				case MATRIX:
				case REAL_MATRIX:
				case COMPLEX_MATRIX:
				case ARRAY:
					return rightExpr + ".equals(" + leftExpr + ")";
				case COMPLEX:
					return rightExpr+".equals("+leftExpr+")";
				case STRING:
					return "MatxString.mxEquals("+leftExpr+", "+rightExpr+")";
				}
			}else{
				return leftExpr + ".equals(" + rightExpr + ")";
			}
		}

		// Reached when the left type is in the set but the right type matches no case, for example
		// INTEGER with POLYNOMIAL. Both operands have already been popped by then.
		return "";
	}
}
