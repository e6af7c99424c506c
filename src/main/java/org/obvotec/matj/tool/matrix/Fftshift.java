package org.obvotec.matj.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;

/**
 * Fftshift
 * 
 */
public class Fftshift {

  /**
   * Fftshift
   * 
   * @param X
   * @return shifted
   */
  public static DoubleMatrix fftshift(final Matrix X) {
    // Casting selects the DoubleMatrix overload; a Matrix of another type throws
    // ClassCastException.
    return fftshift((DoubleMatrix) X);
  }

  /**
   * Fftshift
   * 
   * @param X
   * @return shifted
   */
  public static DoubleMatrix fftshift(final DoubleMatrix X) {
    return org.obvotec.tool.matrix.Fftshift.fftshift(X);
  }

}
