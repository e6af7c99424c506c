package org.obvotec.matj.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;

/**
 * Inverf
 * 
 */
public class Inverf {

  /**
   * Inverf
   * 
   * @param x
   * @return inverf
   */
  public static DoubleMatrix inverf(final Matrix x) {
    // Casting selects the DoubleMatrix overload; a Matrix of another type throws
    // ClassCastException.
    return inverf((DoubleMatrix) x);
  }

  /**
   * Inverf
   * 
   * @param x
   * @return inverf
   */
  public static DoubleMatrix inverf(final DoubleMatrix x) {
    return org.obvotec.tool.matrix.Inverf.inverf(x);
  }

}
