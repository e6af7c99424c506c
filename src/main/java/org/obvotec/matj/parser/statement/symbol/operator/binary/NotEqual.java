package org.obvotec.matj.parser.statement.symbol.operator.binary;

import java.util.EnumSet;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Constant;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;

/**
 * != 演算子を表すクラスです。
 */
public class NotEqual extends BinaryOperator {

  /**
   * {@link NotEqual}を構築します。
   */
  public NotEqual() {
    this(false);
  }

  /**
   * {@link NotEqual}を構築します。
   * 
   * @param bracketNotRequired 括弧を必要とするかどうか
   */
  public NotEqual(boolean bracketNotRequired) {
    super(3, bracketNotRequired);
  }

  @Override
  public Type getType(Expression expr) {
    // Operands are popped right first, then left, because the right operand sits on top; each
    // getType call consumes its own sub-expression from expr.
    Type rightType = expr.pop().getType(expr);
    Type leftType = expr.pop().getType(expr);

    // anyString
    if (rightType == Type.STRING && leftType == Type.STRING) {
      // Two STRING operands yield INTEGER; every other pairing yields BOOLEAN.
      return Type.INTEGER;
    }

    return Type.BOOLEAN;
  }

  public static boolean checkCompatibleType(Expression expr) {
    // Works on a clone so that popping does not consume the caller's expression.
    Expression exprTemp = ((Expression) expr.clone());
    Type varType = exprTemp.pop().getType(exprTemp);
    Type valType = exprTemp.pop().getType(exprTemp);
    // The first type popped is the right operand.
    return checkCompatibleType(valType, varType);

  }

  private static boolean checkCompatibleType(Type leftType, Type rightType) {

    // Equal types always pass. Otherwise the left type must be INTEGER, REAL, ARRAY or MATRIX,
    // and the right one of these, a matrix, or a complex number against a number.
    if (leftType == rightType) {
      return true;
    }

    // anyNumeric
    // anyMatrix

    EnumSet<Type> set = EnumSet.of(Type.INTEGER, Type.REAL, Type.ARRAY, Type.MATRIX);

    return set.contains(leftType)
        && (set.contains(rightType) || rightType.isMatrix() || (leftType.isScalar() && rightType == Type.COMPLEX));
  }

  @Override
  public boolean checkCompatibleType() {
    if (MaTJ.isLogging()) {
      MaTJ.logger.info("NotEqual#public boolean checkCompatibleType()");
    }
    return checkCompatibleType(leftType, rightType);
  }

  @Override
  public String toString() {
    return "!=";
  }

  @Override
  public Symbol calculate() {
    if (MaTJ.isLogging()) {
      MaTJ.logger.info("NotEqual#calculate");
    }
    return ((Constant) left).notEqual((Constant) right);
  }

  @Override
  public String getExpression(final Expression stack, Operator parent, boolean lookahead) {

    return null;
  }
}
