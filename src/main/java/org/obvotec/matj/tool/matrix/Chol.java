package org.obvotec.matj.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;

/**
 * Chol
 * 
 */
public class Chol {

  /**
   * Chol
   * 
   * @param X
   * @return ret
   */
  public static DoubleMatrix chol(final Matrix X) {
    // Casting selects the DoubleMatrix overload; a Matrix of another type throws
    // ClassCastException.
    return chol((DoubleMatrix) X);
  }

  /**
   * Chol
   * 
   * @param X
   * @return ret
   */
  public static DoubleMatrix chol(final DoubleMatrix X) {
    return org.obvotec.tool.matrix.Chol.chol(X);
  }

}
