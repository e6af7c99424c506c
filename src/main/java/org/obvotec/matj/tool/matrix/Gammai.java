package org.obvotec.matj.tool.matrix;

import org.obvotec.nfc.matx.MatxRealArray;

/**
 * Gammai
 * 
 */
public class Gammai {

  /**
   * Gammai
   * 
   * @param a
   * @param x
   * @return gammai
   */
  public static MatxRealArray gammai(final MatxRealArray a, final double x) {
    // The library result is wrapped back into a MatxRealArray so it matches the argument type.
    return new MatxRealArray(org.obvotec.tool.matrix.Gammai.gammai(a, x));
  }

}
