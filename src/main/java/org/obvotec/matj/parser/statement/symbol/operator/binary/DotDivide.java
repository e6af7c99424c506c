/*
 * Element-wise division. Both operands must be matrix types. They are turned into arrays so that
 * divide works element by element, and the array result is wrapped back into a matrix. getType
 * always reports MATRIX.
 */
package org.obvotec.matj.parser.statement.symbol.operator.binary;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;

public class DotDivide extends BinaryOperator {

  public DotDivide() {
    this(false);
  }

  public DotDivide(boolean bracketNotRequired) {
    // Element-wise division ranks with ordinary division at PRIORITY_DIVIDE.
    super(Operator.PRIORITY_DIVIDE, bracketNotRequired);
  }

  public Type getType(Expression expr) {
    // The pops only consume the operand subexpressions; the result type is fixed.
    expr.pop().getType(expr);
    expr.pop().getType(expr);
    return Type.MATRIX;
  }

  @Override
  public boolean checkCompatibleType() {
    return checkCompatibleType(this.leftType, this.rightType);
  }

  /**
   * Computed element by element through the arrays of the operands.
   */
  @Override
  public Symbol calculate() {
    return toMatrix(toArray(this.left).divide(toArray(this.right)));
  }

  @Override
  public String toString() {
    return "./";
  }

  /**
   * スタックに積まれた型が、この演算子で演算可能なのかを判定します。
   * 
   * @param expr
   * @return 演算可能な型ならtrue、それ以外はfalseを返します。
   */
  public static boolean checkCompatibleType(Expression expr) {
    Expression exprTemp = (Expression) expr.clone();
    // The clone keeps expr intact; its top entry is the right operand.
    Type rightType = exprTemp.pop().getType(exprTemp);
    Type leftType = exprTemp.pop().getType(exprTemp);
    return checkCompatibleType(leftType, rightType);
  }

  private static boolean checkCompatibleType(Type leftType, Type rightType) {
    // A pair passes only when both types report isMatrix.
    return (rightType.isMatrix() && leftType.isMatrix());
  }

  @Override
  public String getExpression(Expression stack, Operator parent, boolean lookahead) {
    return null;
  }
}
