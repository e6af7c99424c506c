/*
 * Represents a rational polynomial constant whose generated Java type is DoubleRationalPolynomial.
 * Constructors take a variable name, an int or a DoubleRationalPolynomial and pass it to
 * RationalPolynomialConstant.
 */
package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.RationalPolynomialConstant;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;

public class JRationalPolynomialConstant extends RationalPolynomialConstant {

  /**
   * コンストラクタ．
   * 
   * @param varName 変数名
   */
  public JRationalPolynomialConstant(final String varName) {
    super(varName);

    return;
  }

  /**
   * コンストラクタ．
   * 
   * @param value 値
   */
  public JRationalPolynomialConstant(final int value) {
    super(value);

    return;
  }

  /**
   * コンストラクタ．
   * 
   * @param value 値
   */
  public JRationalPolynomialConstant(final DoubleRationalPolynomial value) {
    super(value);

    return;
  }

  @Override
  public String getLanguageTypeName() {
    return "DoubleRationalPolynomial";
  }

  @Override
  public String toLanguageString() {
    // The emitted text is fixed and does not include the stored value.
    return "new DoubleRationalPolynomial(\"s\")";
  }
}
