package org.obvotec.matj.jparser.statement.symbol.operator.binary;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.matj.parser.statement.symbol.operator.binary.DotPower;

public class JDotPower extends DotPower{

	/**
	 * {@link JDotPower}を構成します.
	 */
	public JDotPower() {
		this(false);
	}

	/**
	 * {@link JDotPower}を構成します.
	 * @param bracketNotRequired
	 */
	public JDotPower(boolean bracketNotRequired) {
		super(bracketNotRequired);
	}

	@Override
	public String getExpression(Expression expr, Operator parent, boolean lookahead){
		// Reading the type from a copy keeps the real stack's operands for the text below.
		Expression exprTemp = (Expression)expr.clone();
		this.rightType = exprTemp.pop().getType(exprTemp);
		this.leftType = exprTemp.pop().getType(exprTemp);

		String rightExpr = expr.pop().getExpression(expr, this, true);
		String leftExpr = expr.pop().getExpression(expr, this, true);
		// A matrix leftType uses the instance method (of DoubleMatrix for a real exponent); a
		// number to the power of a matrix goes through the static helper.
		if( leftType.isMatrix() ) {
			if( rightType == Type.REAL ) {
				return "((DoubleMatrix)" + leftExpr + ").powerElementWise(" + rightExpr + ")";
			}
			return "((MatrixElementWiseOperator)" + leftExpr + ").powerElementWise(" + rightExpr + ")";
		}
		return "DoubleMatrix.powerElementWise(" + leftExpr + ", (DoubleMatrix)" + rightExpr + ")";
	}

}
