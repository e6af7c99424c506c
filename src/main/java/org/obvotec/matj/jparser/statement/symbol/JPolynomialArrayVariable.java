/*
 * Creates a named polynomial array variable holding an ArrayConstant value, passing both to
 * PolynomialArrayVariable without adding behavior.
 */
package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.ArrayConstant;
import org.obvotec.matj.parser.statement.symbol.PolynomialArrayVariable;

public class JPolynomialArrayVariable extends PolynomialArrayVariable {

  public JPolynomialArrayVariable(final String name, final ArrayConstant value) {
    super(name, value);

    return;
  }
}
