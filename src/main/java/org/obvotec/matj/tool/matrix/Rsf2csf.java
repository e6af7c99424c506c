package org.obvotec.matj.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxList;

/**
 * {@link Rsf2csf} klasa delegujaca wywolania do org.obvotec.tool.matrix.Rsf2csf.
 * 
 */
public class Rsf2csf {

  /**
   * [Us, Ts] = rsf2csf(U, T)
   * 
   * @param U Matrix
   * @param T Matrix
   * @return MatxList
   */
  public static MatxList rsf2csf(final Matrix U, final Matrix T) {

    // Both arguments must be DoubleMatrix, or a ClassCastException is thrown. U is cast before T,
    // so a bad U fails first.
    return rsf2csf((DoubleMatrix) U, (DoubleMatrix) T);
  }

  /**
   * [Us, Ts] = rsf2csf(U, T)
   * 
   * @param U DoubleMatrix
   * @param T DoubleMatrix
   * @return MatxList
   */
  public static MatxList rsf2csf(final DoubleMatrix U, final DoubleMatrix T) {

    // The library result is wrapped in a new MatxList so callers get a single list value.
    return new MatxList(
        org.obvotec.tool.matrix.Rsf2csf.rsf2csf(U, T));
  }
}
