package org.obvotec.matj.jparser.statement.symbol.operator.binary;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.matj.parser.statement.symbol.operator.binary.DotMinus;

/**
 * 要素毎の減算演算子クラス
 *
 */
public class JDotMinus extends DotMinus {
	
	/**
	 * 括弧が必要な演算子として生成する。
	 */
	public JDotMinus() {
		this(false);
	}
	/**
	 * @param bracketNotRequired 括弧が不要な演算子である場合はtrue
	 */
	public JDotMinus(boolean bracketNotRequired) {
		super( bracketNotRequired);
	}

	/**
	 * @see org.obvotec.matj.parser.statement.symbol.operator.binary.DotMinus#getExpression(Expression, Operator, boolean)
	 */
	@Override
	public String getExpression(Expression expr, Operator parent, boolean lookahead) {
		// Types are read from a clone so that the pops made for type checking leave the real stack
		// intact.
		Expression exprTemp = (Expression)expr.clone();
		rightType = exprTemp.pop().getType(exprTemp);
		leftType = exprTemp.pop().getType(exprTemp);
		String rightExpr = (String) expr.pop().getExpression(expr, this, true);
		String leftExpr  = (String) expr.pop().getExpression(expr, this, true);
		
		// Two matrices use subtract. A matrix minus a non-matrix uses subtractElementWise on the
		// matrix; a non-matrix minus a matrix is the negated matrix minus the non-matrix.
		if (rightType.isMatrix() && leftType.isMatrix()) {
			return leftExpr + ".subtract(" + rightExpr + ")";//行列同士の減算
		} else if (leftType.isMatrix()) {//行列から行列以外を引く
			return "((MatrixElementWiseOperator)" + leftExpr + ").subtractElementWise(" + rightExpr + ")";
		} else {
			return "((MatrixElementWiseOperator)" + rightExpr + ").subtractElementWise(" + leftExpr + ").unaryMinus()";
		}
	}
}
