/*
 * Post-decrement operator, shown as --. It overrides readOprand to keep the popped Variable
 * unresolved. calculate can then read the variable's value and call decrement on it, returning the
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
 * 後デクリメント です。
 */
public class PostDecrement extends MonadicOperator {

  /**
   * {@link PostDecrement}を構築します。
   */
  public PostDecrement() {
    this(false);
  }

  /**
   * {@link PostDecrement}を構築します。
   * 
   * @param bracketNotRequired 前の優先演算子が括弧で囲まれる必要があるか
   */
  public PostDecrement(boolean bracketNotRequired) {
    // Passes 11 as the priority, the same as PostIncrement.
    super(11, bracketNotRequired);
  }

  public static boolean checkCompatibleType(Expression expr) {

    // Unlike most static checks in these files, this one asks expr for its type directly instead
    // of popping from a clone.
    Type leftType = expr.getType();

    return checkCompatibleType(leftType);
  }

  /**
   * 型がデクリメント可能か判定します。
   * 
   * @param leftType オペラントの型
   * @return 整数または実数ならばtrue
   */
  private static boolean checkCompatibleType(Type leftType) {

    return (leftType == Type.INTEGER) || (leftType == Type.REAL);

  }

  @Override
  public boolean checkCompatibleType() {
    if (MaTJ.isLogging()) {
      MaTJ.logger.info("PostDecrement#public boolean checkCompatibleType()");
    }

    return checkCompatibleType(this.oprandType);
  }

  @Override
  public String toString() {
    return "--";
  }

  @Override
  protected void readOprand(Stack stack) {
    if (MaTJ.isLogging()) {
      MaTJ.logger.info("PostDecrement#readOprand");
    }
    // 変数自体をデクリメントするため値に解決しない
    this.oprand = (Symbol) stack.pop();
  }

  /**
   * 変数をデクリメントし、デクリメント前の値を返します。
   * 
   * @return デクリメント前の値
   */
  @Override
  public Symbol calculate() {
    if (MaTJ.isLogging()) {
      MaTJ.logger.info("PostDecrement#calculate");
    }
    // Throws ClassCastException if the popped operand is not a Variable.
    Variable v = (Variable) this.oprand;
    // resolve runs before decrement, so the value is taken while the variable still holds its old
    // value. If x holds 3, the value read is at 3, and only afterwards is x decremented.
    Symbol returnSymbol = v.resolve();
    ((Variable) this.oprand).decrement();

    return returnSymbol;
  }

  @Override
  public String getExpression(final Expression stack, Operator parent, boolean lookahead) {
    return null;
  }
}
