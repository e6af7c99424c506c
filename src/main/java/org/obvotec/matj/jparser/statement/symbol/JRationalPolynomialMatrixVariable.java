/*
 * Names a rational polynomial matrix variable, optionally holding a MatrixConstant value, whose
 * generated Java type is DoubleRationalPolynomialMatrix.
 */
package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.MatrixConstant;
import org.obvotec.matj.parser.statement.symbol.RationalPolynomialMatrixVariable;

public class JRationalPolynomialMatrixVariable extends RationalPolynomialMatrixVariable {

  public JRationalPolynomialMatrixVariable(final String name) {
    super(name);

    return;
  }

  public JRationalPolynomialMatrixVariable(final String name, final MatrixConstant value) {
    super(name, value);

    return;
  }

  @Override
  public String getDescription() {
    // The description carries the Java type name, while toString uses the label without the Double
    // prefix.
    return "DoubleRationalPolynomialMatrix " + this.getName();
  }

  @Override
  public String getLanguageTypeName() {
    return "DoubleRationalPolynomialMatrix";
  }

  @Override
  public String toString() {
    return "RationalPolynomialMatrix " + this.getName();
  }
}
