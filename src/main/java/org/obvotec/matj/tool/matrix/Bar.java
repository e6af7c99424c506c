package org.obvotec.matj.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxList;

/**
 * Bar
 * 
 */
public class Bar {

  /**
   * Bar
   * 
   * @param y
   * @return handle
   */
  public static MatxList bar(final Matrix y) {
    // Casting selects the DoubleMatrix overload; without it this call would resolve to itself and
    // recurse.
    return bar((DoubleMatrix) y);
  }

  /**
   * Bar
   * 
   * @param y
   * @return handle
   */
  public static MatxList bar(final DoubleMatrix y) {
    // The library result is wrapped in a MatxList so it comes back as one value.
    return new MatxList(org.obvotec.tool.matrix.Bar.bar(y));
  }

  /**
   * Bar
   * 
   * @param x
   * @param y
   * @return handle
   */
  public static MatxList bar(final Matrix x, final Matrix y) {
    // Both x and y must be DoubleMatrix instances at run time, otherwise the cast throws
    // ClassCastException.
    return bar((DoubleMatrix) x, (DoubleMatrix) y);
  }

  /**
   * Bar
   * 
   * @param x
   * @param y
   * @return handle
   */
  public static MatxList bar(final DoubleMatrix x, final DoubleMatrix y) {
    return new MatxList(org.obvotec.tool.matrix.Bar.bar(x, y));
  }

}
