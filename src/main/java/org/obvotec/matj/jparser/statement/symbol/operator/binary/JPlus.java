package org.obvotec.matj.jparser.statement.symbol.operator.binary;

import java.util.EnumSet;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.matj.parser.statement.symbol.operator.binary.Plus;

public class JPlus extends Plus {
	public JPlus() {
		this(false);
	}

	public JPlus(boolean bracketNotRequired) {
		super(bracketNotRequired);
	}

	@Override
	public String getExpression(Expression expr, Operator parent, boolean lookahead) {
		/* >>>> set operand type <<<< */
		Expression exprTemp = (Expression) expr.clone();
		// Types are read from a clone, so expr still holds both operands when they are rendered
		// below.
		rightType = exprTemp.pop().getType(exprTemp);
		leftType = exprTemp.pop().getType(exprTemp);
		/* >>>> set operand type <<<< */

		EnumSet<Type> set = EnumSet.of(Type.INTEGER, Type.REAL, Type.COMPLEX, Type.STRING, Type.LIST);
		// Java + is emitted only when both operand types are in the set. Any other pairing is
		// turned into an add call.
		// A complex number is a DoubleComplexNumber, so it is added with a method call too.
		boolean complex = (leftType == Type.COMPLEX && rightType != Type.STRING) || (rightType == Type.COMPLEX && leftType != Type.STRING);
		if (!(set.contains(rightType) && set.contains(leftType)) || complex) {
			String right = expr.pop().getExpression(expr, this, true);
			String left = expr.pop().getExpression(expr, this, true);

			// A scalar or string on the left has no add method, so the call is made on the right
			// operand instead. For example, 2 + P becomes P.add(2).
			if (set.contains(leftType)) {
				switch (rightType) {
					case INTEGER:
					case REAL:
						return left + ".add(" + right + ")";

					case COMPLEX:
						return right + ".add(" + left + ")";

					case RATIONAL:
					case POLYNOMIAL:
						return right + ".add(" + left + ")";

					default:
						// A number and a matrix or array are added element by element. Any other
						// right type with a left type from the set is reported and yields an empty
						// string.
						if (rightType.isGrid()) {
							return "((MatrixElementWiseOperator)" + right + ").addElementWise(" + left + ")";
						}
						cannotTransformOperation(leftType, rightType);
						return "";
				}
			}
			// A matrix or array and a number are added element by element.
			if (leftType.isGrid() && set.contains(rightType)) {
				return "((MatrixElementWiseOperator)" + left + ").addElementWise(" + right + ")";
			}

			return left + ".add(" + right + ")";
		}

		String right = expr.pop().getExpression(expr, this, true);
		String left = expr.pop().getExpression(expr, this, false);

		if (parent.isBracketNotRequired()) {
			return left + " + " + right;
		} else if(lookahead){
			if(parent.getPriority() < this.getPriority()){
				return left + " + " + right;
			} else {
				return "(" + left + " + " + right + ")";
			}
		} else {
			if (parent.getPriority() <= this.getPriority()) {
				return left + " + " + right;
			} else {
				return "(" + left + " + " + right + ")";
			}
		}
	}

	/**
	 * Pops both operands from expr. Two scalars, or two grids, give the larger of their types. A
	 * grid with a scalar gives the grid type, in its complex form for a matrix and a complex
	 * scalar. Two strings give STRING. Anything else throws IllegalArgumentException.
	 */
	@Override
	public Type getType(Expression expr) {
		Type rightOperandType = expr.pop().getType(expr);
		Type leftOperandType = expr.pop().getType(expr);

		if (leftOperandType.isScalar() && rightOperandType.isScalar()) {
			return leftOperandType.getLargeType(rightOperandType);
		} else if (leftOperandType.isGrid() && rightOperandType.isGrid()) {
			return leftOperandType.getLargeType(rightOperandType);
		} else if (leftOperandType.isScalar() && rightOperandType.isGrid()) {
			return leftOperandType == Type.COMPLEX && rightOperandType.isMatrix() ? rightOperandType.toComplex() : rightOperandType;
		} else if (leftOperandType.isGrid() && rightOperandType.isScalar()) {
			return rightOperandType == Type.COMPLEX && leftOperandType.isMatrix() ? leftOperandType.toComplex() : leftOperandType;
		} else if (leftOperandType == Type.STRING && rightOperandType == Type.STRING) {
			return Type.STRING;
		} else {
			throw new IllegalArgumentException("Illegal type");
		}
	}

}
