/*
 * Converts scalars, variable names, coefficient vectors and existing polynomials into real or
 * complex polynomial objects, with the overload picked by the static argument type. Polynomial
 * overloads give a real DoublePolynomial unless the input is complex, and CoPolynomial overloads
 * build a DoubleComplexPolynomial. Matrix inputs are reversed left to right before construction.
 * Arguments typed as the general Polynomial or Matrix are cast down to the real subtype, so a
 * mismatched runtime type fails with ClassCastException. Rational polynomials, and lists passed to
 * Polynomial, are rejected with IllegalArgumentException.
 */
package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxArray;
import org.obvotec.nfc.matx.MatxList;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoubleComplexPolynomial;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;
import org.obvotec.nfc.scalar.Polynomial;

public class PolynomialDef {

  public static DoublePolynomial Polynomial(String variableName) {
    return new DoublePolynomial(variableName);
  }

  public static DoublePolynomial Polynomial(int value) {
    return new DoublePolynomial(value);
  }

  public static DoublePolynomial Polynomial(double value) {
    return new DoublePolynomial(value);
  }

  public static DoubleComplexPolynomial Polynomial(DoubleComplexNumber value) {
    return new DoubleComplexPolynomial(value);
  }

  /**
   * This is only a narrowing cast: the same instance comes back, and any runtime type other than
   * DoublePolynomial throws ClassCastException.
   */
  public static DoublePolynomial Polynomial(Polynomial value) {
    return (DoublePolynomial) value;
  }

  public static DoublePolynomial Polynomial(DoublePolynomial value) {
    return value;
  }

  /**
   * The variable is renamed on the caller's object before the cast, so the argument is changed
   * even if the cast then throws.
   */
  public static DoublePolynomial Polynomial(Polynomial value, String variableName) {
    value.setVariable(variableName);
    return (DoublePolynomial) value;
  }

  /**
   * The argument is modified in place and returned, not copied.
   */
  public static DoublePolynomial Polynomial(DoublePolynomial value, String variableName) {
    value.setVariable(variableName);
    return value;
  }

  /**
   * The cast to DoubleMatrix means a complex coefficient matrix throws ClassCastException here;
   * the two-argument Matrix overload is the one that accepts complex vectors.
   */
  public static DoublePolynomial Polynomial(Matrix coefficientVector) {
    return Polynomial((DoubleMatrix) coefficientVector);
  }

  /**
   * The coefficient vector is reversed before construction, so [1 2 3] reaches the
   * DoublePolynomial constructor as [3 2 1].
   */
  public static DoublePolynomial Polynomial(DoubleMatrix coefficientVector) {
    return new DoublePolynomial(coefficientVector.flipLeftRight());
  }

  /**
   * The result is chosen by runtime type: a real matrix gives a DoublePolynomial, a complex one
   * gives a DoubleComplexPolynomial, and any other Matrix throws IllegalArgumentException with no
   * message. The declared return type is therefore the common Polynomial.
   */
  public static Polynomial Polynomial(Matrix coefficientVector, String variableName) {
    if (coefficientVector instanceof DoubleMatrix) {
      // The cast applies to the result of flipLeftRight, not to the argument.
      return new DoublePolynomial((DoubleMatrix) coefficientVector.flipLeftRight(), variableName);
    } else if (coefficientVector instanceof DoubleComplexMatrix) {
      return Polynomial((DoubleComplexMatrix) coefficientVector, variableName);
    } else {
      throw new IllegalArgumentException();
    }
  }

  public static DoublePolynomial Polynomial(DoubleMatrix coefficientVector, String variableName) {
    return new DoublePolynomial(coefficientVector.flipLeftRight(), variableName);
  }

  public static DoubleComplexPolynomial Polynomial(DoubleComplexMatrix coefficientVector, String variableName) {
    return new DoubleComplexPolynomial(coefficientVector.flipLeftRight(), variableName);
  }


  /**
   * The flipped array must be a DoubleMatrix at runtime, or the cast throws ClassCastException.
   */
  public static DoublePolynomial Polynomial(MatxArray<?, ?> value) {
    return new DoublePolynomial((DoubleMatrix) value.flipLeftRight());

  }

  /**
   * This always throws IllegalArgumentException, so no rational polynomial is converted; the void
   * return is never reached.
   */
  public static void Polynomial(DoubleRationalPolynomial value) {
    throw new IllegalArgumentException("(Rational), Can't be transformed to a Polynomial");
  }

  public static void Polynomial(MatxList value) {
    throw new IllegalArgumentException("(List), Can't be transformed to a Polynomial");
  }

  public static DoubleComplexPolynomial CoPolynomial(int value) {
    return new DoubleComplexPolynomial(value);
  }

  public static DoubleComplexPolynomial CoPolynomial(double value) {
    return new DoubleComplexPolynomial(value);
  }

  public static DoubleComplexPolynomial CoPolynomial(DoubleComplexNumber value) {
    return new DoubleComplexPolynomial(value);
  }

  /**
   * The argument must be a DoublePolynomial at runtime; it is cast and then wrapped in a new
   * complex polynomial.
   */
  public static DoubleComplexPolynomial CoPolynomial(Polynomial p) {
    return new DoubleComplexPolynomial((DoublePolynomial) p);
  }

  public static DoubleComplexPolynomial CoPolynomial(DoublePolynomial p) {
    return new DoubleComplexPolynomial(p);
  }

  /**
   * Only real matrices are accepted, because the cast to DoubleMatrix happens before the flip,
   * which reverses coefficient order as in the Polynomial overloads.
   */
  public static DoubleComplexPolynomial CoPolynomial(Matrix coefficientVector) {
    return new DoubleComplexPolynomial(((DoubleMatrix) coefficientVector).flipLeftRight());
  }

  public static DoubleComplexPolynomial CoPolynomial(DoubleMatrix coefficientVector) {
    return new DoubleComplexPolynomial(coefficientVector.flipLeftRight());
  }

  public static DoubleComplexPolynomial CoPolynomial(MatxArray<?, ?> value) {
    return new DoubleComplexPolynomial((DoubleMatrix) value.flipLeftRight());
  }

  public static DoubleComplexPolynomial CoPolynomial(String variableName) {
    return new DoubleComplexPolynomial(variableName);
  }

  public static void CoPolynomial(DoubleRationalPolynomial value) {
    throw new IllegalArgumentException("(Rational), Can't be transformed to a Polynomial");
  }
}
