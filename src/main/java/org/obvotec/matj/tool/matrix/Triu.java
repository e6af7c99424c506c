package org.obvotec.matj.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;

/**
 * {@link Triu} klasa delegujaca wywolania do org.obvotec.tool.matrix.Triu.
 * 
 */
public class Triu {

  /**
   * B = triu(A)
   * 
   * @param x DoubleMatrix
   * @return DoubleMatrix
   */
  public static DoubleMatrix triu(final DoubleMatrix x) {

    // Returns the library result without copying it.
    final DoubleMatrix triu = org.obvotec.tool.matrix.Triu.triu(x);

    return triu;
  }

  /**
   * B = triu(A)
   * 
   * @param x Matrix
   * @return DoubleMatrix
   */
  public static DoubleMatrix triu(final Matrix x) {

    // Throws ClassCastException unless x is a DoubleMatrix; null passes the cast. Without the
    // cast, the call would resolve back to this overload.
    return triu((DoubleMatrix) x);
  }

  /**
   * B = triu(A, k)
   * 
   * @param x DoubleMatrix
   * @param k int
   * @return DoubleMatrix
   */
  public static DoubleMatrix triu(final DoubleMatrix x, final int k) {

    // k is not checked here and goes to the library as given.
    final DoubleMatrix triu = org.obvotec.tool.matrix.Triu.triu(x, k);

    return triu;
  }

  /**
   * B = triu(A, k)
   * 
   * @param x Matrix
   * @param k int
   * @return DoubleMatrix
   */
  public static DoubleMatrix triu(final Matrix x, final int k) {

    // Same cast rule as the one-argument Matrix form; k is passed along unchanged.
    return triu((DoubleMatrix) x, k);
  }
}
