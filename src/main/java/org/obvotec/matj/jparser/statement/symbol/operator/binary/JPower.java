package org.obvotec.matj.jparser.statement.symbol.operator.binary;

import java.util.EnumSet;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.matj.parser.statement.symbol.operator.binary.Power;

public class JPower extends Power {
	public JPower() {
		this(false);
	}

	public JPower(boolean bracketNotRequired) {
		super(bracketNotRequired);
	}

	@Override
	public String getExpression(Expression expr, Operator parent, boolean lookahead) {
		/* >>>> set operand type <<<< */
		Expression exprTemp = (Expression) expr.clone();
		// Types come from a clone. The operands themselves are then popped from expr and rendered,
		// right first.
		rightType = exprTemp.pop().getType(exprTemp);
		leftType = exprTemp.pop().getType(exprTemp);
		/* >>>> set operand type <<<< */

		String right = expr.pop().getExpression(expr, this, true);
		String left = expr.pop().getExpression(expr, this, true);

		EnumSet<Type> set = EnumSet.of(Type.INTEGER, Type.REAL);
		// Two INTEGER/REAL operands map to Math.pow, which returns a double; for two INTEGERs it is
		// cast to int, the type of the operator, as the interpreter does.
		if(set.contains(leftType) && set.contains(rightType)) {
			return (leftType == Type.INTEGER && rightType == Type.INTEGER ? "(int) " : "") + "Math.pow(" + left + ", " + right + ")";
		} else if(set.contains(leftType)) {
			switch (rightType) {
			case REAL_MATRIX:
			case COMPLEX_MATRIX:
			case REAL_POLYNOMIAL_MATRIX:
			case COMPLEX_POLYNOMIAL_MATRIX:
			case REAL_RATIONAL_MATRIX:
			case COMPLEX_RATIONAL_MATRIX:
			case MATRIX:
				return "Matrix.power(" + left + ", " + right + ")";

			case ARRAY:
				// A number raised to an array is element by element.
				return "DoubleMatrix.powerElementWise(" + left + ", (DoubleMatrix)" + right + ")";

			case COMPLEX:
				return "new DoubleComplexNumber(" + left + ", 0).power(" + right + ")";

			default:
				MaTJ.logger.warning("Not implement operation." + leftType + "^" + rightType);
				return "";
			}
		} else if(leftType == Type.ARRAY) {
			// The power of an array is element by element.
			return "((DoubleMatrix)" + left + ").powerElementWise(" + right + ")";
		} else {
			return left + ".power(" + right + ")";
		}
	}
}
