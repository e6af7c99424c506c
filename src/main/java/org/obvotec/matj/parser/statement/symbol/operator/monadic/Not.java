/*
 * Logical not operator, shown as !. The static check pops the top entry of a clone of an
 * expression, and the instance check uses oprandType. Both accept only BOOLEAN, INTEGER or ARRAY.
 * calculate delegates to Constant.not on the resolved operand.
 */
package org.obvotec.matj.parser.statement.symbol.operator.monadic;

import java.util.EnumSet;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Constant;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;

/**
 * ! 単項演算子です。
 */
public class Not extends MonadicOperator {

  /**
   * {@link Not}を構築します。
   */
  public Not() {
    this(false);
  }

  /**
   * {@link Not}を構築します。
   * 
   * @param bracketNotRequired 前の優先演算子が括弧で囲まれる必要があるか
   */
  public Not(boolean bracketNotRequired) {
    // Passes 10 as the priority, the same as DotNot.
    super(10, bracketNotRequired);
  }

  @Override
  public Type getType(Expression expr) {
    // オペランドを式から取り除く
    expr.pop().getType(expr);

    // The inherited getType returns the operand's type, but here the result is BOOLEAN for every
    // operand, INTEGER and ARRAY included.
    return Type.BOOLEAN;
  }

  public static boolean checkCompatibleType(Expression expr) {

    // Works on a clone so that expr is not popped.
    Expression exprTemp = ((Expression) expr.clone());
    Type varType = exprTemp.pop().getType(exprTemp);

    return checkCompatibleType(varType);

  }

  private static boolean checkCompatibleType(Type rightType) {
    EnumSet<Type> set = EnumSet.of(Type.BOOLEAN, Type.INTEGER, Type.ARRAY);
    return set.contains(rightType);
  }

  @Override
  public boolean checkCompatibleType() {
    if (MaTJ.isLogging()) {
      MaTJ.logger.info("Not#public boolean checkCompatibleType()");
    }
    return checkCompatibleType(this.oprandType);
  }

  @Override
  public String toString() {
    return "!";
  }

  @Override
  public Symbol calculate() {
    if (MaTJ.isLogging()) {
      MaTJ.logger.info("Not#calculate");
    }
    return ((Constant) this.oprand).not();

  }

  @Override
  public String getExpression(final Expression stack, Operator parent, boolean lookahead) {
    return null;
  }
}
