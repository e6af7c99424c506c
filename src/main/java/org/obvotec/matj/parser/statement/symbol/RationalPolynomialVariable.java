package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.nfc.scalar.DoubleRationalPolynomial;

/**
 * <h1>RationalPolynomialVariable</h1>
 * <hr>
 */
public class RationalPolynomialVariable extends Variable {

  /**
   * @param name name of the value
   */
  public RationalPolynomialVariable(String name) {
    // An unassigned variable starts as the constant 0.
    this(name, new RationalPolynomialConstant(0));
  }

  /**
   * @param name name of the value
   * @param value value of this variable
   */
  public RationalPolynomialVariable(String name, RationalPolynomialConstant value) {
    super(name, value, Type.RATIONAL);
  }

  /**
   * @param name name of the value
   * @param value value of this variable
   */
  public RationalPolynomialVariable(String name, DoubleRationalPolynomial value) {
    // The raw polynomial is wrapped here, so the stored value is always a
    // RationalPolynomialConstant.
    super(name, new RationalPolynomialConstant(value), Type.RATIONAL);
  }

  @Override
  public DoubleRationalPolynomial getConstant() {
    // This cast relies on every constructor here storing a RationalPolynomialConstant.
    return ((RationalPolynomialConstant) getValue()).getConstant();
  }

  @Override
  public String toString() {
    return "RationalPolynomial " + getName();
  }

  @Override
  public String getDescription() {
    // A short type label that differs from toString's "RationalPolynomial".
    return "Rational";
  }

  @Override
  public String getLanguageTypeName() {
    return null;
  }
}
