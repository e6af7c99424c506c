/*
 * Real matrix constant of type REAL_MATRIX with REAL elements; the no-argument form starts from an
 * empty Expression.
 */
package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.nfc.matrix.DoubleMatrix;

/**
 * 実数行列定数.
 */
public class RealMatrixConstant extends MatrixConstant {
  /**
   * コンストラクタです．
   */
  public RealMatrixConstant() {
    this(new Expression());
  }

  /**
   * コンストラクタです．
   * @param expr 変数値
   */
  public RealMatrixConstant(Expression expr) {
    super(expr, Type.REAL_MATRIX);
    super.setSecondType(Type.REAL);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    // Throws ClassCastException if the held constant is not a DoubleMatrix.
    return ((DoubleMatrix) getConstant()).toMmString();
  }
}
