/*
 * Implements binary subtraction on the parser's expression stack. The static
 * checkCompatibleType(Expression) peeks at the operand types through a clone, and the instance
 * override reuses the private rule on the inherited leftType and rightType fields. calculate then
 * delegates to Constant.minus on the left operand. The rule is a sequence of tests whose order
 * decides the answer.
 */
package org.obvotec.matj.parser.statement.symbol.operator.binary;

import java.util.EnumSet;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Constant;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;

public class Minus extends BinaryOperator {

	public Minus() {
		this(false);
	}

	/**
	 * @param bracketNotRequired
	 */
	public Minus(boolean bracketNotRequired) {
		super(5, bracketNotRequired);
	}

	/**
	 * このメソッドはcstackの先頭の2項が減算可能かのチェックを行う。
	 * @param expr cstack
	 * @return このメソッドはcstackの先頭の2項が減算可能かのチェックを行う。
	 */
	public static boolean checkCompatibleType(Expression expr) {
		//スタックトップに右辺が積まれているので
		//そのcloneを得る
		Expression exprTemp = (Expression) expr.clone();
		// Cloning keeps the caller's stack untouched; the right operand is popped first because it
		// is on top.
		Type rightType = exprTemp.pop().getType(exprTemp);
		Type leftType = exprTemp.pop().getType(exprTemp);

		return checkCompatibleType(leftType, rightType);
	}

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
		
		// ARRAY minus an INTEGER or REAL is accepted first, before the grid and VARIANT rule below
		// could demand equal types.
		if((leftType == Type.ARRAY) && ((rightType == Type.INTEGER) || (rightType == Type.REAL))){
			return true;
		}

		// A matrix-kind left operand accepts any right type, and a matrix-kind right operand a left
		// type from the set.
		if (leftType.isMatrix() || (rightType.isMatrix() && set.contains(leftType))) {
			return true;
		}

		// A grid or VARIANT left not accepted above must match the right type exactly; VARIANT -
		// INTEGER fails here, provided neither counts as a matrix, although both are in the set.
		if (leftType.isGrid() || (leftType == Type.VARIANT)) {
			return (leftType == rightType);
		}

		// Any other pair passes only when both types are in the set.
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
			MaTJ.logger.info("Minus#public boolean checkCompatibleType()");
		}

		return checkCompatibleType(this.leftType, this.rightType);
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "-";
	}

	@Override
	public Symbol calculate() {
		if (MaTJ.isLogging()) {
			MaTJ.logger.info("Minus#calculate");
		}

		// The casts require both operands to be Constant values.
		return ((Constant) this.left).minus((Constant) this.right);
	}

	/**
	 * @see BinaryOperator#getExpression(Expression,
	 * org.obvotec.matj.parser.statement.symbol.operator.Operator, boolean)
	 */
	@Override
	public String getExpression(Expression stack, Operator parent, boolean lookahead) {
		return null;
	}
}
