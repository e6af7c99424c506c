package org.obvotec.matj.jparser.statement.symbol.operator.binary;

import java.util.EnumSet;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.matj.parser.statement.symbol.operator.binary.Minus;

public class JMinus extends Minus{

	/**
	 * {@link JMinus}を構成します.
	 */
	public JMinus() {
		this(false);
	}

	/**
	 * {@link JMinus}を構成します.
	 * @param bracketNotRequired
	 */
	public JMinus(boolean bracketNotRequired) {
		super(bracketNotRequired);
	}

	@Override
	public String getExpression(Expression expr, Operator parent, boolean lookahead) {

		Expression exprTemp = (Expression)expr.clone();
		this.rightType = exprTemp.pop().getType(exprTemp);
		this.leftType = exprTemp.pop().getType(exprTemp);

		final EnumSet<Type> set = EnumSet.of(Type.INTEGER, Type.REAL, Type.COMPLEX);
		// Only integer or real on both sides produce native "-". For example, a - (b - c)
		// keeps its brackets because the right operand is built with lookahead true.
		if( set.contains(rightType) && set.contains(leftType) && rightType != Type.COMPLEX && leftType != Type.COMPLEX ){
			String rightExpr = expr.pop().getExpression(expr, this, true);
			String leftExpr = expr.pop().getExpression(expr, this, false);
			if(parent.isBracketNotRequired()) {
				return leftExpr + " - " +  rightExpr;
			}

			if(lookahead){
				if(parent.getPriority() < this.getPriority() )
					return leftExpr + " - " + rightExpr;
				else
					return "("+leftExpr + " - " + rightExpr + ")";
			}
			if( parent.getPriority() <= this.getPriority())
				return leftExpr + " - " + rightExpr ;
			else
				return "("+leftExpr + " - " + rightExpr + ")";
		}else{
			String rightExpr = expr.pop().getExpression(expr, this, true);
			String leftExpr = expr.pop().getExpression(expr, this, true);
			// A scalar left with a complex, polynomial or rational right is rewritten as -right +
			// left, so the method is called on the right operand.
			if( set.contains(leftType) ){
				switch( rightType ){
				case INTEGER:
				case REAL:
					return leftExpr + ".subtract(" + rightExpr + ")";
				case COMPLEX:
					return rightExpr+".unaryMinus().add("+leftExpr+")";
				case POLYNOMIAL:
					return rightExpr+".unaryMinus().add("+leftExpr+")";
				case RATIONAL:
					return rightExpr+".unaryMinus().add("+leftExpr+")";
				default:
					// A number minus a matrix or array is the negated difference, element by
					// element.
					if (rightType.isGrid()) {
						return "((MatrixElementWiseOperator)" + rightExpr + ").subtractElementWise(" + leftExpr + ").unaryMinus()";
					}
					cannotTransformOperation(leftType, rightType);
					return "";
				}
			}
			// A matrix or array minus a number is element by element. Every other case calls
			// subtract on the left operand.
			if (leftType.isGrid() && set.contains(rightType)) {
				return "((MatrixElementWiseOperator)" + leftExpr + ").subtractElementWise(" + rightExpr + ")";
			}
			return leftExpr + ".subtract(" + rightExpr + ")";
		}
	}

}
