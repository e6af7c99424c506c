package org.obvotec.matj.cparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.MatrixConstant;
import org.obvotec.matj.parser.statement.symbol.RationalPolynomialMatrixVariable;

/**
 * RationalPolynomialMatrixVariable クラス。
 * <p>
 * RationalPolynomialMatrixVariable を表します。。
 * 
 */
public class CRationalPolynomialMatrixVariable extends RationalPolynomialMatrixVariable {
  /**
   * 名前と値を与え、新しい RationalPolynomialMatrixVariable を作成します。
   * 
   * @param name The name of the new variable.
   * @param value Its initial value.
   */
  public CRationalPolynomialMatrixVariable(final String name, final MatrixConstant value) {
    super(name, value);
  }

  /*
   * (非 Javadoc)
   * 
   * @see org.obvotec.matj.parser.statement.symbol.Symbol#getDescription()
   */
  @Override
  public String getDescription() {
    // The description reads like a C declaration, e.g. "RaMatrix A" for a variable A. toString
    // returns the same text.
    return "RaMatrix " + getName();
  }

  /*
   * (非 Javadoc)
   * 
   * @see org.obvotec.matj.parser.statement.symbol.Symbol#getLanguageTypeName()
   */
  @Override
  public String getLanguageTypeName() {
    // Same C type name as CRationalPolynomialMatrixConstant, so variables and constants of this
    // kind share one type.
    return "RaMatrix";
  }

  /*
   * (非 Javadoc)
   * 
   * @see org.obvotec.matj.parser.statement.symbol.Symbol#toString()
   */
  @Override
  public String toString() {
    return getDescription();
  }
}
