/*
 * Generic scalar constant of type SCALAR whose type name, toString and language string are all
 * "Scalar".
 */
package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.matj.MaTJ;

/**
 * スカラ定数を表すクラスです．
 */
public class ScalarConstant extends Constant {

  /**
   * コンストラクタです．
   */
  public ScalarConstant() {
    super(Type.SCALAR);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getLanguageTypeName() {
    return "Scalar";
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    return "Scalar";
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toLanguageString() {
    return "Scalar";
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Class<?> getClassForMatj() {
    // Logs a warning and then always throws UnsupportedOperationException, so callers never
    // receive a class.
    MaTJ.logger.warning("not implemented. return null.");
    throw new UnsupportedOperationException();
  }
}
