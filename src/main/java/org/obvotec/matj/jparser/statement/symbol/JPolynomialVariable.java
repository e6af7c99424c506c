/*
 * Names a polynomial variable whose generated Java type is DoublePolynomial. The value can be left
 * out or given as a PolynomialConstant or a DoublePolynomial, and each form goes straight to
 * PolynomialVariable.
 */
package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.PolynomialConstant;
import org.obvotec.matj.parser.statement.symbol.PolynomialVariable;
import org.obvotec.nfc.scalar.DoublePolynomial;

public class JPolynomialVariable extends PolynomialVariable {

  /**
   * Creates JPolynomialVariable from specified name.
   * 
   * @param name name of the variable.
   */
  public JPolynomialVariable(final String name) {
    super(name);

    return;
  }

  public JPolynomialVariable(final String name, final PolynomialConstant value) {
    super(name, value);

    return;
  }

  public JPolynomialVariable(final String name, final DoublePolynomial value) {
    super(name, value);

    return;
  }

  @Override
  public String getDescription() {
    // The description prefixes the name with the Java type DoublePolynomial, whereas toString uses
    // the label Polynomial.
    return "DoublePolynomial " + this.getName();
  }

  @Override
  public String getLanguageTypeName() {
    return "DoublePolynomial";
  }

  @Override
  public String toString() {
    return "Polynomial " + this.getName();
  }
}
