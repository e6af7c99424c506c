/*
 * Implements the prefix "++" operator. Only INTEGER and REAL operands pass the type check.
 * readOprand pops the operand off the stack, and calculate treats it as a Variable and returns the
 * Symbol produced by its increment call.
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
 *         pre-increment operator.<br>
 *         ++var
 */
public class PreIncrement extends MonadicOperator {

	/**
	 * 生成
	 */
	public PreIncrement() {
		// Delegates with bracketNotRequired set to false.
		this(false);
	}

	/**
	 * @param bracketNotRequired
	 */
	public PreIncrement(final boolean bracketNotRequired) {
		super(10, bracketNotRequired);
	}

	/**
	 * Judges a whole expression by its overall type; for example, an INTEGER expression gives true
	 * and a COMPLEX one gives false.
	 */
	public static boolean checkCompatibleType(final Expression expr) {
		final Type rightType = expr.getType();

		return checkCompatibleType(rightType);
	}

	private static boolean checkCompatibleType(final Type rightType) {
		boolean result = false;

		if (rightType == Type.INTEGER || rightType == Type.REAL) {
			result = true;
		}

		return result;
	}

	@Override
	public boolean checkCompatibleType() {
		if (MaTJ.isLogging()) {
			MaTJ.logger.info("PreIncrement#public boolean checkCompatibleType()");
		}
		// Uses the inherited oprandType field instead of an expression.
		return checkCompatibleType(this.oprandType);
	}

	@Override
	public String toString() {
		return "++";
	}

	@Override
	protected void readOprand(final Stack stack) {
		if (MaTJ.isLogging()) {
			MaTJ.logger.info("PreIncrement#readOprand");
		}
		// Pops exactly one entry, which must be a Symbol.
		this.oprand = (Symbol) stack.pop();
	}

	@Override
	public Symbol calculate() {
		if (MaTJ.isLogging()) {
			MaTJ.logger.info("PreIncrement#calculate");
		}

		// Throws ClassCastException if the operand is not a Variable.
		return ((Variable) this.oprand).increment();
	}

	@Override
	public String getExpression(final Expression stack, final Operator parent, final boolean lookahead) {
		return null;
	}
}
