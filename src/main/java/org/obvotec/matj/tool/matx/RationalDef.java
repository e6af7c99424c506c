/*
 * Converts scalars, polynomials, rational polynomials and coefficient vectors into real or complex
 * rational polynomials. Rational overloads give a DoubleRationalPolynomial except for complex
 * scalars. CoRational overloads give a DoubleComplexRationalPolynomial, often by first building
 * the matching polynomial and then wrapping it. Coefficient vectors are reversed left to right and
 * read as real matrices, and arguments typed by an interface are cast to the real subtype, so
 * mismatched runtime types throw ClassCastException. Variable names and lists given to Rational
 * are rejected with IllegalArgumentException.
 */
package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxArray;
import org.obvotec.nfc.matx.MatxList;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoubleComplexPolynomial;
import org.obvotec.nfc.scalar.DoubleComplexRationalPolynomial;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;
import org.obvotec.nfc.scalar.Polynomial;
import org.obvotec.nfc.scalar.RationalPolynomial;

public class RationalDef {

  public static DoubleRationalPolynomial Rational(int value) {
    return new DoubleRationalPolynomial(value);
  }

  public static DoubleRationalPolynomial Rational(double value) {
    return new DoubleRationalPolynomial(value);
  }

  public static DoubleComplexRationalPolynomial Rational(DoubleComplexNumber value) {
    return new DoubleComplexRationalPolynomial(value);
  }


  /**
   * The Polynomial argument must be a DoublePolynomial at runtime; it is cast and then wrapped in
   * a new DoubleRationalPolynomial.
   */
  public static DoubleRationalPolynomial Rational(Polynomial value) {
    return new DoubleRationalPolynomial((DoublePolynomial) value);
  }

  public static DoubleRationalPolynomial Rational(DoublePolynomial value) {
    return new DoubleRationalPolynomial(value);
  }

  /**
   * This performs the same conversion as Rational(Polynomial), under a separate name.
   */
  public static DoubleRationalPolynomial DoubleRational(Polynomial value) {
    return new DoubleRationalPolynomial((DoublePolynomial) value);
  }

  /**
   * This is only a cast: the same instance comes back, and a RationalPolynomial of any other
   * runtime type throws ClassCastException.
   */
  public static DoubleRationalPolynomial Rational(RationalPolynomial value) {
    return (DoubleRationalPolynomial) value;
  }

  public static DoubleRationalPolynomial Rational(DoubleRationalPolynomial value) {
    return value;
  }


  /**
   * The variable is set on the caller's object before the cast, and that same object is returned,
   * so the input is changed even if the cast throws.
   */
  public static DoubleRationalPolynomial Rational(RationalPolynomial value, String variableName) {
    value.setVariable(variableName);
    return (DoubleRationalPolynomial) value;
  }

  public static DoubleRationalPolynomial Rational(DoubleRationalPolynomial value, String variableName) {
    value.setVariable(variableName);
    return value;
  }

  /**
   * The matrix is flipped first and the result is cast to DoubleMatrix, so [1 2 3] reaches
   * DoublePolynomial as [3 2 1]. A flipped matrix that is not a DoubleMatrix throws
   * ClassCastException.
   */
  public static DoubleRationalPolynomial Rational(Matrix value) {
    return new DoubleRationalPolynomial(new DoublePolynomial((DoubleMatrix) value.flipLeftRight()));
  }

  public static DoubleRationalPolynomial Rational(DoubleMatrix value) {
    return new DoubleRationalPolynomial(new DoublePolynomial((DoubleMatrix) value.flipLeftRight()));
  }

  /**
   * The flipped array must be a DoubleMatrix at runtime, or the cast throws ClassCastException.
   */
  public static DoubleRationalPolynomial Rational(MatxArray<?, ?> value) {
    return new DoubleRationalPolynomial(new DoublePolynomial((DoubleMatrix) value.flipLeftRight()));
  }

  /**
   * This always throws: a bare variable name is never turned into a rational here, unlike
   * PolynomialDef, which accepts one.
   */
  public static void Rational(String variableName) {
    throw new IllegalArgumentException("(String), Can't be transformed to a Rational");
  }

  public static void Rational(MatxList value) {
    throw new IllegalArgumentException("(List), Can't be transformed to a Rational");
  }

  public static DoubleComplexRationalPolynomial CoRational(int value) {
    return new DoubleComplexRationalPolynomial(value);
  }

  public static DoubleComplexRationalPolynomial CoRational(double value) {
    return new DoubleComplexRationalPolynomial(value);
  }

  public static DoubleComplexRationalPolynomial CoRational(DoubleComplexNumber value) {
    return new DoubleComplexRationalPolynomial(value);
  }


  /**
   * The conversion takes two wraps: the real polynomial is first lifted to a
   * DoubleComplexPolynomial, then made rational.
   */
  public static DoubleComplexRationalPolynomial CoRational(Polynomial value) {
    return new DoubleComplexRationalPolynomial(new DoubleComplexPolynomial((DoublePolynomial) value));
  }

  public static DoubleComplexRationalPolynomial CoRational(DoublePolynomial value) {
    return new DoubleComplexRationalPolynomial(new DoubleComplexPolynomial(value));
  }

  /**
   * The rational argument must be a DoubleRationalPolynomial at runtime; any other type fails the
   * cast.
   */
  public static DoubleComplexRationalPolynomial CoRational(RationalPolynomial value) {
    return new DoubleComplexRationalPolynomial((DoubleRationalPolynomial) value);
  }

  public static DoubleComplexRationalPolynomial CoRational(DoubleRationalPolynomial value) {
    return new DoubleComplexRationalPolynomial(value);
  }


  /**
   * The variable is set on the caller's real object, which is then converted, so the input is
   * changed as well as the result.
   */
  public static DoubleComplexRationalPolynomial CoRational(RationalPolynomial value, String variableName) {
    value.setVariable(variableName);
    return new DoubleComplexRationalPolynomial((DoubleRationalPolynomial) value);
  }

  public static DoubleComplexRationalPolynomial CoRational(DoubleRationalPolynomial value, String variableName) {
    value.setVariable(variableName);
    return new DoubleComplexRationalPolynomial(value);
  }

  /**
   * The flipped matrix is cast to DoubleMatrix, so only real coefficients reach the complex
   * polynomial, in reversed order.
   */
  public static DoubleComplexRationalPolynomial CoRational(Matrix value) {
    return new DoubleComplexRationalPolynomial(new DoubleComplexPolynomial((DoubleMatrix) value.flipLeftRight()));
  }

  public static DoubleComplexRationalPolynomial CoRational(DoubleMatrix value) {
    return new DoubleComplexRationalPolynomial(new DoubleComplexPolynomial((DoubleMatrix) value.flipLeftRight()));
  }

  /**
   * As with the Matrix overload, the flipped array must be a DoubleMatrix at runtime, or the cast
   * throws ClassCastException.
   */
  public static DoubleComplexRationalPolynomial CoRational(MatxArray<?, ?> value) {
    return new DoubleComplexRationalPolynomial(new DoubleComplexPolynomial((DoubleMatrix) value.flipLeftRight()));
  }
}
