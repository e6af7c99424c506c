/*
 * Implements the postfix transpose operator "'". Its type check accepts the scalar, polynomial,
 * rational, matrix, array and variant types listed in one EnumSet. calculate casts the stored
 * operand to Constant and returns the result of its transpose call. Unlike the increment
 * operators, it does not override readOprand.
 */
package org.obvotec.matj.parser.statement.symbol.operator.monadic;

import java.util.EnumSet;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Constant;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;

/**
 * 
 *         Transposition operator.<br>
 *         object'
 */
public class Transpose extends MonadicOperator {

	/**
	 * 生成
	 */
	public Transpose() {
		this(false);
	}

	/**
	 * @param bracketNotRequired
	 */
	public Transpose(final boolean bracketNotRequired) {
		// Passes 9 where the other unary operators in this package pass 10.
		super(9, bracketNotRequired);
	}

	/**
	 * 型チェック
	 * 
	 * @param expr
	 * @return 転置可能な型ならばtrue
	 */
	public static boolean checkCompatibleType(final Expression expr) {
		// Works on a clone, so the pop below is not made on expr itself.
		final Expression exprTemp = (Expression) expr.clone();
		// Uses the type of the top entry, evaluated against what remains, rather than the type of
		// the whole expression.
		final Type leftType = exprTemp.pop().getType(exprTemp);

		return checkCompatibleType(leftType);
	}

	private static boolean checkCompatibleType(final Type leftType) {
		final EnumSet<Type> set = EnumSet.of(Type.INTEGER, Type.REAL, Type.COMPLEX, Type.POLYNOMIAL, Type.RATIONAL, Type.MATRIX, Type.REAL_MATRIX, Type.COMPLEX_MATRIX, Type.REAL_POLYNOMIAL_MATRIX,
				Type.COMPLEX_POLYNOMIAL_MATRIX, Type.REAL_RATIONAL_MATRIX, Type.COMPLEX_RATIONAL_MATRIX, Type.ARRAY, Type.VARIANT);

		// Example: REAL_MATRIX gives true, while SIGNAL, which is not listed, gives false.
		return set.contains(leftType);
	}

	@Override
	public boolean checkCompatibleType() {
		if (MaTJ.isLogging()) {
			MaTJ.logger.info("Transpose#public boolean checkCompatibleType()");
		}
		return checkCompatibleType(this.oprandType);
	}

	@Override
	public String toString() {
		return "'";
	}

	@Override
	public Symbol calculate() {
		if (MaTJ.isLogging()) {
			MaTJ.logger.info("Transpose#calculate");
		}

		// The operand must be a Constant, or the cast throws ClassCastException.
		return ((Constant) this.oprand).transpose();
	}

	@Override
	public String getExpression(final Expression stack, final Operator parent, final boolean lookahead) {
		return null;
	}
}
