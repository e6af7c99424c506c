package org.obvotec.matj.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;

/**
 * Ihilbert
 * 
 */
public class Ihilbert {

  /**
   * Ihilbert
   * 
   * @param size
   * @return ihilbert
   */
  public static DoubleMatrix ihilbert(final int size) {
    // size is passed on unchecked; any limit on it is left to the library.
    return org.obvotec.tool.matrix.Ihilbert.ihilbert(size);
  }

}
