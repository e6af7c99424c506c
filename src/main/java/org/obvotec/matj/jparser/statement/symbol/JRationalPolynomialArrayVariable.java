/*
 * Creates a named rational polynomial array variable holding an ArrayConstant value, passing both
 * to RationalPolynomialArrayVariable with no added behavior.
 */
package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.ArrayConstant;
import org.obvotec.matj.parser.statement.symbol.RationalPolynomialArrayVariable;

public class JRationalPolynomialArrayVariable extends RationalPolynomialArrayVariable {

  public JRationalPolynomialArrayVariable(final String name, final ArrayConstant value) {
    super(name, value);

    return;
  }
}
