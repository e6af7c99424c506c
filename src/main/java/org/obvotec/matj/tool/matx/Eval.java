package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.DoublePolynomialMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matrix.NumericalMatrix;
import org.obvotec.nfc.matx.MatxComplexArray;
import org.obvotec.nfc.matx.MatxRealArray;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;
import org.obvotec.nfc.scalar.NumericalScalar;
import org.obvotec.nfc.scalar.Polynomial;
import org.obvotec.nfc.scalar.RationalPolynomial;
import org.obvotec.nfc.scalar.Scalar;

/**
 * 評価
 */
public class Eval {

  /**
   * scalar
   * 
   * @param p
   * @param value
   * @return 評価結果
   */
  public static Scalar<?, ?> eval(Polynomial p, int value) {
    // The int form passes the value straight to any Polynomial, with no cast to the double form.
    return p.evaluate(value);
  }

  /**
   * scalar
   * 
   * @param p
   * @param value
   * @return 評価結果
   */
  public static Scalar<?, ?> eval(Polynomial p, double value) {
    // The double form needs a DoublePolynomial; other Polynomial types throw ClassCastException.
    return (Scalar) ((DoublePolynomial) p).evaluate(value);
  }

  /**
   * scalar
   * 
   * @param p
   * @param value
   * @return 評価結果
   */
  public static Scalar<?, ?> eval(Polynomial p, DoubleComplexNumber value) {
    // The polynomial is converted to complex coefficients first, so evaluating at a complex point
    // gives a complex scalar.
    return ((DoublePolynomial) p).toComplex().evaluate((NumericalScalar) value);
  }

  /**
   * scalar
   * 
   * @param p
   * @param value
   * @return 評価結果
   */
  public static Scalar eval(Polynomial p, RationalPolynomial value) {
    // This substitutes a rational polynomial for the variable, so the result is a symbolic scalar,
    // not a number.
    return (Scalar) p.evaluate(value);
  }

  /**
   * scalar matrix
   * 
   * @param p
   * @param value
   * @return 評価結果
   */
  public static Matrix eval(Polynomial p, Matrix value) {
    // value must be a DoubleMatrix. Matrix arguments go through evaluate, while the Matx array
    // overloads use evaluateElementWise, so the two must not be swapped.
    return p.evaluate((NumericalMatrix) (DoubleMatrix) value);
  }

  /**
   * scalar matrix
   * 
   * @param p
   * @param value
   * @return 評価結果
   */
  public static DoubleMatrix eval(DoublePolynomial p, DoubleMatrix value) {
    return p.evaluate(value);
  }

  /**
   * scalar matrix
   * 
   * @param p
   * @param value
   * @return 評価結果
   */
  public static DoubleComplexMatrix eval(DoublePolynomial p, DoubleComplexMatrix value) {
    // A real polynomial is made complex before a complex matrix is passed in, and the result is
    // narrowed to DoubleComplexMatrix.
    return (DoubleComplexMatrix) p.toComplex().evaluate((NumericalMatrix) value);
  }

  /**
   * scalar array
   * 
   * @param p
   * @param value
   * @return 評価結果
   */
  public static MatxRealArray eval(DoublePolynomial p, MatxRealArray value) {
    // Arrays are evaluated entry by entry, and the result is wrapped back into MatxRealArray.
    return new MatxRealArray(p.evaluateElementWise(value));
  }

  /**
   * scalar array
   * 
   * @param p
   * @param value
   * @return 評価結果
   */
  public static MatxComplexArray eval(DoublePolynomial p, MatxComplexArray value) {
    // The complex conversion and element-wise evaluation are followed by a narrowing to
    // DoubleComplexMatrix for the array wrapper.
    return new MatxComplexArray((DoubleComplexMatrix) p.toComplex().evaluateElementWise((NumericalMatrix) value));
  }

  /**
   * scallar
   * 
   * @param p
   * @param value
   * @return 評価結果
   */
  public static Scalar<?, ?> eval(RationalPolynomial p, int value) {
    return p.evaluate(value);
  }

