/*
 * Offers one pow name over ints, doubles, complex numbers, polynomials and real matrices.
 * Primitive arguments are handed to Math.pow, and the other types to their own power methods.
 */
package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;

public class Pow {

  /**
   * Math.pow works in double and the result is narrowed to int, so fractions are truncated toward
   * zero: pow(2, -1) gives 0.5 and then 0. Results beyond int range clamp to Integer.MAX_VALUE or
   * Integer.MIN_VALUE.
   */
  public static int pow(int a, int order) {
    return (int) Math.pow(a, order);
  }

  public static double pow(int a, double order) {
    return Math.pow(a, order);
  }

  public static double pow(double a, double order) {
    return Math.pow(a, order);
  }

  public static double pow(double a, int order) {
    return Math.pow(a, order);
  }

  public static DoubleComplexNumber pow(DoubleComplexNumber value, int order) {
    return value.power(order);
  }

  public static DoubleComplexNumber pow(DoubleComplexNumber value, double order) {
    return value.power(order);
  }

  public static DoubleComplexNumber pow(DoubleComplexNumber value, DoubleComplexNumber order) {
    return value.power(order);
  }

  public static DoublePolynomial pow(DoublePolynomial a, int scalar) {
    return a.power(scalar);
  }

  /**
   * The result of power is cast back to DoubleRationalPolynomial, which throws ClassCastException
   * if power returns any other type.
   */
  public static DoubleRationalPolynomial pow(DoubleRationalPolynomial a, int scalar) {
    return (DoubleRationalPolynomial) a.power(scalar);
  }

  /**
   * This accepts real matrices only; any other Matrix type throws ClassCastException at the cast.
   */
  public static DoubleMatrix pow(Matrix a, int scalar) {
    return pow((DoubleMatrix) a, scalar);
  }

  public static DoubleMatrix pow(DoubleMatrix a, int scalar) {
    return (DoubleMatrix) a.power(scalar);
  }
}
