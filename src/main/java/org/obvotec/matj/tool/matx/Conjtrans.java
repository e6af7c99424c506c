package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxComplexArray;
import org.obvotec.nfc.matx.MatxRealArray;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;
import org.obvotec.nfc.scalar.Polynomial;
import org.obvotec.nfc.scalar.RationalPolynomial;

/**
 * 複素共役転置演算
 * 
 */
public class Conjtrans {

  /**
   * 複素共役転置
   * 
   * @param a
   * @return 複素共役転置
   */
  public static int conjtrans(int a) {
    // An int has no imaginary part and a scalar is its own transpose, so the value comes back
    // unchanged.
    return a;
  }

  /**
   * 複素共役転置
   * 
   * @param a
   * @return 複素共役転置
   */
  public static double conjtrans(double a) {
    // A real scalar equals its own conjugate transpose, so nothing is computed.
    return a;
  }

  /**
   * 複素共役転置
   * 
   * @param a
   * @return 複素共役転置
   */
  public static DoubleComplexNumber conjtrans(DoubleComplexNumber a) {
    return a.conjugate();
  }

  /**
   * 複素共役転置
   * 
   * @param a
   * @return 複素共役転置
   */
  public static DoublePolynomial conjtrans(Polynomial a) {
    // Only the double-coefficient form is handled; any other Polynomial throws ClassCastException
    // at this cast.
    return conjtrans((DoublePolynomial) a);
  }

  /**
   * 複素共役転置
   * 
   * @param a
   * @return 複素共役転置
   */
  public static DoublePolynomial conjtrans(DoublePolynomial a) {
    return a.conjugate();
  }

  /**
   * 複素共役転置
   * 
   * @param a
   * @return 複素共役転置
   */
  public static DoubleRationalPolynomial conjtrans(RationalPolynomial a) {
    return conjtrans((DoubleRationalPolynomial) a);
  }

  /**
   * 複素共役転置
   * 
   * @param a
   * @return 複素共役転置
   */
  public static DoubleRationalPolynomial conjtrans(DoubleRationalPolynomial a) {
    // conjugate() is declared with a wider type, so the result is narrowed back to
    // DoubleRationalPolynomial.
    return (DoubleRationalPolynomial) a.conjugate();
  }

  /**
   * 複素共役転置
   * 
   * @param a
   * @return 複素共役転置
   */
  public static DoubleMatrix conjtrans(Matrix a) {
    // Any Matrix that is not a DoubleMatrix fails here with ClassCastException.
    return conjtrans((DoubleMatrix) a);
  }

  /**
   * 複素共役転置
   * 
   * @param a
   * @return 複素共役転置
   */
  public static DoubleMatrix conjtrans(DoubleMatrix a) {
    return a.conjugateTranspose();
  }

  /**
   * 複素共役転置
   * 
   * @param a
   * @return 複素共役転置
   */
  public static DoubleComplexMatrix conjtrans(DoubleComplexMatrix a) {
    return (DoubleComplexMatrix) a.conjugateTranspose();
  }

  /**
   * 複素共役転置
   * 
   * @param a
   * @return 複素共役転置
   */
  public static MatxRealArray conjtrans(MatxRealArray a) {
    // The result is wrapped in a new MatxRealArray so callers get the array type back, not a plain
    // matrix.
    return new MatxRealArray(a.conjugateTranspose());
  }

  /**
   * 複素共役転置
   * 
   * @param a
   * @return 複素共役転置
   */
  public static MatxComplexArray conjtrans(MatxComplexArray a) {
    // The conjugate transpose is narrowed to DoubleComplexMatrix before wrapping, so the result
    // keeps the complex array type.
    return new MatxComplexArray((DoubleComplexMatrix) a.conjugateTranspose());
  }
}
