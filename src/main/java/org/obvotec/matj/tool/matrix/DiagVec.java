package org.obvotec.matj.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;

/**
 * Diagvec
 * 
 */
public class DiagVec {

  /**
   * Diagvec
   * 
   * @param A
   * @return diagvec
   */
  public static DoubleMatrix diagVec(final Matrix A) {
    // Casting selects the DoubleMatrix overload; a Matrix of another type throws
    // ClassCastException.
    return diagVec((DoubleMatrix) A);
  }

  /**
   * Diagvec
   * 
   * @param A
   * @return diagvec
   */
  public static DoubleMatrix diagVec(final DoubleMatrix A) {
    return org.obvotec.tool.matrix.DiagVec.diagVec(A);
  }

  /**
   * Diagvec
   * 
   * @param A
   * @param k
   * @return diagvec
   */
  public static DoubleMatrix diagVec(final Matrix A, final int k) {
    // k is passed on unchanged; no range check on it is done here.
    return diagVec((DoubleMatrix) A, k);
  }

  /**
   * Diagvec
   * 
   * @param A
   * @param k
   * @return diagvec
   */
  public static DoubleMatrix diagVec(final DoubleMatrix A, final int k) {
    // Which diagonal k selects is decided by the library; the one-argument form omits k.
    return org.obvotec.tool.matrix.DiagVec.diagVec(A, k);
  }

}
