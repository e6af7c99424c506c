/*
 * Logical and of two operands. getType always reports BOOLEAN. The check admits two ARRAYs or any
 * pair drawn from BOOLEAN and INTEGER. calculate hands both values to the left Constant's
 * conditionalAnd.
 */
package org.obvotec.matj.parser.statement.symbol.operator.binary;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Constant;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;

/**
 * 邏輯積をあらわす記号です。
 * 
 */
public class ConditionalAnd extends BinaryOperator {

  public ConditionalAnd() {
    this(false);
  }

  public ConditionalAnd(boolean bracketNotRequired) {
    super(Operator.PRIORITY_CONDITIONALAND, bracketNotRequired);
  }

  public Type getType(Expression expr) {
    // Both pops only consume the operand subexpressions; their types do not affect the BOOLEAN
    // result.
    expr.pop().getType(expr);
    expr.pop().getType(expr);
    return Type.BOOLEAN;
  }

  /**
   * スタックに積まれた型が、この演算子で演算可能なのかを判定します。
   * 
   * @param expr
   * @return 演算可能な型ならtrue、それ以外はfalseを返します。
   */
  public static boolean checkCompatibleType(Expression expr) {
    Expression exprTemp = (Expression) expr.clone();
    // The clone is popped top first, so varType holds the right operand and valType the left; they
    // are passed on in left, right order.
    Type varType = exprTemp.pop().getType(exprTemp);
    Type valType = exprTemp.pop().getType(exprTemp);
    return checkCompatibleType(valType, varType);
  }

  private static boolean checkCompatibleType(Type leftType, Type rightType) {
    // INTEGER with BOOLEAN passes. ARRAY with BOOLEAN fails because only a pair of ARRAYs takes
    // this branch, and REAL on either side fails.
    if (leftType == Type.ARRAY && rightType == Type.ARRAY) {
      return true;
    }
    return (leftType == Type.BOOLEAN || leftType == Type.INTEGER)
        && (rightType == Type.BOOLEAN || rightType == Type.INTEGER);
  }

  @Override
  public boolean checkCompatibleType() {
    if (MaTJ.isLogging()) {
      MaTJ.logger.info("ConditionalAnd#public boolean checkCompatibleType()");
    }
    return checkCompatibleType(this.leftType, this.rightType);
  }

  @Override
  public String toString() {
    return "&&";
  }

  @Override
  public Symbol calculate() {
    if (MaTJ.isLogging()) {
      MaTJ.logger.info("ConditionalAnd#calculate");
    }
    // Both operands were popped from the stack as values before this runs.
    return ((Constant) this.left).conditionalAnd((Constant) this.right);
  }

  @Override
  public String getExpression(Expression stack, Operator parent, boolean lookahead) {
    return null;
  }
}
