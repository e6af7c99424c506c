package org.obvotec.matj.parser.statement.symbol.operator.binary;

import java.util.EnumSet;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Constant;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;

public class LessThan extends BinaryOperator {

	public LessThan() {
		this(false);
	}

	/**
	 * @param bracketNotRequired
	 */
	public LessThan(boolean bracketNotRequired) {
		super(4, bracketNotRequired);
	}

	@Override
	public Type getType(Expression expr) {
		// Both operands are popped so the stack moves past them. Their types are evaluated but
		// ignored, and the result is always BOOLEAN.
		expr.pop().getType(expr);
		expr.pop().getType(expr);
		return Type.BOOLEAN;
	}

	/**
	 * このメソッドはcstackの先頭が、右辺を先頭とした以下の大小比較が可能ならばtrueを返す。
	 * @param expr cstack
	 * @return このメソッドはcstackの先頭が、右辺を先頭とした以下の大小比較が可能ならばtrueを返す。
	 */
	public static boolean checkCompatibleType(Expression expr) {

		//最初に右辺の型を検査する。
		//スタックトップに右辺が積まれているので
		//そのcloneを得る
		Expression exprTemp = (Expression) expr.clone();
		// A clone is popped, so the caller's stack still holds both operands. varType is the right
		// operand and valType the left.
		Type varType = exprTemp.pop().getType(exprTemp);
		Type valType = exprTemp.pop().getType(exprTemp);

		return checkCompatibleType(valType, varType);
	}

	private static boolean checkCompatibleType(Type leftType, Type rightType) {
		// Any COMPLEX operand fails the check, before identical types are accepted.
		if ((rightType == Type.COMPLEX) || (leftType == Type.COMPLEX)) {
			return false;
		}
		if (leftType == rightType) {
			return true;
		}

		// For differing types, the left must be in the set and the right in it or a matrix. For
		// example ARRAY < STRING fails.
		EnumSet<Type> set = EnumSet.of(Type.INTEGER, Type.REAL, Type.ARRAY);
		return set.contains(leftType) && (set.contains(rightType) || rightType.isMatrix());
	}

	/**
	 * @see org.obvotec.matj.parser.statement.symbol.operator.binary.BinaryOperator#checkCompatibleType()
	 */
	@Override
	public boolean checkCompatibleType() {
		if (MaTJ.isLogging()) {
			MaTJ.logger.info("LessThan#public boolean checkCompatibleType()");
		}

		return checkCompatibleType(this.leftType, this.rightType);
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "<";
	}

	@Override
	public Symbol calculate() {
		if (MaTJ.isLogging()) {
			MaTJ.logger.info("LessThan#calculate");
		}

		return ((Constant) this.left).lessThan((Constant) this.right);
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
