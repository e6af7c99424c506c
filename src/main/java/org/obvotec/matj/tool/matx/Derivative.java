package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoublePolynomialMatrix;
import org.obvotec.nfc.matrix.DoubleRationalPolynomialMatrix;
import org.obvotec.nfc.matrix.PolynomialMatrix;
import org.obvotec.nfc.matrix.RationalPolynomialMatrix;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;
import org.obvotec.nfc.scalar.Polynomial;
import org.obvotec.nfc.scalar.RationalPolynomial;

/**
 * 微分
 * 
 *
 */
public class Derivative {
  /**
   * scalar
   * @param a
   * @return 微分結果
   */
  public static int derivative(int a) {
    // A constant's derivative is zero whatever a is.
    return 0;
  }
  
  /**
   * scalar
   * @param a
   * @return 微分結果
   */
  public static double derivative(double a) {
    // A real constant always differentiates to zero.
    return 0;
  }
  
  /**
   * scalar
   * @param a
   * @return 微分結果
   */
  public static DoubleComplexNumber derivative(DoubleComplexNumber a) {
    // A new complex zero is made on every call.
    return new DoubleComplexNumber(0, 0);
  }
  
  /**
   * polynomial
   * @param a
   * @return 微分結果
   */
  public static DoublePolynomial derivative(Polynomial a) {
    // The argument is cast to DoublePolynomial, and the library result is cast back to
    // DoublePolynomial.
    return (DoublePolynomial) ((DoublePolynomial)a).derivative();
  }
  
  /**
   * polynomial
   * @param a
   * @return 微分結果
   */
  public static DoublePolynomial derivative(Polynomial a, int order) {
    // order is passed to the library unchanged, with no range check here.
    return ((DoublePolynomial)a).derivative(order);
  }
  
  /**
   * rational polynomial
   * @param a
   * @return 微分結果
   */
  public static DoubleRationalPolynomial derivative(RationalPolynomial a) {
    // Any RationalPolynomial that is not a DoubleRationalPolynomial throws ClassCastException
    // here.
    return derivative((DoubleRationalPolynomial) a);
  }
  
  /**
   * rational polynomial
   * @param a
   * @return 微分結果
   */
  public static DoubleRationalPolynomial derivative(DoubleRationalPolynomial a) {
    // derivative() is declared with a wider type, so the result is narrowed back.
    return (DoubleRationalPolynomial) a.derivative();
  }
  
  /**
   * rational polynomial
   * @param a
   * @return 微分結果
   */
  public static DoubleRationalPolynomial derivative(DoubleRationalPolynomial a, int order) {
    // order is passed to the library unchanged, and the result is narrowed to
    // DoubleRationalPolynomial.
    return (DoubleRationalPolynomial) a.derivative(order);
  }
  
  /**
   * polynomial matrix
   * @param a
   * @return 微分結果
   */
  public static DoublePolynomialMatrix derivative(PolynomialMatrix a) {
    // Only DoublePolynomialMatrix is supported; other PolynomialMatrix types throw
    // ClassCastException.
    return derivative((DoublePolynomialMatrix) a);
  }
  
  /**
   * polynomial matrix
   * @param a
   * @return 微分結果
   */
  public static DoublePolynomialMatrix derivative(DoublePolynomialMatrix a) {
    return (DoublePolynomialMatrix) a.derivative();
  }
  
  /**
   * polynomial matrix
   * @param a
   * @return 微分結果
   */
  public static DoublePolynomialMatrix derivative(PolynomialMatrix a, int order) {
    return derivative((DoublePolynomialMatrix) a, order);
  }
  
  /**
   * polynomial matrix
   * @param a
   * @return 微分結果
   */
  public static DoublePolynomialMatrix derivative(DoublePolynomialMatrix a, int order) {
    // order is passed through unchecked, and the result is narrowed to DoublePolynomialMatrix.
    return (DoublePolynomialMatrix) a.derivative(order);
  }
  
  /**
   * rational polynomial matrix
   * @param a
   * @return 微分結果
   */
  public static DoubleRationalPolynomialMatrix derivative(RationalPolynomialMatrix a) {
    // Only DoubleRationalPolynomialMatrix is supported; other types throw ClassCastException.
    return derivative((DoubleRationalPolynomialMatrix) a);
  }
  
  /**
   * rational polynomial matrix
   * @param a
   * @return 微分結果
   */
  public static DoubleRationalPolynomialMatrix derivative(DoubleRationalPolynomialMatrix a) {
    return (DoubleRationalPolynomialMatrix) a.derivative();
  }
  
  /**
   * rational polynomial matrix
   * @param a
   * @return 微分結果
   */
  public static DoubleRationalPolynomialMatrix derivative(RationalPolynomialMatrix a, int order) {
    return derivative((DoubleRationalPolynomialMatrix) a, order);
  }
  
  /**
   * rational polynomial matrix
   * @param a
   * @return 微分結果
   */
  public static DoubleRationalPolynomialMatrix derivative(DoubleRationalPolynomialMatrix a, int order) {
    // order is passed through unchecked, and the result is narrowed to
    // DoubleRationalPolynomialMatrix.
    return (DoubleRationalPolynomialMatrix) a.derivative(order);
  }
}
