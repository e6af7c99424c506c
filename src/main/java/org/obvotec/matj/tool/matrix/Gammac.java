package org.obvotec.matj.tool.matrix;

import org.obvotec.nfc.matx.MatxRealArray;

/**
 * Gammac
 * 
 */
public class Gammac {

  /**
   * Gammac
   * 
   * @param a
   * @return gammac
   */
  public static MatxRealArray gammac(final MatxRealArray a) {
    // The library result is wrapped back into a MatxRealArray so it matches the argument type.
    return new MatxRealArray(org.obvotec.tool.matrix.Gammac.gammac(a));
  }

}
