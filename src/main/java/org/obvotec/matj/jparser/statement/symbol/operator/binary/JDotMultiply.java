package org.obvotec.matj.jparser.statement.symbol.operator.binary;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.matj.parser.statement.symbol.operator.binary.DotMultiply;

/**
 * 「.*」演算に対応するクラスです.<br>
 * 	LDotMultiply で使用可能なオペランドの型	RDotMultiply で使用可能オペランドの型<br>
		scalar	scalar	<br>
		matrix	scalar	<br>
		scalar	matrix	<br>
		matrix	matrix	<br>
		polynomial	polynomial	<br>
		rational	rational	<br>
 *
 */
public class JDotMultiply extends DotMultiply{

/**
 * {@link JDotMultiply}を構成します.
 */
 public JDotMultiply() {
	 this(false);
 }

/**
 * {@link JDotMultiply}を構成します.
 * @param bracketNotRequired
 */
 public JDotMultiply(boolean bracketNotRequired) {
	 super(bracketNotRequired);
 }

/**
 * Operands sit on a postfix stack, so the right one is popped first. The result is always a method
 * call on the left operand, cast to MatrixElementWiseOperator, so no brackets are added around it.
 */
@Override
public String getExpression(Expression expr, Operator parent, boolean lookahead) {
	String rightExpr = expr.pop().getExpression(expr, this, true);
	String leftExpr = expr.pop().getExpression(expr, this, true);

	return "((MatrixElementWiseOperator)" + leftExpr + ").multiplyElementWise(" + rightExpr + ")";
}
}
