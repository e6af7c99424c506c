package org.obvotec.matj.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;

/**
 * {@link Makecolv} klasa delegujaca wywolania do org.obvotec.tool.matrix.Makecolv.
 * 
 */
public class Makecolv {

  /**
   * b = makecolv(x)
   * 
   * @param x Matrix
   * @return DoubleMatrix
   */
  public static DoubleMatrix makecolv(final Matrix x) {

    // Throws ClassCastException unless x is a DoubleMatrix; a null x passes the cast. Without the
    // cast, the call would resolve to this same overload and recurse.
    return makecolv((DoubleMatrix) x);
  }

  /**
   * b = makecolv(x)
   * 
   * @param x DoubleMatrix
   * @return DoubleMatrix
   */
  public static DoubleMatrix makecolv(final DoubleMatrix x) {

    // Returns the library result without copying or wrapping it.
    final DoubleMatrix matrix = org.obvotec.tool.matrix.Makecolv.makecolv(x);

    return matrix;
  }
}
