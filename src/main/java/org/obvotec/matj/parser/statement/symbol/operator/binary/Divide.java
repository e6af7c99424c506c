/*
 * Division of two operands. Any mix of scalar and grid types passes the check, and calculate
 * delegates to the left Constant's divide. getType reports the larger operand type, except that a
 * scalar divided by a POLYNOMIAL gives RATIONAL.
 */
package org.obvotec.matj.parser.statement.symbol.operator.binary;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Constant;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;

/**
 * 除算をあらわす記号です。
 * 
 */
public class Divide extends BinaryOperator {
  public Divide() {
    this(false);
  }

  public Divide(boolean bracketNotRequired) {
    // Shares PRIORITY_DIVIDE (6) with multiply and left divide.
    super(Operator.PRIORITY_DIVIDE, bracketNotRequired);
  }

  /**
   * スタックに積まれた型が、この演算子で演算可能なのかを判定します。
   * 
   * @param expr
   * @return 演算可能な型ならtrue、それ以外はfalseを返します。
   */
  public static boolean checkCompatibleType(Expression expr) {
    Expression exprTemp = (Expression) expr.clone();
    // Popped from a clone, top first: the right operand, then the left.
    Type rightType = exprTemp.pop().getType(exprTemp);
    Type leftType = exprTemp.pop().getType(exprTemp);
    return checkCompatibleType(leftType, rightType);
  }

  private static boolean checkCompatibleType(Type leftType, Type rightType) {
    // A scalar over a grid passes, for example, while any operand that is neither scalar nor grid
    // fails.
    if (((leftType.isGrid() || leftType.isScalar())) && ((rightType.isGrid() || rightType.isScalar()))) {
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public boolean checkCompatibleType() {
    if (MaTJ.isLogging()) {
      MaTJ.logger.info("Divide#public boolean checkCompatibleType()");
    }
    return checkCompatibleType(this.leftType, this.rightType);
  }

  @Override
  public Symbol calculate() {
    if (MaTJ.isLogging()) {
      MaTJ.logger.info("Divide#calculate");
    }
    return ((Constant) this.left).divide((Constant) this.right);
  }

  @Override
  public Type getType(Expression expr) {
    Type rightTypeLocal = expr.pop().getType(expr);
    Type leftTypeLocal = expr.pop().getType(expr);
    // For example, 1 / p with p a polynomial is typed RATIONAL, while p / 1 falls through to
    // getLargeType.
    if (rightTypeLocal == Type.POLYNOMIAL && leftTypeLocal.isScalar()) {
      return Type.RATIONAL;
    }
    return rightTypeLocal.getLargeType(leftTypeLocal);
  }

  @Override
  public String toString() {
    return "/";
  }

  @Override
  public String getExpression(Expression stack, Operator parent, boolean lookahead) {
    return null;
  }

}
