package org.obvotec.matj.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;

/**
 * {@link Makerowv} klasa delegujaca wywolania do org.obvotec.tool.matrix.Makerowv.
 * 
 */
public class Makerowv {

  /**
   * b = makerowv(x)
   * 
   * @param x Matrix
   * @return DoubleMatrix
   */
  public static DoubleMatrix makerowv(final Matrix x) {

    // Throws ClassCastException unless x is a DoubleMatrix; null passes the cast. Without the
    // cast, the call would resolve to this method again.
    return makerowv((DoubleMatrix) x);
  }

  /**
   * b = makerowv(x)
   * 
   * @param x DoubleMatrix
   * @return DoubleMatrix
   */
  public static DoubleMatrix makerowv(final DoubleMatrix x) {

    // Returns the library result as is.
    final DoubleMatrix matrix = org.obvotec.tool.matrix.Makerowv.makerowv(x);

    return matrix;
  }
}
