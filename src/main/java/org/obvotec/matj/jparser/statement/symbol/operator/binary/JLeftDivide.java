/*
 * Turns a left division into Java source in which the right operand is divided by the left.
 * Operand types come from a clone of the postfix stack, so the real stack can then be popped,
 * right operand first, to build both strings. Pairs of integers, reals or complex values give a
 * native "/" bracketed by parent priority. Other mixes become divide, leftDivide or element-wise
 * calls.
 */
package org.obvotec.matj.jparser.statement.symbol.operator.binary;

import java.util.EnumSet;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.matj.parser.statement.symbol.operator.binary.LeftDivide;

public class JLeftDivide extends LeftDivide{

	/**
	 * {@link JLeftDivide}を構成します.
	 */
	public JLeftDivide() {
		this(false);
	}

	/**
	 * {@link JLeftDivide}を構成します.
	 * @param bracketNotRequired
	 */
	public JLeftDivide(boolean bracketNotRequired) {
		super(bracketNotRequired);
	}

	@Override
	public String getExpression(Expression expr, Operator parent, boolean lookahead) {

		Expression exprTemp = (Expression)expr.clone();
		this.rightType = exprTemp.pop().getType(exprTemp);
		this.leftType = exprTemp.pop().getType(exprTemp);

		final EnumSet<Type> set = EnumSet.of(Type.INTEGER, Type.REAL, Type.COMPLEX);
		if( set.contains(rightType) && set.contains(leftType) ){
			// The roles swap here. rightExpr is written left of "/" and built with lookahead
			// false, while leftExpr lands on the right and gets true. Example: 2 and 6 as left and
			// right give "6 / 2".
			String rightExpr = expr.pop().getExpression(expr, this, false);
			String leftExpr = expr.pop().getExpression(expr, this, true);
			if(parent.isBracketNotRequired()) {
				return rightExpr + " / " + leftExpr;
			}
			if(lookahead){
				if(parent.getPriority() < this.getPriority() )
					return rightExpr + " / " + leftExpr;
				else
					return "("+rightExpr + " / " +  leftExpr +")";
			}
			if( parent.getPriority() <= this.getPriority())
				return rightExpr + " / " + leftExpr;
			else
				return "("+rightExpr + " / " +  leftExpr + ")";
		}else{

			String rightExpr = expr.pop().getExpression(expr, this, true);
			String leftExpr = expr.pop().getExpression(expr, this, true);

			if(set.contains(leftType)){
				switch(rightType){
				case MATRIX:
				case REAL_MATRIX:
				case COMPLEX_MATRIX:
				case REAL_POLYNOMIAL_MATRIX:
				case COMPLEX_POLYNOMIAL_MATRIX:
				case REAL_RATIONAL_MATRIX:
				case COMPLEX_RATIONAL_MATRIX:
				case ARRAY:
					//TODO:返り値が分数になる場合が考えられる
					return rightExpr + ".divide(" + leftExpr +")";
				case COMPLEX:
					return rightExpr + ".divide(" + leftExpr +")";
				case POLYNOMIAL:
					return rightExpr + ".divide(" + leftExpr +")";
				case RATIONAL:
					return rightExpr + ".divide(" + leftExpr +")";
				default:
					// A scalar left with any right type not listed, such as STRING, reports the
					// pair and yields an empty string.
					cannotTransformOperation(leftType, rightType);
					return "";
				}
			}else{
				// Two arrays are divided element by element, and a number by each element of an
				// array.
				if (leftType == Type.ARRAY && rightType == Type.ARRAY) {
					return "((DoubleMatrix)" + leftExpr + ").leftDivideElementWise(" + rightExpr + ")";
				}
				if (leftType == Type.ARRAY && set.contains(rightType)) {
					return "((DoubleMatrix)" + leftExpr + ").inverseElementWise().multiply(" + rightExpr + ")";
				}
				// Any other pair, such as a matrix with a matrix, calls leftDivide on the left
				// operand.
				return leftExpr + ".leftDivide(" + rightExpr + ")";
			}
		}
	}
}
