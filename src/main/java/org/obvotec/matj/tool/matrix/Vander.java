package org.obvotec.matj.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;

/**
 * {@link Vander} klasa delegujaca wywolania do org.obvotec.tool.matrix.Vander.
 * 
 */
public class Vander {

  /**
   * A = vander(X)
   * 
   * @param X Matrix
   * @return DoubleMatrix
   */
  public static DoubleMatrix vander(final Matrix X) {

    // Throws ClassCastException unless X is a DoubleMatrix; null passes the cast. Without the
    // cast, the call would resolve to this same overload and recurse.
    return vander((DoubleMatrix) X);
  }

  /**
   * A = vander(X)
   * 
   * @param X DoubleMatrix
   * @return DoubleMatrix
   */
  public static DoubleMatrix vander(final DoubleMatrix X) {

    // Returns the library matrix unchanged.
    final DoubleMatrix matrix = org.obvotec.tool.matrix.Vander.vander(X);

    return matrix;
  }
}
