/*
 * Builds a polynomial array constant from a parsed expression, adding nothing to what
 * PolynomialArrayConstant already does with it.
 */
package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.PolynomialArrayConstant;

public class JPolynomialArrayConstant extends PolynomialArrayConstant {

  /**
   * コンストラクタ．
   * 
   * @param expr 式
   */
  public JPolynomialArrayConstant(final Expression expr) {
    super(expr);

    return;
  }
}
