package org.obvotec.matj.cparser.statement.symbol.operator.binary;

import java.util.EnumSet;

import org.obvotec.matj.jparser.statement.symbol.operator.binary.JPower;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;

/**
 * C言語の式に変換するべき乗です。
 * Two Integer or Real operands use pow of the C library; other operands are written as JPower
 * writes them.
 */
public class CPower extends JPower {

  /**
   * 新しいべき乗を生成します。
   * 
   * @param bracketNotRequired 不要なカッコを省略する場合はtrue
   */
  public CPower(boolean bracketNotRequired) {
    super(bracketNotRequired);
  }

  @Override
  public String getExpression(Expression expr, Operator parent, boolean lookahead) {
    Expression exprTemp = (Expression) expr.clone();
    Type rightType = exprTemp.pop().getType(exprTemp);
    Type leftType = exprTemp.pop().getType(exprTemp);
    EnumSet<Type> set = EnumSet.of(Type.INTEGER, Type.REAL);
    if (!set.contains(leftType) || !set.contains(rightType)) {
      return super.getExpression(expr, parent, lookahead);
    }
    String right = expr.pop().getExpression(expr, this, true);
    String left = expr.pop().getExpression(expr, this, true);
    return "pow(" + left + ", " + right + ")";
  }
}
