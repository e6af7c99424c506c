/*
 * Returns the pseudo-inverse of a real matrix, with or without a caller-given tolerance. The
 * Matrix overloads cast to DoubleMatrix and throw ClassCastException for other types.
 */
package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;

public class Pseudoinv {

  public static DoubleMatrix pseudoinv(Matrix matrix) {
    return pseudoinv((DoubleMatrix) matrix);
  }

  public static DoubleMatrix pseudoinv(DoubleMatrix matrix) {
    return matrix.pseudoInverse();
  }

  public static DoubleMatrix pseudoinv(Matrix matrix, double tolerance) {
    return pseudoinv((DoubleMatrix) matrix, tolerance);
  }

  public static DoubleMatrix pseudoinv(DoubleMatrix matrix, double tolerance) {
    return matrix.pseudoInverse(tolerance);
  }
}
