/*
 * Names a polynomial matrix variable whose value is a MatrixConstant and whose generated Java type
 * is DoublePolynomialMatrix.
 */
package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.MatrixConstant;
import org.obvotec.matj.parser.statement.symbol.PolynomialMatrixVariable;

public class JPolynomialMatrixVariable extends PolynomialMatrixVariable {

  /**
   * Creates JPolynomialMatrixVariable from specified name.
   * 
   * @param name name of the variable.
   */
  public JPolynomialMatrixVariable(final String name) {
    // With only a name, the value is a new empty JPolynomialMatrixConstant.
    this(name, new JPolynomialMatrixConstant());

    return;
  }

  public JPolynomialMatrixVariable(final String name, final MatrixConstant value) {
    super(name, value);

    return;
  }

  @Override
  public String getDescription() {
    // The description uses the Java type name, while toString uses the shorter label without the
    // Double prefix.
    return "DoublePolynomialMatrix " + this.getName();
  }

  @Override
  public String getLanguageTypeName() {
    return "DoublePolynomialMatrix";
  }

  @Override
  public String toString() {
    return "PolynomialMatrix " + this.getName();
  }
}
