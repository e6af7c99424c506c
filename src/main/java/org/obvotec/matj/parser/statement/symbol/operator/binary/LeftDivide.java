/*
 * Implements the left-division operator written as a backslash. The static
 * checkCompatibleType(Expression) reads the two operand types from a clone of the stack, the
 * instance override applies the same rule to the inherited leftType and rightType fields, and
 * calculate passes the work to Constant.leftDivide on the left operand. Unlike the comparison
 * operators, this class does not override getType.
 */
package org.obvotec.matj.parser.statement.symbol.operator.binary;

import java.util.EnumSet;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Constant;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;

public class LeftDivide extends BinaryOperator {

	public LeftDivide() {
		this(false);
	}

	/**
	 * @param bracketNotRequired
	 */
	public LeftDivide(boolean bracketNotRequired) {
		super(6, bracketNotRequired);
	}

	/**
	 * このメソッドはcstackの先頭の2項が左除算できるかのチェックを行う。
	 * @param expr cstack
	 * @return このメソッドはcstackの先頭の2項が左除算できるかのチェックを行う。
	 */
	public static boolean checkCompatibleType(Expression expr) {
		//スタックトップに右辺が積まれているので
		//そのcloneを得る
		Expression exprTemp = (Expression) expr.clone();
		// The clone is popped so the caller's stack keeps both operands; the top entry is the
		// right side.
		Type rightType = exprTemp.pop().getType(exprTemp);
		Type leftType = exprTemp.pop().getType(exprTemp);

		return checkCompatibleType(leftType, rightType);
	}

	/**
	 * The set admits COMPLEX and the polynomial, rational and matrix kinds, and there is no
	 * equal-types shortcut, so STRING \ STRING fails.
	 */
	private static boolean checkCompatibleType(Type leftType, Type rightType) {

		final EnumSet<Type> set = EnumSet.of(Type.INTEGER,
			Type.REAL,
			Type.COMPLEX,
			Type.POLYNOMIAL,
			Type.RATIONAL,
			Type.MATRIX,
			Type.REAL_MATRIX,
			Type.COMPLEX_MATRIX,
			Type.REAL_POLYNOMIAL_MATRIX,
			Type.COMPLEX_POLYNOMIAL_MATRIX,
			Type.REAL_RATIONAL_MATRIX,
			Type.COMPLEX_RATIONAL_MATRIX,
			Type.ARRAY,
			Type.VARIANT);

		// A left type that counts as a matrix needs only a right type in the set, even if the left
		// type is not listed itself.
		if (leftType.isMatrix()) {
			return set.contains(rightType);
		}

		// Otherwise both sides must be listed: INTEGER \ COMPLEX passes, INTEGER \ STRING fails.
		if (set.contains(leftType) && set.contains(rightType)) {
			return true;
		}

		return false;
	}

	/**
	 * @see org.obvotec.matj.parser.statement.symbol.operator.binary.BinaryOperator#checkCompatibleType()
	 */
	@Override
	public boolean checkCompatibleType() {
		if (MaTJ.isLogging()) {
			MaTJ.logger.info("LeftDivide#public boolean checkCompatibleType()");
		}

		return checkCompatibleType(this.leftType, this.rightType);
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "\\";
	}

	@Override
	public Symbol calculate() {
		if (MaTJ.isLogging()) {
			MaTJ.logger.info("LeftDivide#calculate");
		}

		return ((Constant) this.left).leftDivide((Constant) this.right);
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
