/*
 * Implements the unary minus "-x". Its type check accepts the same fourteen types as Transpose.
 * calculate casts the stored operand to Constant and returns the result of its unaryMinus call. It
 * does not override readOprand.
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
 * 正負反転.<br>
 * -x <br>
 * @see Constant#unaryMinus()
 */
public class UnaryMinus extends MonadicOperator {

	/**
	 * 生成
	 */
	public UnaryMinus() {
		this(false);
	}

	/**
	 * @param bracketNotRequired
	 */
	public UnaryMinus(final boolean bracketNotRequired) {
		// Passes 10, the same value as the increment and decrement operators.
		super(10, bracketNotRequired);
	}

	/**
	 * 型チェック
	 * 
	 * @param expr
	 * @return 正負反転可能な型ならばtrue
	 */
	public static boolean checkCompatibleType(final Expression expr) {
		// Unlike Transpose, this checks the type of the whole expression and pops nothing.
		final Type rightType = expr.getType();

		return checkCompatibleType(rightType);
	}

	private static boolean checkCompatibleType(final Type rightType) {
		final EnumSet<Type> set = EnumSet.of(Type.INTEGER, Type.REAL, Type.COMPLEX, Type.POLYNOMIAL, Type.RATIONAL, Type.MATRIX, Type.REAL_MATRIX, Type.COMPLEX_MATRIX, Type.REAL_POLYNOMIAL_MATRIX,
				Type.COMPLEX_POLYNOMIAL_MATRIX, Type.REAL_RATIONAL_MATRIX, Type.COMPLEX_RATIONAL_MATRIX, Type.ARRAY, Type.VARIANT);

		// Example: COMPLEX_MATRIX gives true, while SIGNAL gives false.
		return set.contains(rightType);
	}

	@Override
	public boolean checkCompatibleType() {
		if (MaTJ.isLogging()) {
			MaTJ.logger.info("UnaryMinus#public boolean checkCompatibleType()");
		}

		return checkCompatibleType(this.oprandType);
	}

	@Override
	public String toString() {
		return "-";
	}

	@Override
	public Symbol calculate() {
		if (MaTJ.isLogging()) {
			MaTJ.logger.info("UnaryMinus#calculate");
		}
		// A non-Constant operand throws ClassCastException.
		return ((Constant) this.oprand).unaryMinus();
	}

	@Override
	public String getExpression(final Expression stack, final Operator parent, final boolean lookahead) {
		return null;
	}

}
