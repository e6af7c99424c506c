/*
 * Returns the rank of a real matrix, optionally with a tolerance. The Matrix overloads cast to
 * DoubleMatrix, so other matrix types throw ClassCastException.
 */
package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;

public class Rank {

  public static int rank(Matrix a) {
    return rank((DoubleMatrix) a);
  }

  public static int rank(DoubleMatrix a) {
    return a.rank();
  }

  public static int rank(Matrix a, double tolerance) {
    return rank((DoubleMatrix) a, tolerance);
  }

  public static int rank(DoubleMatrix a, double tolerance) {
    return a.rank(tolerance);
  }
}
