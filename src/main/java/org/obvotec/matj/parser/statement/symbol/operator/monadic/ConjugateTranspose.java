/*
 * Conjugate transpose operator. Its static check tests the top entry of an expression, and its
 * instance check tests the oprandType filled in by MonadicOperator.calc. Both accept exactly the
 * types in one fixed set. calculate returns Constant.conjugateTranspose of the resolved operand.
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
 * 転置演算子です。
 */
public class ConjugateTranspose extends MonadicOperator {

  /**
   * {@link ConjugateTranspose}を構築します。
   */
  public ConjugateTranspose() {
    this(false);
  }

  /**
   * {@link ConjugateTranspose}を構築します。
   * 
   * @param bracketNotRequired 前の優先演算子が括弧で囲まれる必要があるか
   */
  public ConjugateTranspose(boolean bracketNotRequired) {
    // Passes 9 as the priority to MonadicOperator.
    super(9, bracketNotRequired);
  }

  public static boolean checkCompatibleType(Expression expr) {

    // Pops the operand from a clone, not from expr itself.
    Expression exprTemp = ((Expression) expr.clone());
    Type leftType = exprTemp.pop().getType(exprTemp);

    return checkCompatibleType(leftType);
  }

  private static boolean checkCompatibleType(Type leftType) {

    // STRING and BOOLEAN are not in this set, so such operands are rejected.
    EnumSet<Type> set =
        EnumSet.of(Type.INTEGER, Type.REAL, Type.COMPLEX, Type.POLYNOMIAL, Type.RATIONAL,
            Type.MATRIX, Type.REAL_MATRIX, Type.COMPLEX_MATRIX, Type.REAL_POLYNOMIAL_MATRIX,
            Type.COMPLEX_POLYNOMIAL_MATRIX, Type.REAL_RATIONAL_MATRIX, Type.COMPLEX_RATIONAL_MATRIX,
            Type.ARRAY, Type.VARIANT);

    return set.contains(leftType);
  }

  @Override
  public boolean checkCompatibleType() {
    if (MaTJ.isLogging()) {
      MaTJ.logger.info("ConjugateTranspose#public boolean checkCompatibleType()");
    }

    return checkCompatibleType(this.oprandType);
  }

  @Override
  public Symbol calculate() {
    if (MaTJ.isLogging()) {
      MaTJ.logger.info("ConjugateTranspose#calculate");
    }
    // readOprand has already unwrapped sub-arrays and resolved variables before this runs, so the
    // cast receives the operand's value.
    return ((Constant) oprand).conjugateTranspose();
  }

  @Override
  public String getExpression(final Expression stack, Operator parent, boolean lookahead) {
    return null;

  }
}
