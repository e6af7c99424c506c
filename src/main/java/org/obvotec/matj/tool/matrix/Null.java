package org.obvotec.matj.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;

/**
 * {@link Null} klasa delegujaca wywolania do org.obvotec.tool.matrix.Null.
 * 
 */
public class Null {

  /**
   * Z = null(A)
   * 
   * @param A Matrix
   * @return DoubleMatrix
   */
  public static DoubleMatrix nullMatrix(final Matrix A) {

    // Throws ClassCastException unless A is a DoubleMatrix; null passes the cast. Without the
    // cast, the call would pick this overload again and never end.
    return nullMatrix((DoubleMatrix) A);
  }

  /**
   * Z = null(A)
   * 
   * @param A DoubleMatrix
   * @return DoubleMatrix
   */
  public static DoubleMatrix nullMatrix(final DoubleMatrix A) {

    // The method is named nullMatrix because null is a reserved literal in Java and cannot be used
    // as a method name.
    final DoubleMatrix matrix = org.obvotec.tool.matrix.Null.nullMatrix(A);

    return matrix;
  }

  /**
   * Z = null(A, tol)
   * 
   * @param A Matrix
   * @param tol double
   * @return DoubleMatrix
   */
  public static DoubleMatrix nullMatrix(final Matrix A, final double tol) {

    // Same cast rule as the one-argument form; tol is passed along unchanged.
    return nullMatrix((DoubleMatrix) A, tol);
  }

  /**
   * Z = null(A, tol)
   * 
   * @param A DoubleMatrix
   * @param tol double
   * @return DoubleMatrix
   */
  public static DoubleMatrix nullMatrix(final DoubleMatrix A, final double tol) {

    final DoubleMatrix matrix = org.obvotec.tool.matrix.Null.nullMatrix(A, tol);

    return matrix;
  }
}
