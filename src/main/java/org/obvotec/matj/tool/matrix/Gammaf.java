package org.obvotec.matj.tool.matrix;

import org.obvotec.nfc.matx.MatxRealArray;

/**
 * Gammaf
 * 
 */
public class Gammaf {

  /**
   * Gammaf
   * 
   * @param a
   * @return gammaf
   */
  public static MatxRealArray gammaf(final MatxRealArray a) {
    // The library result is wrapped back into a MatxRealArray so it matches the argument type.
    return new MatxRealArray(org.obvotec.tool.matrix.Gammaf.gammaf(a));
  }

  /**
   * Gammaf
   * 
   * @param a
   * @param x
   * @return gammaf
   */
  public static MatxRealArray gammaf(final MatxRealArray a, final MatxRealArray x) {
    // Both arrays are passed on as given; any shape agreement is left to the library.
    return new MatxRealArray(org.obvotec.tool.matrix.Gammaf.gammaf(a, x));
  }

}
