package org.obvotec.matj.cparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.RationalPolynomialConstant;
import org.obvotec.matj.parser.statement.symbol.RationalPolynomialVariable;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;

/**
 * RationalPolynomialVariable クラス。
 * <p>
 * RationalPolynomialVariable を表します。。
 * 
 */
public class CRationalPolynomialVariable extends RationalPolynomialVariable {
  /**
   * 名前を与え、新しい RationalPolynomialVariable を作成します。。
   * 
   * @param name The name of the new variable.
   */
  public CRationalPolynomialVariable(final String name) {
    super(name);
  }

  /**
   * 名前と値を与え、新しい RationalPolynomialVariable を作成します。。
   * 
   * @param name The name of the new variable.
   * @param value Its initial value.
   */
  public CRationalPolynomialVariable(final String name, final RationalPolynomialConstant value) {
    super(name, value);
  }

  /**
   * 名前と値を与え、新しい RationalPolynomialVariable を作成します。。
   * 
   * @param name The name of the new variable.
   * @param value Its initial value.
   */
  public CRationalPolynomialVariable(final String name, final DoubleRationalPolynomial value) {
    // Takes a numeric rational polynomial directly as the initial value, not wrapped in a
    // RationalPolynomialConstant.
    super(name, value);
  }

  /*
   * (非 Javadoc)
   * 
   * @see org.obvotec.matj.parser.statement.symbol.Symbol#getDescription()
   */
  @Override
  public String getDescription() {
    // The description reads like a C declaration, e.g. "Rational r" for a variable named r.
    // toString returns this same text.
    return "Rational " + getName();
  }

  /*
   * (非 Javadoc)
   * 
   * @see org.obvotec.matj.parser.statement.symbol.Symbol#getLanguageTypeName()
   */
  @Override
  public String getLanguageTypeName() {
    // C type name for a single rational polynomial; the matrix form uses RaMatrix instead.
    return "Rational";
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
