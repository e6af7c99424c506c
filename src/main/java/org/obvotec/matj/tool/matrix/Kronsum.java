package org.obvotec.matj.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;

/**
 * Kronsum
 * 
 */
public class Kronsum {

  /**
   * Kronsum
   * 
   * @param A
   * @param B
   * @return kronsum
   */
  public static DoubleMatrix kronsum(final Matrix A, final Matrix B) {
    // Both A and B must be DoubleMatrix instances; the cast also keeps this call from resolving to
    // itself.
    return kronsum((DoubleMatrix) A, (DoubleMatrix) B);
  }

  /**
   * Kronsum
   * 
   * @param A
   * @param B
   * @return kronsum
   */
  public static DoubleMatrix kronsum(final DoubleMatrix A, final DoubleMatrix B) {
    return org.obvotec.tool.matrix.Kronsum.kronsum(A, B);
  }

}
