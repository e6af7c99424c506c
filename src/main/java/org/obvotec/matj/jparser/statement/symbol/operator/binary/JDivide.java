package org.obvotec.matj.jparser.statement.symbol.operator.binary;

import java.util.EnumSet;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.matj.parser.statement.symbol.operator.binary.Divide;

/**
 * 除算演算子クラス
 *
 */
public class JDivide extends Divide {
	/**
	 * 括弧が必要な演算子として生成する。
	 */
	public JDivide() {
		this(false);
	}

	/**
	 * @param bracketNotRequired 括弧が不要な演算子である場合はtrue
	 */
	public JDivide(boolean bracketNotRequired) {
		super(bracketNotRequired);
	}

	/**
	 * @see org.obvotec.matj.parser.statement.symbol.operator.binary.Divide#getExpression(Expression, Operator, boolean)
	 */
	@Override
	public String getExpression(Expression expr, Operator parent, boolean lookahead) {
		Expression exprTemp = (Expression)expr.clone();//指定の式をコピー(expr変数の中身をいじらないため)
		rightType = exprTemp.pop().getType(exprTemp);//右辺値の型。
		leftType = exprTemp.pop().getType(exprTemp);//左辺値の型。

		// INTEGER, REAL and COMPLEX all count as scalars. Only when both operands are integer or real
		// is Java's "/" emitted with parenthesis handling.
		EnumSet<Type> numericTypeSet = EnumSet.of(Type.INTEGER,
												  Type.REAL, Type.COMPLEX);
		if (numericTypeSet.contains(rightType) &&
			numericTypeSet.contains(leftType) && rightType != Type.COMPLEX && leftType != Type.COMPLEX) {
			//数値型同士の場合は、単純な除算を実行。
			String rightExpr = (String) expr.pop().getExpression(expr, this, true);//右辺
			String leftExpr  = (String) expr.pop().getExpression(expr, this, false);//左辺

			if (parent.isBracketNotRequired()) {//親演算子が括弧不要の場合
				return leftExpr + " / " + rightExpr;//括弧を省略可
			} else {
				if (lookahead) {//先読みの場合(優先度が自分より低い場合のみ括弧省略可能)
					if (parent.getPriority() < getPriority()) {//優先度が自分より低い場合
						return leftExpr + " / " + rightExpr;//括弧を省略可
					} else {
						return"(" + leftExpr + " / " + rightExpr + ")";//自身のみ括弧を付ける
					}
				} else {//後読みの場合(優先度が同じでも可)
					if (parent.getPriority() <= getPriority()) {//優先度が自分より低いまたは同じの場合
						return leftExpr + " / " + rightExpr;//括弧を省略可
					} else {
						return "(" + leftExpr + " / " + rightExpr + ")";//自身のみ括弧を付ける
					}
				}
			}

		} else {//行列同士の除算、または、行列を含む式の除算
			
			// In the method-call forms both operands are rendered with lookahead true, because
			// each becomes a receiver or argument.
			String rightExpr = (String) expr.pop().getExpression(expr, this, true);//右辺
			String leftExpr  = (String) expr.pop().getExpression(expr, this, true);//左辺

			// A scalar divided by a non-scalar is rewritten as the inverse of the right side
			// multiplied by the left. For example, 2 / A becomes "A.inverse().multiply(2)".
			if (numericTypeSet.contains(leftType)) {//左辺が数値型の場合。
				//右辺の逆元に左辺を掛ける。
				switch (rightType) {
				case INTEGER:
				case REAL:
					return leftExpr + ".divide(" + rightExpr + ")";
				case RATIONAL:
					return rightExpr + ".inverse().multiply(" + leftExpr + ")";
				case COMPLEX:
					return rightExpr + ".inverse().multiply(" + leftExpr + ")";
				case POLYNOMIAL:
					return rightExpr + ".inverse().multiply(" + leftExpr + ")";
				case MATRIX:
				case REAL_MATRIX:
				case COMPLEX_MATRIX:
				case REAL_POLYNOMIAL_MATRIX:
				case COMPLEX_POLYNOMIAL_MATRIX:
				case REAL_RATIONAL_MATRIX:
				case COMPLEX_RATIONAL_MATRIX:
					return rightExpr + ".inverse().multiply(" + leftExpr + ")";
				case ARRAY:
					// A number divided by an array is divided by each element.
					return "((DoubleMatrix)" + rightExpr + ").inverseElementWise().multiply(" + leftExpr + ")";
				// An unsupported right type is reported through cannotTransformOperation, and an
				// empty string is returned.
				default:
					cannotTransformOperation(leftType, rightType);
					return "";
				}
			} else {
				// When the left side is not a scalar, the division is emitted as a divide call on
				// the left operand.
				// Two arrays are divided element by element.
				if (leftType == Type.ARRAY && rightType == Type.ARRAY) {
					return "((DoubleMatrix)" + leftExpr + ").divideElementWise(" + rightExpr + ")";
				}
				return leftExpr + ".divide(" + rightExpr + ")";// 左辺が数値型以外の場合の除算。
			}
		}
	}
}
