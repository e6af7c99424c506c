/*
 * Power operator. A static check tests the top two entries of an expression, and the instance
 * check tests the inherited leftType and rightType, both through one private rule. calculate casts
 * both operands to Constant and returns the left operand raised to the right with Constant.power.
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
 * べき演算子を表すクラスです。
 */
public class Power extends BinaryOperator {

  /**
   * {@link Power}を構築します。
   */
  public Power() {
    // Unlike the other default constructors in these files, this one passes true as the bracket
    // flag.
    this(true);
  }

  /**
   * {@link Power}を構築します。
   * 
   * @param bracketNotRequired 括弧を必要とするかどうか
   */
  public Power(boolean bracketNotRequired) {
    super(7, bracketNotRequired);
  }

  public static boolean checkCompatibleType(Expression expr) {

    Expression exprTemp = ((Expression) expr.clone());
    // The right operand is on top of the clone. Popping it first lets its getType consume its own
    // operands, so the next pop reaches the left operand.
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

    // An INTEGER exponent is accepted for every base in the set, including matrices, arrays and
    // VARIANT.
    if (set.contains(leftType) && (rightType == Type.INTEGER)) {
      return true;
    }

    if (leftType == Type.ARRAY
        && (rightType == Type.REAL || rightType == Type.COMPLEX || rightType == Type.ARRAY)) {
      return true;
    }

    // 左右とも複素数以下のスカラー型、または右が配列
    if (set.contains(leftType) && leftType.getTypeValue() <= Type.COMPLEX.getTypeValue()) {
      // Both bounds compare getTypeValue results, so this rule depends on how those values are
      // ordered. MATRIX ^ REAL, for example, passes only if MATRIX's value is not above COMPLEX's.
      if ((set.contains(rightType) && rightType.getTypeValue() <= Type.COMPLEX.getTypeValue())
          || rightType == Type.ARRAY) {
        return true;
      }
    }

    // Everything else is rejected, including any STRING operand, since STRING is outside the set.
    return false;
  }

  @Override
  public boolean checkCompatibleType() {
    if (MaTJ.isLogging()) {
      MaTJ.logger.info("Power#public boolean checkCompatibleType()");
    }
    return checkCompatibleType(leftType, rightType);
  }

  @Override
  public String toString() {
    return "^";
  }

  @Override
  public Symbol calculate() {
    if (MaTJ.isLogging()) {
      MaTJ.logger.info("Power#calculate");
    }
    return ((Constant) left).power((Constant) right);
  }

  @Override
  public String getExpression(final Expression stack, Operator parent, boolean lookahead) {
    return null;
  }
}
