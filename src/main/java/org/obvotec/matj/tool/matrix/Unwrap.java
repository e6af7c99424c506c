package org.obvotec.matj.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;

/**
 * {@link Unwrap} klasa delegujaca wywolania do org.obvotec.tool.matrix.Unwrap.
 * 
 */
public class Unwrap {

  /**
   * P = unwrap(p)
   * 
   * @param p Matrix
   * @return DoubleMatrix
   */
  public static DoubleMatrix unwrap(final Matrix p) {

    // Throws ClassCastException unless p is a DoubleMatrix; null passes the cast. Without the
    // cast, the call would pick this overload again.
    return unwrap((DoubleMatrix) p);
  }

  /**
   * P = unwrap(p)
   * 
   * @param p DoubleMatrix
   * @return DoubleMatrix
   */
  public static DoubleMatrix unwrap(final DoubleMatrix p) {

    final DoubleMatrix matrix = org.obvotec.tool.matrix.Unwrap.unwrap(p);

    return matrix;
  }

  /**
   * P = unwrap(p, tol)
   * 
   * @param p Matrix
   * @param tol double
   * @return DoubleMatrix
   */
  public static DoubleMatrix unwrap(final Matrix p, final double tol) {

    // Same cast rule; tol is passed through unchanged.
    return unwrap((DoubleMatrix) p, tol);
  }

  /**
   * P = unwrap(p, tol)
   * 
   * @param p DoubleMatrix
   * @param tol double
   * @return DoubleMatrix
   */
  public static DoubleMatrix unwrap(final DoubleMatrix p, final double tol) {

    final DoubleMatrix matrix = org.obvotec.tool.matrix.Unwrap.unwrap(p, tol);

    return matrix;
  }

  /**
   * P = unwrap_row(p)
   * 
   * @param p Matrix
   * @return DoubleMatrix
   */
  public static DoubleMatrix unwrap_row(final Matrix p) {

    // The cast also applies to the row-wise form, so any other matrix type fails here.
    return unwrap_row((DoubleMatrix) p);
  }

  /**
   * P = unwrap_row(p)
   * 
   * @param p DoubleMatrix
   * @return DoubleMatrix
   */
  public static DoubleMatrix unwrap_row(final DoubleMatrix p) {

    // unwrap_row maps to the library method unwrapRowWise, not to a method of the same name.
    final DoubleMatrix matrix = org.obvotec.tool.matrix.Unwrap.unwrapRowWise(p);

    return matrix;
  }

  /**
   * P = unwrap_row(p, tol)
   * 
   * @param p Matrix
   * @param tol double
   * @return DoubleMatrix
   */
  public static DoubleMatrix unwrap_row(final Matrix p, final double tol) {

    // Same cast rule; tol goes to the row-wise variant as given.
    return unwrap_row((DoubleMatrix) p, tol);
  }

  /**
   * P = unwrap_row(p, tol)
   * 
   * @param p DoubleMatrix
   * @param tol double
   * @return DoubleMatrix
   */
  public static DoubleMatrix unwrap_row(final DoubleMatrix p, final double tol) {

    final DoubleMatrix matrix = org.obvotec.tool.matrix.Unwrap.unwrapRowWise(p, tol);

    return matrix;
  }

  /**
   * P = unwrap_col(p)
   * 
   * @param p Matrix
   * @return DoubleMatrix
   */
  public static DoubleMatrix unwrap_col(final Matrix p) {

    // The cast also applies to the column-wise form, with the same failure for other matrix types.
    return unwrap_col((DoubleMatrix) p);
  }

  /**
   * P = unwrap_col(p)
   * 
   * @param p DoubleMatrix
   * @return DoubleMatrix
   */
  public static DoubleMatrix unwrap_col(final DoubleMatrix p) {

    // unwrap_col maps to the library method unwrapColumnWise.
    final DoubleMatrix matrix = org.obvotec.tool.matrix.Unwrap.unwrapColumnWise(p);

    return matrix;
  }

  /**
   * P = unwrap_col(p, tol)
   * 
   * @param p Matrix
   * @param tol double
   * @return DoubleMatrix
   */
  public static DoubleMatrix unwrap_col(final Matrix p, final double tol) {

    // Same cast rule; tol goes to the column-wise variant as given.
    return unwrap_col((DoubleMatrix) p, tol);
  }

  /**
   * P = unwrap_col(p, tol)
   * 
   * @param p DoubleMatrix
   * @param tol double
   * @return DoubleMatrix
   */
  public static DoubleMatrix unwrap_col(final DoubleMatrix p, final double tol) {

    final DoubleMatrix matrix = org.obvotec.tool.matrix.Unwrap.unwrapColumnWise(p, tol);

    return matrix;
  }
}
