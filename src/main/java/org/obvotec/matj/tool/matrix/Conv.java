package org.obvotec.matj.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;

/**
 * Conv
 * 
 */
public class Conv {

  /**
   * Conv
   * 
   * @param x
   * @param y
   * @return convolved
   */
  public static DoubleMatrix conv(final Matrix x, final Matrix y) {
    // Both arguments must be DoubleMatrix instances; the cast also keeps this call from resolving
    // to itself.
    return conv((DoubleMatrix) x, (DoubleMatrix) y);
  }

  /**
   * Conv
   * 
   * @param x
   * @param y
   * @return convolved
   */
  public static DoubleMatrix conv(final DoubleMatrix x, final DoubleMatrix y) {
    return org.obvotec.tool.matrix.Conv.conv(x, y);
  }

}
