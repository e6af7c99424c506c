package org.obvotec.matj.jparser.statement.symbol.operator.binary;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.matj.parser.statement.symbol.operator.binary.DotPlus;

public class JDotPlus extends DotPlus{

	/**
	 * {@link JDotPlus}を構成します.
	 */
	public JDotPlus() {
		this(false);
	}

	/**
	 * {@link JDotPlus}を構成します.
	 * @param bracketNotRequired
	 */
	public JDotPlus(boolean bracketNotRequired) {
		super(bracketNotRequired);
	}

	@Override
	public String getExpression(Expression expr, Operator parent, boolean lookahead) {

		// Types come from a copy so that popping here leaves the real stack intact for the text
		// below.
		Expression exprTemp = (Expression)expr.clone();
		this.rightType = exprTemp.pop().getType(exprTemp);
		this.leftType = exprTemp.pop().getType(exprTemp);

		String rightExpr = expr.pop().getExpression(expr, this, true);
		String leftExpr = expr.pop().getExpression(expr, this, true);
		// Two matrices use plain add. A matrix with a non-matrix uses the element-wise instance
		// method of the matrix, on either side.
		if( this.rightType.isMatrix() && this.leftType.isMatrix() ) {
			return leftExpr + ".add(" + rightExpr + ")";
		}
		if( this.leftType.isMatrix() ){
			return "((MatrixElementWiseOperator)" + leftExpr + ").addElementWise(" + rightExpr + ")";
		}
		return "((MatrixElementWiseOperator)" + rightExpr + ").addElementWise(" + leftExpr + ")";
	}

}
