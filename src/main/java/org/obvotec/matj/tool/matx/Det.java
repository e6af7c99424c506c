package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.DoublePolynomialMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matrix.PolynomialMatrix;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoubleNumber;
import org.obvotec.nfc.scalar.DoublePolynomial;

/**
 * 行列式
 */
public class Det {

  /**
   * det
   * 
   * @param a
   * @return 行列式
   */
  public static double det(Matrix a) {
    // Only DoubleMatrix is supported; other Matrix types throw ClassCastException here.
    return det((DoubleMatrix) a);
  }

  /**
   * det
   * 
   * @param a
   * @return 行列式
   */
  public static double det(DoubleMatrix a) {
    // The determinant comes back as a DoubleNumber object and is unwrapped to a primitive double.
    DoubleNumber ns = a.determinant();
    return ns.doubleValue();
  }

  /**
   * det
   * 
   * @param a
   * @return 行列式
   */
  public static DoubleComplexNumber det(DoubleComplexMatrix a) {
    // The determinant is returned with a wider type and narrowed to DoubleComplexNumber.
    DoubleComplexNumber nc = (DoubleComplexNumber) a.determinant();
    return nc;
  }

  /**
   * det
   * 
   * @param a
   * @return 行列式
   */
  public static DoublePolynomial det(PolynomialMatrix a) {
    return det((DoublePolynomialMatrix) a);
  }

  /**
   * det
   * 
   * @param a
   * @return 行列式
   */
  public static DoublePolynomial det(DoublePolynomialMatrix a) {
    // The determinant of a polynomial matrix is a polynomial, narrowed to DoublePolynomial.
    return (DoublePolynomial) a.determinant();
  }
}
