/*
 * Matrix constant tagged REAL_RATIONAL_MATRIX with secondary type RATIONAL; the no-argument form
 * starts from an empty Expression.
 */
package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.nfc.matrix.Matrix;

/**
 * <h1>RationalPolynomialMatrixConstant</h1>
 * <hr>
 */
public class RationalPolynomialMatrixConstant extends MatrixConstant {

  /**
   * RationalPolynomialMatrixConstant.
   */
  public RationalPolynomialMatrixConstant() {
    this(new Expression());
  }

  /**
   * @param expr expression
   */
  public RationalPolynomialMatrixConstant(Expression expr) {
    super(expr, Type.REAL_RATIONAL_MATRIX);
    this.setSecondType(Type.RATIONAL);
  }

  @Override
  public Class<? extends Matrix<?, ?>> getClassForMatj() {
    final String className = "org.obvotec.nfc.matrix.Matrix";
    try {
      final Class<?> cl = Class.forName(className);
      // The raw Class cast is needed because asSubclass yields Class<? extends Matrix>, which
      // cannot be assigned to Class<? extends Matrix<?, ?>> without an unchecked conversion.
      return (Class) cl.asSubclass(Matrix.class);
    } catch (final ClassNotFoundException e) {
      final String msg = "can't find class : " + className + ". return null";
      throw new RuntimeException(msg, e);
    }
  }
}
