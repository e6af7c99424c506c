/*
 * Inverse operator, shown as ~. The static check pops the top entry of a clone of an expression,
 * and the instance check uses the oprandType set by MonadicOperator.calc. Both accept only the
 * types in one fixed set. calculate returns Constant.inverse of the resolved operand.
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
 * 逆数演算子です。
 */
public class Inverse extends MonadicOperator {

  /**
   * {@link Inverse}を構築します。
   */
  public Inverse() {
    this(false);
  }

  /**
   * {@link Inverse}を構築します。
   * 
   * @param bracketNotRequired 括弧を必要とするかどうか
   */
  public Inverse(boolean bracketNotRequired) {
    // Passes 8 as the priority to MonadicOperator.
    super(8, bracketNotRequired);
  }

  public static boolean checkCompatibleType(Expression expr) {

    // Pops from the clone, not from expr.
    Expression exprTemp = ((Expression) expr.clone());
    Type leftType = exprTemp.pop().getType(exprTemp);

    return checkCompatibleType(leftType);
  }

  private static boolean checkCompatibleType(Type leftType) {
    // Unlike the type sets of the other operators in these files, this one also holds STRING. A
    // string operand therefore passes the check and reaches Constant.inverse.
    EnumSet<Type> set =
        EnumSet.of(Type.INTEGER, Type.REAL, Type.COMPLEX, Type.POLYNOMIAL, Type.RATIONAL,
            Type.MATRIX, Type.REAL_MATRIX, Type.COMPLEX_MATRIX, Type.REAL_POLYNOMIAL_MATRIX,
            Type.COMPLEX_POLYNOMIAL_MATRIX, Type.REAL_RATIONAL_MATRIX, Type.COMPLEX_RATIONAL_MATRIX,
            Type.ARRAY, Type.VARIANT, Type.STRING);
    return set.contains(leftType);
  }

  @Override
  public boolean checkCompatibleType() {
    if (MaTJ.isLogging()) {
      MaTJ.logger.info("Inverse#public boolean checkCompatibleType()");
    }

    return checkCompatibleType(this.oprandType);
  }

  @Override
  public String toString() {
    return "~";
  }

  @Override
  public Symbol calculate() {
    if (MaTJ.isLogging()) {
      MaTJ.logger.info("Inverse#calculate");
    }
    // readOprand has unwrapped and resolved the operand before this cast.
    return ((Constant) oprand).inverse();
  }

  @Override
  public String getExpression(final Expression stack, Operator parent, boolean lookahead) {

    return null;

  }
}
