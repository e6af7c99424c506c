/*
 * Implements * on the parser's expression stack. checkCompatibleType(Expression) reads the operand
 * types from a cloned stack, and the instance override applies the same private rule to the
 * inherited leftType and rightType fields. getType pops both operands to compute the result type,
 * and calculate delegates to Constant.multiply on the left operand.
 */
package org.obvotec.matj.parser.statement.symbol.operator.binary;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Constant;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;

public class Multiply extends BinaryOperator {

	public Multiply() {
		this(false);
	}

	/**
	 * @param bracketNotRequired
	 */
	public Multiply(boolean bracketNotRequired) {
		super(6, bracketNotRequired);
	}

	/**
	 * このメソッドはcstackの先頭の2項が乗算可能かのチェックを行う。
	 * @param expr cstack
	 * @return このメソッドはcstackの先頭の2項が乗算可能かのチェックを行う。
	 */
	public static boolean checkCompatibleType(Expression expr) {
		//スタックトップに右辺が積まれているので
		//そのcloneを得る
		Expression exprTemp = (Expression) expr.clone();
		// The clone keeps the caller's stack intact; the right operand is on top and comes off
		// first.
		Type rightType = exprTemp.pop().getType(exprTemp);
		Type leftType = exprTemp.pop().getType(exprTemp);

		return checkCompatibleType(leftType, rightType);
	}

	private static boolean checkCompatibleType(Type leftType, Type rightType) {
		// Any mix of scalar and grid types is accepted on either side.
		if ((leftType.isScalar() || leftType.isGrid()) && (rightType.isScalar() || rightType.isGrid())) {
			return true;
		}

		// Beyond that, only INTEGER paired with STRING or LIST passes, in either order; INTEGER *
		// STRING and STRING * INTEGER both return true, and any other pair reaches false.
		if (leftType == Type.INTEGER) {
			switch (rightType) {
				case STRING:
				case LIST:
					return true;
				default:
					break;
			}
		} else if (rightType == Type.INTEGER) {
			switch (leftType) {
				case STRING:
				case LIST:
					return true;
				default:
					break;
			}
		}

		return false;
	}

	@Override
	public Type getType(Expression expr) {
		// a is the right operand, taken first from the top, and b the left one.
		Type a = expr.pop().getType(expr);
		Type b = expr.pop().getType(expr);
		// Only a STRING left with an INTEGER right is special-cased to STRING; every other pair,
		// including an INTEGER left with a STRING right, goes to getLargeType called on the right
		// type.
		if (a == Type.INTEGER && b == Type.STRING)
			return Type.STRING;
		return a.getLargeType(b);
	}

	/**
	 * @see org.obvotec.matj.parser.statement.symbol.operator.binary.BinaryOperator#checkCompatibleType()
	 */
	@Override
	public boolean checkCompatibleType() {
		if (MaTJ.isLogging()) {
			MaTJ.logger.info("Multiply#public boolean checkCompatibleType()");
		}

		return checkCompatibleType(this.leftType, this.rightType);
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "*";
	}

	@Override
	public Symbol calculate() {
		if (MaTJ.isLogging()) {
			MaTJ.logger.info("Multiply#calculate");
		}

		// Both operands must be Constant instances or the casts fail.
		return ((Constant)this.left).multiply((Constant)this.right);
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
