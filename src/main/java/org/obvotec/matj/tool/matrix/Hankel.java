package org.obvotec.matj.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;

/**
 * Hankel
 * 
 */
public class Hankel {

  /**
   * Hankel
   * 
   * @param x
   * @return hankel
   */
  public static DoubleMatrix hankel(final Matrix x) {
    // Casting selects the DoubleMatrix overload; without it this call would resolve to itself and
    // recurse.
    return hankel((DoubleMatrix) x);
  }

  /**
   * Hankel
   * 
   * @param x
   * @return hankel
   */
  public static DoubleMatrix hankel(final DoubleMatrix x) {
    return org.obvotec.tool.matrix.Hankel.hankel(x);
  }

  /**
   * Hankel
   * 
   * @param x
   * @param y
   * @return hankel
   */
  public static DoubleMatrix hankel(final Matrix x, final Matrix y) {
    // Both x and y must be DoubleMatrix instances at run time, otherwise ClassCastException is
    // thrown.
    return hankel((DoubleMatrix) x, (DoubleMatrix) y);
  }

  /**
   * Hankel
   * 
   * @param x
   * @param y
   * @return hankel
   */
  public static DoubleMatrix hankel(final DoubleMatrix x, final DoubleMatrix y) {
    return org.obvotec.tool.matrix.Hankel.hankel(x, y);
  }

}
