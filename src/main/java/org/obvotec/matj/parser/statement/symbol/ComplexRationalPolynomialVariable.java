/*
 * Wraps a name around a ComplexRationalPolynomialConstant so the value can be read back as a
 * DoubleComplexRationalPolynomial. Every constructor ends in the superclass with the RATIONAL type
 * tag, yet isComplex reports true, so type checks and complex checks give different answers for
 * this variable.
 */
package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.nfc.scalar.DoubleComplexRationalPolynomial;

/**
 * Complex rational polynomial type Variable.
 */
public class ComplexRationalPolynomialVariable extends Variable {

  /**
   * 値0を持つ変数を生成する。
   * 
   * @param name String
   */
  public ComplexRationalPolynomialVariable(String name) {
    // The new variable starts from a constant built from the integer 0 instead of being left
    // without a value.
    this(name, new ComplexRationalPolynomialConstant(0));
  }

  /**
   * 複素有理多項式定数を保持する変数を生成する。
   * 
   * @param name String
   * @param value ComplexRationalPolynomialConstant
   */
  public ComplexRationalPolynomialVariable(String name, ComplexRationalPolynomialConstant value) {
    super(name, value, Type.RATIONAL);
  }

  /**
   * ComplexRationalPolynomialVariable
   * @param name
   * @param value
   */
  public ComplexRationalPolynomialVariable(String name, DoubleComplexRationalPolynomial value) {
    // A raw polynomial is wrapped in a new constant first, so this constructor stores the same
    // Value type as the other two.
    super(name, new ComplexRationalPolynomialConstant(value), Type.RATIONAL);
  }

  /**
   * @see org.obvotec.matj.parser.statement.symbol.Variable#getConstant()
   */
  @Override
  public DoubleComplexRationalPolynomial getConstant() {
    // The cast expects the stored value to still be a ComplexRationalPolynomialConstant, which is
    // what each constructor here stores; any other Value would raise ClassCastException.
    return ((ComplexRationalPolynomialConstant) getValue()).getConstant();
  }

  /**
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    return "CoRationalPolynomial " + getName();
  }

  /**
   * @see org.obvotec.matj.parser.statement.symbol.Value#getDescription()
   */
  @Override
  public String getDescription() {
    return "DoubleComplexRationalPolynomial";
  }

  /**
   * @see org.obvotec.matj.parser.statement.symbol.Symbol#getLanguageTypeName()
   */
  @Override
  public String getLanguageTypeName() {
    return "DoubleComplexRationalPolynomial";
  }

  /**
   * @see org.obvotec.matj.parser.statement.symbol.Value#isComplex()
   */
  @Override
  public boolean isComplex() {
    return true;
  }
}
