package org.obvotec.matj.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;

/**
 * Kronprod
 * 
 */
public class Kronprod {

  /**
   * Kronprod
   * 
   * @param a
   * @param b
   * @return ret
   */
  public static DoubleMatrix kronprod(final Matrix a, final Matrix b) {
    // Both a and b must be DoubleMatrix instances; the cast also keeps this call from resolving to
    // itself.
    return kronprod((DoubleMatrix) a, (DoubleMatrix) b);
  }

  /**
   * Kronprod
   * 
   * @param a
   * @param b
   * @return ret
   */
  public static DoubleMatrix kronprod(final DoubleMatrix a, final DoubleMatrix b) {
    return org.obvotec.tool.matrix.Kronprod.kronprod(a, b);
  }

}
