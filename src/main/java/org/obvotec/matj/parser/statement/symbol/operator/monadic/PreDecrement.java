/*
 * Implements the prefix "--" operator for variables. Operands of type INTEGER or REAL pass the
 * type check. readOprand pops the operand from the evaluation stack, and calculate casts it to
 * Variable and returns whatever its decrement call yields.
 */
package org.obvotec.matj.parser.statement.symbol.operator.monadic;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.Variable;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.matj.util.Stack;

/**
 * 
 *         pre-decrement operator.<br>
 *         --var
 */
public class PreDecrement extends MonadicOperator {

	/**
	 * 生成
	 */
	public PreDecrement() {
		// Defaults bracketNotRequired to false.
		this(false);
	}

	/**
	 * @param bracketNotRequired
	 */
	public PreDecrement(final boolean bracketNotRequired) {
		super(10, bracketNotRequired);
	}

	/**
	 * 型チェック
	 * 
	 * @param expr
	 * @return 整数または実数ならばtrue
	 */
	public static boolean checkCompatibleType(final Expression expr) {
		final Type rightType = expr.getType();

		return checkCompatibleType(rightType);
	}

	private static boolean checkCompatibleType(final Type rightType) {
		boolean result = false;

		// Every other type, such as COMPLEX or any matrix type, leaves result false.
		if (rightType == Type.INTEGER || rightType == Type.REAL) {
			result = true;
		}

		return result;
	}

	@Override
	public boolean checkCompatibleType() {
		if (MaTJ.isLogging()) {
			MaTJ.logger.info("PreDecrement#public boolean checkCompatibleType()");
		}

		// Checks the type held in the inherited oprandType field rather than an expression.
		return checkCompatibleType(this.oprandType);
	}

	@Override
	public String toString() {
		return "--";
	}

	@Override
	protected void readOprand(final Stack stack) {
		if (MaTJ.isLogging()) {
			MaTJ.logger.info("PreDecrement#readOprand");
		}
		// Takes the top stack entry; a non-Symbol there throws ClassCastException.
		this.oprand = (Symbol) stack.pop();
	}

	@Override
	public Symbol calculate() {
		if (MaTJ.isLogging()) {
			MaTJ.logger.info("PreDecrement#calculate");
		}
		// Fails with ClassCastException unless readOprand stored a Variable.
		return ((Variable) this.oprand).decrement();
	}

	@Override
	public String getExpression(final Expression stack, final Operator parent, final boolean lookahead) {
		return null;
	}
}
