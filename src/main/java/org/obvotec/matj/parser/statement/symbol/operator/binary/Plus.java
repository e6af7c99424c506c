/*
 * Addition operator. A static check tests the top two entries of an expression, and the instance
 * check tests the inherited leftType and rightType. Both go through one private rule. calculate
 * casts the inherited left and right operands to Constant and returns the result of Constant.plus.
 */
package org.obvotec.matj.parser.statement.symbol.operator.binary;

import java.util.EnumSet;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Constant;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;

/**
 * 加算演算子を表すクラスです。
 */
public class Plus extends BinaryOperator {

  /**
   * {@link Plus}を構築します。
   */
  public Plus() {
    this(false);
  }

  /**
   * {@link Plus}を構築します。
   * 
   * @param bracketNotRequired 括弧を必要とするかどうか
   */
  public Plus(boolean bracketNotRequired) {
    // Passes 5 as the priority to BinaryOperator, with the bracket flag unchanged.
    super(5, bracketNotRequired);
  }

  public static boolean checkCompatibleType(Expression expr) {

    // Pops from the clone rather than from expr. The right operand is on top. A popped operator's
    // getType takes its own operands from the same clone, so the second pop reaches the left
    // operand.
    Expression exprTemp = ((Expression) expr.clone());
    Type rightType = exprTemp.pop().getType(exprTemp);
    Type leftType = exprTemp.pop().getType(exprTemp);

    return checkCompatibleType(leftType, rightType);
  }

  private static boolean checkCompatibleType(Type leftType, Type rightType) {

    EnumSet<Type> set =
        EnumSet.of(Type.INTEGER, Type.REAL, Type.COMPLEX, Type.POLYNOMIAL, Type.RATIONAL,
            Type.MATRIX, Type.REAL_MATRIX, Type.COMPLEX_MATRIX, Type.REAL_POLYNOMIAL_MATRIX,
            Type.COMPLEX_POLYNOMIAL_MATRIX, Type.REAL_RATIONAL_MATRIX, Type.COMPLEX_RATIONAL_MATRIX,
            Type.ARRAY, Type.VARIANT);

    // The checks run in order and the first match decides. An ARRAY on the left with an INTEGER or
    // REAL on the right passes at once.
    if (leftType == Type.ARRAY && (rightType == Type.INTEGER || rightType == Type.REAL)) {
      return true;
    }

    // A matrix on either side passes before the grid rule below is reached, so a grid left with a
    // matrix right is accepted.
    if (leftType.isMatrix() || rightType.isMatrix()) {
      return true;
    }
    else if (leftType.isGrid() || leftType == Type.VARIANT) {
      // A grid or VARIANT left, with no matrix on either side, passes only against the same type.
      // So VARIANT + INTEGER fails here even though both types are in the set.
      return (leftType == rightType);
    }

    if (set.contains(leftType) && set.contains(rightType)) {
      return true;
    }
    else {
      // STRING is not in the set, so it passes only when both sides are strings. STRING + INTEGER
      // returns false.
      if (leftType == Type.STRING && rightType == Type.STRING) {
        return true;
      }
      else {
        return false;
      }
    }
  }

  @Override
  public boolean checkCompatibleType() {
    if (MaTJ.isLogging()) {
      MaTJ.logger.info("Plus#public boolean checkCompatibleType()");
    }
    return checkCompatibleType(leftType, rightType);
  }

  @Override
  public String toString() {
    return "+";
  }

  @Override
  public Symbol calculate() {
    if (MaTJ.isLogging()) {
      MaTJ.logger.info("Plus#calculate");
    }
    return ((Constant) left).plus((Constant) right);
  }

  @Override
  public String getExpression(final Expression stack, Operator parent, boolean lookahead) {
    return null;
  }
}
