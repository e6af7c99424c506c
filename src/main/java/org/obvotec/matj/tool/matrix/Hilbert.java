package org.obvotec.matj.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;

/**
 * Hilbert
 * 
 */
public class Hilbert {

  /**
   * Hilbert
   * 
   * @param size
   * @return hilbert
   */
  public static DoubleMatrix hilbert(final int size) {
    // size is passed on unchecked; zero or negative values are left to the library.
    return org.obvotec.tool.matrix.Hilbert.hilbert(size);
  }

}
