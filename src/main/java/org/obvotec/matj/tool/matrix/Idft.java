package org.obvotec.matj.tool.matrix;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;

/**
 * Idft
 * 
 */
public class Idft {

  /**
   * Idft
   * 
   * @param data
   * @return ret
   */
  public static DoubleComplexMatrix idft(final Matrix data) {
    // The input is cast to a real DoubleMatrix even though the result is complex; anything else
    // passed as Matrix fails this cast.
    return idft((DoubleMatrix) data);
  }

  /**
   * Idft
   * 
   * @param data
   * @return ret
   */
  public static DoubleComplexMatrix idft(final DoubleMatrix data) {
    return org.obvotec.tool.matrix.Idft.idft(data);
  }

  /**
   * Idft
   * 
   * @param data
   * @param size
   * @return ret
   */
  public static DoubleComplexMatrix idft(final Matrix data, final int size) {
    // size is passed on unchanged; whether it pads or truncates is left to the library.
    return idft((DoubleMatrix) data, size);
  }

  /**
   * Idft
   * 
   * @param data
   * @param size
   * @return ret
   */
  public static DoubleComplexMatrix idft(final DoubleMatrix data, final int size) {
    // The result comes back as a DoubleComplexMatrix without wrapping.
    return org.obvotec.tool.matrix.Idft.idft(data, size);
  }

}
