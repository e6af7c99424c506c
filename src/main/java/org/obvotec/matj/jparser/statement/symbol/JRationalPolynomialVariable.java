/*
 * Names a rational polynomial variable whose generated Java type is DoubleRationalPolynomial. The
 * value can be omitted or given as a RationalPolynomialConstant or a DoubleRationalPolynomial, and
 * each form is handed to RationalPolynomialVariable.
 */
package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.RationalPolynomialConstant;
import org.obvotec.matj.parser.statement.symbol.RationalPolynomialVariable;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;

public class JRationalPolynomialVariable extends RationalPolynomialVariable {

  public JRationalPolynomialVariable(final String name) {
    super(name);

    return;
  }

  public JRationalPolynomialVariable(final String name, final RationalPolynomialConstant value) {
    super(name, value);

    return;
  }

  public JRationalPolynomialVariable(final String name, final DoubleRationalPolynomial value) {
    super(name, value);

    return;
  }

  @Override
  public String getDescription() {
    // The description prefixes the name with DoubleRationalPolynomial, whereas toString uses the
    // label RationalPolynomial.
    return "DoubleRationalPolynomial " + this.getName();
  }

  @Override
  public String getLanguageTypeName() {
    return "DoubleRationalPolynomial";
  }

  @Override
  public String toString() {
    return "RationalPolynomial " + this.getName();
  }
}
