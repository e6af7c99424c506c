package org.obvotec.matj.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;

/**
 * {@link Tril} klasa delegujaca wywolania do org.obvotec.tool.matrix.Tril.
 * 
 */
public class Tril {

  /**
   * B = tril(A)
   * 
   * @param x DoubleMatrix
   * @return DoubleMatrix
   */
  public static DoubleMatrix tril(final DoubleMatrix x) {

    // Returns the library result without copying it.
    final DoubleMatrix tril = org.obvotec.tool.matrix.Tril.tril(x);

    return tril;
  }

  /**
   * B = tril(A)
   * 
   * @param x Matrix
   * @return DoubleMatrix
   */
  public static DoubleMatrix tril(final Matrix x) {

    // Throws ClassCastException unless x is a DoubleMatrix; null passes the cast. Without the
    // cast, the call would resolve to this same method and recurse.
    return tril((DoubleMatrix) x);
  }

  /**
   * B = tril(A,k)
   * 
   * @param x DoubleMatrix
   * @param k int
   * @return DoubleMatrix
   */
  public static DoubleMatrix tril(final DoubleMatrix x, final int k) {

    // k is passed to the library as given; its sign and range are not checked here.
    final DoubleMatrix tril = org.obvotec.tool.matrix.Tril.tril(x, k);

    return tril;
  }

  /**
   * B = tril(A,k)
   * 
   * @param x Matrix
   * @param k int
   * @return DoubleMatrix
   */
  public static DoubleMatrix tril(final Matrix x, final int k) {

    // Same cast rule as the one-argument Matrix form, with k passed on unchanged.
    return tril((DoubleMatrix) x, k);
  }
}
