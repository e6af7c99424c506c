/*
 * Element-wise inverse operator, shown as .~. It adds a static check that pops the top entry of a
 * clone of an expression and accepts the type only when isMatrix reports true. Evaluation goes
 * through MonadicOperator's final calc.
 */
package org.obvotec.matj.parser.statement.symbol.operator.monadic;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;

/**
 * 要素ごとの逆数演算子を表すクラスです。
 */
public class DotInverse extends MonadicOperator {

  /**
   * {@link DotInverse}を構築します。
   */
  public DotInverse() {
    this(false);
  }

  /**
   * {@link DotInverse}を構築します。
   * 
   * @param bracketNotRequired 括弧を必要とするかどうか
   */
  public DotInverse(boolean bracketNotRequired) {
    // Passes 8 as the priority, the same as Inverse.
    super(8, bracketNotRequired);
  }

  @Override
  public String toString() {
    return ".~";
  }

  public static boolean checkCompatibleType(Expression expr) {

    Expression exprTemp = ((Expression) expr.clone());
    Type leftType = exprTemp.pop().getType(exprTemp);

    return checkCompatibleType(leftType);

  }

  private static boolean checkCompatibleType(Type leftType) {
    return leftType.isMatrix();
  }

  @Override
  public String getExpression(final Expression stack, Operator parent, boolean lookahead) {
    return null;
  }

}
