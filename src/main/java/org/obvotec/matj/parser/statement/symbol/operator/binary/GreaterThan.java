/*
 * Implements > for the parser's expression stack. The static checkCompatibleType(Expression) reads
 * both operand types from a clone of the stack, and the instance form applies the same private
 * rule to the inherited leftType and rightType fields. getType pops both operands and always
 * answers BOOLEAN, and calculate hands the comparison to the left Constant.
 */
package org.obvotec.matj.parser.statement.symbol.operator.binary;

import java.util.EnumSet;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Constant;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;

public class GreaterThan extends BinaryOperator {

	public GreaterThan() {
		this(false);
	}

	/**
	 * @param bracketNotRequired
	 */
	public GreaterThan(boolean bracketNotRequired) {
		super(4, bracketNotRequired);
	}

	@Override
	public Type getType(Expression expr) {
		// Both operands are popped and typed though only BOOLEAN is returned, so each operand's
		// getType also takes its own entries off the stack.
		expr.pop().getType(expr);
		expr.pop().getType(expr);
		return Type.BOOLEAN;
	}

	/**
	 * このメソッドはcstackの先頭が、右辺を先頭とした大小比較が可能ならばtrueを返す。
	 * @param expr cstack
	 * @return このメソッドはcstackの先頭が、右辺を先頭とした大小比較が可能ならばtrueを返す。
	 */
	public static boolean checkCompatibleType(Expression expr) {

		//最初に右辺の型を検査する。
		//スタックトップに右辺が積まれているので
		//そのcloneを得る
		Expression exprTemp = (Expression) expr.clone();
		// Working on a clone leaves the caller's stack intact; the first pop yields the right
		// side, so varType is the right type and valType the left.
		Type varType = exprTemp.pop().getType(exprTemp);
		Type valType = exprTemp.pop().getType(exprTemp);

		return checkCompatibleType(valType, varType);
	}

	private static boolean checkCompatibleType(Type leftType, Type rightType) {
		// COMPLEX is refused before the equality test, so COMPLEX > COMPLEX fails while STRING >
		// STRING passes.
		if ((rightType == Type.COMPLEX) || (leftType == Type.COMPLEX)) {
			return false;
		}
		if (leftType == rightType) {
			return true;
		}

		// MATRIX is not in this set. With differing types, the left must be INTEGER, REAL or ARRAY,
		// and the right one of these or a matrix.
		EnumSet<Type> set = EnumSet.of(Type.INTEGER, Type.REAL, Type.ARRAY);
		// For instance INTEGER > ARRAY is accepted, but MATRIX > INTEGER is refused because the
		// left type must be in the set.
		return set.contains(leftType) && (set.contains(rightType) || rightType.isMatrix());
	}

	/**
	 * @see org.obvotec.matj.parser.statement.symbol.operator.binary.BinaryOperator#checkCompatibleType()
	 */
	@Override
	public boolean checkCompatibleType() {
		if (MaTJ.isLogging()) {
			MaTJ.logger.info("GreaterThan#public boolean checkCompatibleType()");
		}

		return checkCompatibleType(this.leftType, this.rightType);
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return ">";
	}

	@Override
	public Symbol calculate() {
		if (MaTJ.isLogging()) {
			MaTJ.logger.info("GreaterThan#calculate");
		}

		// Both operands must be Constant instances here or the casts throw ClassCastException.
		return ((Constant) this.left).greaterThan((Constant) this.right);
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
