package org.obvotec.matj.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;

/**
 * Hadamard
 * 
 */
public class Hadamard {

  /**
   * Hadamard
   * 
   * @param size
   * @return hadamard
   */
  public static DoubleMatrix hadamard(final int size) {
    // size is passed on unchecked; any limit on it is left to the library.
    return org.obvotec.tool.matrix.Hadamard.hadamard(size);
  }

}
