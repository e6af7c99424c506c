package org.obvotec.matj.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;

/**
 * {@link Toeplitz} klasa delegujaca wywolania do org.obvotec.tool.matrix.Toeplitz.
 * 
 */
public class Toeplitz {

  /**
   * A = TOEPLITZ(x)
   * 
   * @param x Matrix
   * @return DoubleMatrix
   */
  public static DoubleMatrix toeplitz(final Matrix x) {

    // Throws ClassCastException unless x is a DoubleMatrix; null passes the cast. Without the
    // cast, the call would land on this overload again.
    return toeplitz((DoubleMatrix) x);
  }

  /**
   * A = TOEPLITZ(x)
   * 
   * @param x DoubleMatrix
   * @return DoubleMatrix
   */
  public static DoubleMatrix toeplitz(final DoubleMatrix x) {

    final DoubleMatrix matrix = org.obvotec.tool.matrix.Toeplitz.toeplitz(x);

    return matrix;
  }

  /**
   * A = TOEPLITZ(x, y)
   * 
   * @param x Matrix
   * @param y Matrix
   * @return DoubleMatrix
   */
  public static DoubleMatrix toeplitz(final Matrix x, final Matrix y) {

    // Both x and y must be DoubleMatrix. x is cast first, so a bad x fails before y is looked at.
    return toeplitz((DoubleMatrix) x, (DoubleMatrix) y);
  }

  /**
   * A = TOEPLITZ(x, y)
   * 
   * @param x DoubleMatrix
   * @param y DoubleMatrix
   * @return DoubleMatrix
   */
  public static DoubleMatrix toeplitz(final DoubleMatrix x, final DoubleMatrix y) {

    // The two-vector form hands x and y to the library in the same order.
    final DoubleMatrix matrix = org.obvotec.tool.matrix.Toeplitz.toeplitz(x, y);

    return matrix;
  }
}
