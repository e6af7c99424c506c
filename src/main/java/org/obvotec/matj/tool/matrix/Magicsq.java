package org.obvotec.matj.tool.matrix;

import org.obvotec.nfc.matx.MatxArray;
import org.obvotec.nfc.matx.MatxRealArray;

/**
 * {@link Magicsq} klasa delegujaca wywolania do org.obvotec.tool.matrix.Magicsq.
 * 
 */
public class Magicsq {

  /**
   * S = magicsq(N)
   * 
   * @param size rozmiar kwadratu
   * @return kwadrat magiczny
   */
  public static MatxArray<?, ?> magicsq(final int size) {

    // The declared type is MatxArray<?, ?>, but the object returned is always a MatxRealArray.
    final MatxRealArray matrix = new MatxRealArray(org.obvotec.tool.matrix.Magicsq.magicsq(size));

    return matrix;
  }
}
