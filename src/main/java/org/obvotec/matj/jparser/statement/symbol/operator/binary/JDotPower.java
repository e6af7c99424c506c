package org.obvotec.matj.jparser.statement.symbol.operator.binary;

import org.obvotec.matj.parser.statement.Expression;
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
		this.leftType = exprTemp.pop().getType(exprTemp);

		String rightExpr = expr.pop().getExpression(expr, this, true);
		String leftExpr = expr.pop().getExpression(expr, this, true);
		// A matrix leftType uses the instance method; any other type goes through the static
		// helper.
		if( leftType.isMatrix() ) {
			return leftExpr + ".powerElementWise(" + rightExpr + ")";
		}
		return "Matrix.powerElementWise(" + leftExpr + ", " + rightExpr + ")";
	}

}
