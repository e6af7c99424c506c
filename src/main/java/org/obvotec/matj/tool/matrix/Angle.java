package org.obvotec.matj.tool.matrix;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;

/**
 * angle
 * 
 */
public class Angle {

  /**
   * angle
   * 
   * @param g
   * @return theta
   */
  public static DoubleMatrix angle(final Matrix g) {
    // The cast selects the complex overload; any g that is not a DoubleComplexMatrix throws
    // ClassCastException here.
    return angle((DoubleComplexMatrix) g);
  }

  /**
   * angle
   * 
   * @param g
   * @return theta
   */
  public static DoubleMatrix angle(final DoubleComplexMatrix g) {
    return org.obvotec.tool.matrix.Angle.angle(g);
  }

}
