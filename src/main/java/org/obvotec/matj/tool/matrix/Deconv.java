package org.obvotec.matj.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxList;

/**
 * deconv
 * 
 */
public class Deconv {

  /**
   * deconv
   * 
   * @param b
   * @param a
   * @return list
   */
  public static MatxList deconv(final Matrix b, final Matrix a) {
    // Both b and a must be DoubleMatrix instances; the cast also keeps this call from resolving to
    // itself.
    return deconv((DoubleMatrix) b, (DoubleMatrix) a);
  }

  /**
   * deconv
   * 
   * @param b
   * @param a
   * @return list
   */
  public static MatxList deconv(final DoubleMatrix b, final DoubleMatrix a) {
    // The library result is wrapped in a MatxList so all its parts come back as one value.
    return new MatxList(org.obvotec.tool.matrix.Deconv.deconv(b, a));
  }

}
