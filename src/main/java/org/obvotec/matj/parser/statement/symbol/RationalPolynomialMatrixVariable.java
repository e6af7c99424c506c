package org.obvotec.matj.parser.statement.symbol;

/**
 * <h1>RationalPolynomialMatrixVariable</h1>
 * <hr>
 */
public class RationalPolynomialMatrixVariable extends MatrixVariable {


  /**
   * RationalPolynomialMatrixVariable.
   * 
   * @param name Name of the variable
   */
  public RationalPolynomialMatrixVariable(String name) {
    // By default it wraps a new, empty rational polynomial matrix constant.
    this(name, new RationalPolynomialMatrixConstant());
  }

  /**
   * @param name Name of the variable
   * @param value value of this variable.
   */
  public RationalPolynomialMatrixVariable(String name, MatrixConstant value) {
    super(name, value, Type.REAL_RATIONAL_MATRIX);
    // This sets the second type on the caller's constant itself, so that object is changed too.
    value.setSecondType(Type.RATIONAL);
  }

  @Override
  public String toString() {
    return "RationalPolynomialMatrix " + getName();
  }
}
