/*
 * Represents a polynomial constant whose generated Java type is DoublePolynomial. Each constructor
 * passes its argument to PolynomialConstant and then attaches a new MaTJModelFactory; the argument
 * can be a variable name, an int or a DoublePolynomial. The source text from toLanguageString is
 * the fixed new DoublePolynomial("s"), so the stored value never appears in it.
 */
package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.matj.modelfactory.MaTJModelFactory;
import org.obvotec.matj.parser.statement.symbol.PolynomialConstant;
import org.obvotec.nfc.scalar.DoublePolynomial;

public class JPolynomialConstant extends PolynomialConstant {

  /**
   * コンストラクタ．
   * 
   * @param varName 変数名
   */
  public JPolynomialConstant(final String varName) {
    super(varName);
    this.setModelFactory(new MaTJModelFactory());

    return;
  }

  /**
   * コンストラクタ．
   * 
   * @param value 値
   */
  public JPolynomialConstant(final int value) {
    super(value);
    this.setModelFactory(new MaTJModelFactory());

    return;
  }

  /**
   * コンストラクタ．
   * 
   * @param value 値
   */
  public JPolynomialConstant(final DoublePolynomial value) {
    super(value);
    this.setModelFactory(new MaTJModelFactory());

    return;
  }

  @Override
  public String getLanguageTypeName() {
    return "DoublePolynomial";
  }

  @Override
  public String toLanguageString() {
    return "new DoublePolynomial(\"s\")";
  }
}