  /**
   * scallar
   * 
   * @param p
   * @param value
   * @return 評価結果
   */
  public static Scalar<?, ?> eval(RationalPolynomial p, double value) {
    return p.evaluate(value);
  }

  /**
   * scallar
   * 
   * @param p
   * @param value
   * @return 評価結果
   */
  public static Scalar<?, ?> eval(RationalPolynomial p, DoubleComplexNumber value) {
    // A rational polynomial is evaluated at a complex point without a complex conversion, unlike
    // the Polynomial overload.
    return p.evaluate((NumericalScalar) value);
  }

  /**
   * scallar
   * 
   * @param p
   * @param value
   * @return 評価結果
   */
  public static Scalar<?, ?> eval(Polynomial p, Polynomial value) {
    return (Scalar) p.evaluate(value);
  }

  /**
   * scallar
   * 
   * @param p
   * @param value
   * @return 評価結果
   */
  public static Scalar eval(RationalPolynomial p, RationalPolynomial value) {
    return (Scalar) p.evaluate(value);
  }

  /**
   * scallar Matrix
   * 
   * @param p
   * @param value
   * @return 評価結果
   */
  public static DoubleMatrix eval(DoubleRationalPolynomial p, Matrix value) {
    // value must be a DoubleMatrix, or the cast throws ClassCastException, and the result is
    // narrowed to DoubleMatrix.
    return (DoubleMatrix) p.evaluate((NumericalMatrix) (DoubleMatrix) value);
  }

  /**
   * scallar Matrix
   * 
   * @param p
   * @param value
   * @return 評価結果
   */
  public static DoubleMatrix eval(DoubleRationalPolynomial p, DoubleMatrix value) {
    return (DoubleMatrix) p.evaluate((NumericalMatrix) value);
  }

  /**
   * scallar Matrix
   * 
   * @param p
   * @param value
   * @return 評価結果
   */
  public static DoubleComplexMatrix eval(DoubleRationalPolynomial p, DoubleComplexMatrix value) {
    // The rational polynomial is made complex before it takes a complex matrix.
    return (DoubleComplexMatrix) p.toComplex().evaluate((NumericalMatrix) value);
  }

  /**
   * scallar Array
   * 
   * @param p
   * @param value
   * @return 評価結果
   */
  public static MatxRealArray eval(DoubleRationalPolynomial p, MatxRealArray value) {
    // Arrays use element-wise evaluation; the result is narrowed to DoubleMatrix and wrapped.
    return new MatxRealArray((DoubleMatrix) p.evaluateElementWise((NumericalMatrix) value));
  }

  /**
   * scallar Array
   * 
   * @param p
   * @param value
   * @return 評価結果
   */
  public static MatxComplexArray eval(DoubleRationalPolynomial p, MatxComplexArray value) {
    return new MatxComplexArray((DoubleComplexMatrix) p.toComplex().evaluateElementWise((NumericalMatrix) value));
  }

  /**
   * 
   * @param p
   * @param value
   * @return 評価結果
   */
  public static MatxComplexArray eval(RationalPolynomial p, MatxComplexArray value) {
    // Only DoubleRationalPolynomial is accepted; other RationalPolynomial types throw
    // ClassCastException.
    return new MatxComplexArray((DoubleComplexMatrix) ((DoubleRationalPolynomial) p).toComplex().evaluateElementWise((NumericalMatrix) value));
  }

  /**
   * scallar Polynomial Matrix
   * 
   * @param p
   * @param value
   * @return 評価結果
   */
  public static DoubleMatrix eval(DoublePolynomialMatrix p, int value) {
    // Setting the variable in every entry to the scalar gives a constant matrix, narrowed to
    // DoubleMatrix.
    return (DoubleMatrix) p.evaluate(value);
  }

  /**
   * scallar Polynomial Matrix
   * 
   * @param p
   * @param value
   * @return 評価結果
   */
  public static DoubleMatrix eval(DoublePolynomialMatrix p, double value) {
    return (DoubleMatrix) p.evaluate(value);
  }
}
