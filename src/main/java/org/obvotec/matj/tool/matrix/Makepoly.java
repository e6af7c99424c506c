package org.obvotec.matj.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.scalar.DoublePolynomial;

/**
 * {@link Makepoly} klasa delegujaca wywolania do org.obvotec.tool.matrix.Makepoly.
 * 
 */
public class Makepoly {

  /**
   * p = makepoly(A)
   * 
   * @param A Matrix
   * @return wielomian
   */
  public static DoublePolynomial makepoly(final Matrix A) {

    // Throws ClassCastException unless A is a DoubleMatrix; null passes the cast. The cast is what
    // selects the DoubleMatrix overload instead of this one.
    return makepoly((DoubleMatrix) A);
  }

  /**
   * p = makepoly(A)
   * 
   * @param A DoubleMatrix
   * @return wielomian
   */
  public static DoublePolynomial makepoly(final DoubleMatrix A) {

    // The polynomial comes straight from the library call.
    final DoublePolynomial poly = org.obvotec.tool.matrix.Makepoly.makepoly(A);

    return poly;
  }
}
