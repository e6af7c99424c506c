package org.obvotec.matj.parser.statement.symbol.operator.binary;

import java.util.EnumSet;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Constant;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;

public class Equal extends BinaryOperator {

	public Equal() {
		this(false);
	}

	/**
	 * @param bracketNotRequired
	 */
	public Equal(boolean bracketNotRequired) {
		super(3, bracketNotRequired);
	}

	@Override
	public Type getType(Expression expr) {
		//等号評価演算子のタイプは以下の通りクラスによって変化する
		// ・比較するのが文字列のときはINTEGER型
		// ・それ以外はすべてBOOLEAN型
		Type rightType = expr.pop().getType(expr);
		Type leftType = expr.pop().getType(expr);

		// The result is INTEGER only when both sides are STRING. One string compared with any
		// other type still gives BOOLEAN.
		if ((rightType == Type.STRING) && (leftType == Type.STRING)) {
			return Type.INTEGER;
		}
		return Type.BOOLEAN;
	}

	/**
	 * このメソッドはcstackの先頭が比較可能ならばtrueを返す。
	 * @param expr cstack
	 * @return このメソッドはcstackの先頭が比較可能ならばtrueを返す。
	 */
	public static boolean checkCompatibleType(Expression expr) {

		//最初に右辺の型を検査する。
		//スタックトップに右辺が積まれているので
		//そのcloneを得る
		Expression exprTemp = (Expression) expr.clone();
		// Works on a clone so the caller's stack keeps both operands. varType is the top (right)
		// operand and valType the left.
		Type varType = exprTemp.pop().getType(exprTemp);
		Type valType = exprTemp.pop().getType(exprTemp);

		return checkCompatibleType(valType, varType);
	}

	private static boolean checkCompatibleType(Type leftType, Type rightType) {
		// Identical types always pass, even types outside the set below.
		if (leftType == rightType) {
			return true;
		}

		// When the types differ, the left type must be in the set, and the right one in the set, a
		// matrix, or a complex number against a number. For example INTEGER == STRING and
		// STRING == INTEGER are both rejected.
		EnumSet<Type> set = EnumSet.of(Type.INTEGER, Type.REAL, Type.ARRAY, Type.MATRIX);
		return set.contains(leftType)
				&& (set.contains(rightType) || rightType.isMatrix() || (leftType.isScalar() && rightType == Type.COMPLEX));
	}

	/**
	 * @see org.obvotec.matj.parser.statement.symbol.operator.binary.BinaryOperator#checkCompatibleType()
	 */
	@Override
	public boolean checkCompatibleType() {
		if (MaTJ.isLogging()) {
			MaTJ.logger.info("Equal#public boolean checkCompatibleType()");
		}

		return checkCompatibleType(this.leftType, this.rightType);
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "==";
	}

	@Override
	public Symbol calculate() {
		if (MaTJ.isLogging()) {
			MaTJ.logger.info("Equal#calculate");
		}

		return ((Constant) this.left).equal((Constant) this.right);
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
