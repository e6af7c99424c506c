/*
 * Implements >= on the parser's expression stack, with the same type rule as >.
 * checkCompatibleType(Expression) inspects the top two entries through a clone, and the instance
 * override runs the private rule on the inherited leftType and rightType fields. getType drops
 * both operands from the stack and reports BOOLEAN, and calculate delegates to
 * Constant.greaterThanOrEqual on the left operand.
 */
package org.obvotec.matj.parser.statement.symbol.operator.binary;

import java.util.EnumSet;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Constant;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;

public class GreaterThanOrEqual extends BinaryOperator {

	public GreaterThanOrEqual() {
		this(false);
	}

	/**
	 * @param bracketNotRequired
	 */
	public GreaterThanOrEqual(boolean bracketNotRequired) {
		super(4, bracketNotRequired);
	}

	@Override
	public Type getType(Expression expr) {
		// The operand types are discarded, but popping and typing each one makes nested operands
		// consume their own stack entries.
		expr.pop().getType(expr);
		expr.pop().getType(expr);
		return Type.BOOLEAN;
	}

	/**
	 * このメソッドはcstackの先頭が、右辺を先頭とした以上の大小比較が可能ならばtrueを返す。
	 * @param expr cstack
	 * @return このメソッドはcstackの先頭が、右辺を先頭とした以上の大小比較が可能ならばtrueを返す。
	 */
	public static boolean checkCompatibleType(Expression expr) {
		//最初に右辺の型を検査する。
		//スタックトップに右辺が積まれているので
		//そのcloneを得る
		Expression exprTemp = (Expression) expr.clone();
		// The right side is on top of the cloned stack, so varType holds the right type and
		// valType the left; the caller's stack is not popped.
		Type varType = exprTemp.pop().getType(exprTemp);
		Type valType = exprTemp.pop().getType(exprTemp);

		return checkCompatibleType(valType, varType);
	}

	private static boolean checkCompatibleType(Type leftType, Type rightType) {
		// This test precedes the equality check, so even COMPLEX >= COMPLEX is rejected.
		if ((rightType == Type.COMPLEX) || (leftType == Type.COMPLEX)) {
			return false;
		}
		if (leftType == rightType) {
			return true;
		}

		// For differing types, the left must be in the set and the right in it or a matrix. For
		// example REAL >= STRING and STRING >= REAL fail.
		EnumSet<Type> set = EnumSet.of(Type.INTEGER, Type.REAL, Type.ARRAY);
		// INTEGER >= ARRAY passes, while MATRIX >= INTEGER fails since MATRIX is not in the set.
		return set.contains(leftType) && (set.contains(rightType) || rightType.isMatrix());
	}

	/**
	 * @see org.obvotec.matj.parser.statement.symbol.operator.binary.BinaryOperator#checkCompatibleType()
	 */
	@Override
	public boolean checkCompatibleType() {
		if (MaTJ.isLogging()) {
			MaTJ.logger.info("GreaterThanOrEqual#public boolean checkCompatibleType()");
		}

		return checkCompatibleType(this.leftType, this.rightType);
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return ">=";
	}

	@Override
	public Symbol calculate() {
		if (MaTJ.isLogging()) {
			MaTJ.logger.info("GreaterThanOrEqual#calculate");
		}

		// left and right must already hold Constant values; any other symbol makes the cast fail.
		return ((Constant) this.left).greaterThanOrEqual((Constant) this.right);
	}

	/**
	 * @see org.obvotec.matj.parser.statement.symbol.operator.binary.BinaryOperator#getExpression(Expression,
	 * org.obvotec.matj.parser.statement.symbol.operator.Operator, boolean)
	 */
	@Override
	public String getExpression(Expression stack, Operator parent, boolean lookahead) {
		return null;
	}
}
