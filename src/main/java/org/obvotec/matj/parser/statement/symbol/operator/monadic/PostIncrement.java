/*
 * Post-increment operator, shown as ++. It overrides readOprand to keep the popped Variable
 * unresolved. calculate can then read the variable's value and call increment on it, returning the
 * value read first. Only INTEGER and REAL operands pass the type check.
 */
package org.obvotec.matj.parser.statement.symbol.operator.monadic;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.Variable;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.matj.util.Stack;

/**
 * 後インクリメント です。
 */
public class PostIncrement extends MonadicOperator {

  /**
   * {@link PostIncrement}を構築します。
   */
  public PostIncrement() {
    this(false);
  }

  /**
   * {@link PostIncrement}を構築します。
   * 
   * @param bracketNotRequired 前の優先演算子が括弧で囲まれる必要があるか
   */
  public PostIncrement(boolean bracketNotRequired) {
    // Passes 11 as the priority, the same as PostDecrement.
    super(11, bracketNotRequired);
  }

  public static boolean checkCompatibleType(Expression expr) {
    // Asks expr for its type directly instead of popping from a clone.
    Type leftType = expr.getType();
    return checkCompatibleType(leftType);
  }

  private static boolean checkCompatibleType(Type leftType) {

    return (leftType == Type.INTEGER) || (leftType == Type.REAL);

  }

  @Override
  public boolean checkCompatibleType() {
    if (MaTJ.isLogging()) {
      MaTJ.logger.info("PostIncrement#public boolean checkCompatibleType()");
    }
    return checkCompatibleType(this.oprandType);
  }

  @Override
  public String toString() {
    return "++";
  }

  @Override
  protected void readOprand(Stack stack) {
    if (MaTJ.isLogging()) {
      MaTJ.logger.info("PostIncrement#readOprand");
    }
    // 変数自体をインクリメントするため値に解決しない
    this.oprand = (Symbol) stack.pop();
  }

  @Override
  public Symbol calculate() {
    if (MaTJ.isLogging()) {
      MaTJ.logger.info("PostIncrement#calculate");
    }
    // インクリメント前の値を返す
    Variable v = (Variable) this.oprand;
    // resolve has to run before increment. Swapping the two would read the variable after it has
    // changed.
    Symbol returnSymbol = v.resolve();
    ((Variable) this.oprand).increment();

    return returnSymbol;
  }

  @Override
  public String getExpression(final Expression stack, Operator parent, boolean lookahead) {
    return null;
  }
}
