/*
 * Logical or of two operands. getType reports BOOLEAN whatever the operand types. The check admits
 * two ARRAYs or any pair drawn from BOOLEAN and INTEGER. calculate delegates to the left
 * Constant's conditionalOr.
 */
package org.obvotec.matj.parser.statement.symbol.operator.binary;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Constant;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;

/**
 * 「または」をあらわす演算子です。
 * 
 */
public class ConditionalOr extends BinaryOperator {

  public ConditionalOr() {
    this(false);
  }

  public ConditionalOr(boolean bracketNotRequired) {
    super(Operator.PRIORITY_CONDITIONALOR, bracketNotRequired);
  }

  @Override
  public Type getType(Expression expr) {
    // The pops are needed to consume each operand's subexpression from expr; the types themselves
    // are ignored.
    expr.pop().getType(expr);
    expr.pop().getType(expr);
    return Type.BOOLEAN;
  }

  /**
   * スタックに積まれた型が、この演算子で演算可能なのかを判定します。
   * 
   * @param expr
   * @return 演算可能な型ならtrue、そうでなければfalseを返します。
   */
  public static boolean checkCompatibleType(Expression expr) {
    Expression exprTemp = (Expression) expr.clone();
    // Popping top first puts the right operand in varType and the left in valType, which are then
    // passed as left, right.
    Type varType = exprTemp.pop().getType(exprTemp);
    Type valType = exprTemp.pop().getType(exprTemp);
    return checkCompatibleType(valType, varType);
  }

  private static boolean checkCompatibleType(Type leftType, Type rightType) {
    // BOOLEAN || INTEGER passes, while ARRAY || INTEGER and REAL || BOOLEAN fail.
    if (leftType == Type.ARRAY && rightType == Type.ARRAY) {
      return true;
    }
    return (leftType == Type.BOOLEAN || leftType == Type.INTEGER)
        && (rightType == Type.BOOLEAN || rightType == Type.INTEGER);
  }

  @Override
  public boolean checkCompatibleType() {
    if (MaTJ.isLogging()) {
      MaTJ.logger.info("ConditionalOr#public boolean checkCompatibleType()");
    }
    return checkCompatibleType(this.leftType, this.rightType);
  }

  @Override
  public String toString() {
    return "||";
  }

  @Override
  public Symbol calculate() {
    if (MaTJ.isLogging()) {
      MaTJ.logger.info("ConditionalOr#calculate");
    }
    // The left value performs the operation, with the right passed as its argument.
    return ((Constant) this.left).conditionalOr((Constant) this.right);
  }

  @Override
  public String getExpression(Expression stack, Operator parent, boolean lookahead) {
    return null;
  }
}
