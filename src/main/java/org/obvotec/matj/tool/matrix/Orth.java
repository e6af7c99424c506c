package org.obvotec.matj.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;

/**
 * {@link Orth} klasa delegujaca wywolania do org.obvotec.tool.matrix.Orth.
 * 
 */
public class Orth {

  /**
   * Q = orth(A)
   * 
   * @param A Matrix
   * @return DoubleMatrix
   */
  public static DoubleMatrix orth(final Matrix A) {

    // Throws ClassCastException unless A is a DoubleMatrix; null passes the cast. The cast is what
    // moves the call to the DoubleMatrix overload.
    return orth((DoubleMatrix) A);
  }

  /**
   * Q = orth(A)
   * 
   * @param A DoubleMatrix
   * @return DoubleMatrix
   */
  public static DoubleMatrix orth(final DoubleMatrix A) {

    final DoubleMatrix doublematrix = org.obvotec.tool.matrix.Orth.orth(A);

    return doublematrix;
  }

  /**
   * Q = orth(A, tol)
   * 
   * @param A Matrix
   * @param tol double
   * @return DoubleMatrix
   */
  public static DoubleMatrix orth(final Matrix A, final double tol) {

    // Same cast rule; tol goes through to the DoubleMatrix overload as given.
    return orth((DoubleMatrix) A, tol);
  }

  /**
   * Q = orth(A, tol)
   * 
   * @param A DoubleMatrix
   * @param tol double
   * @return DoubleMatrix
   */
  public static DoubleMatrix orth(final DoubleMatrix A, final double tol) {

    // tol has no range check in this class.
    final DoubleMatrix matrix = org.obvotec.tool.matrix.Orth.orth(A, tol);

    return matrix;
  }
}
