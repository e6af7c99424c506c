package org.obvotec.matj.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;

/**
 * Diff
 * 
 */
public class Diff {

  /**
   * Diff
   * 
   * @param x
   * @return ret
   */
  public static DoubleMatrix diff(final Matrix x) {
    // Casting selects the DoubleMatrix overload; without it this call would resolve to itself and
    // recurse.
    return diff((DoubleMatrix) x);
  }

  /**
   * Diff
   * 
   * @param x
   * @return ret
   */
  public static DoubleMatrix diff(final DoubleMatrix x) {
    return org.obvotec.tool.matrix.Diff.diff(x);
  }

  /**
   * Diff
   * 
   * @param x
   * @param order
   * @return ret
   */
  public static DoubleMatrix diff(final Matrix x, final int order) {
    // order is passed on unchanged; zero or negative values are not checked here.
    return diff((DoubleMatrix) x, order);
  }

  /**
   * Diff
   * 
   * @param x
   * @param order
   * @return ret
   */
  public static DoubleMatrix diff(final DoubleMatrix x, final int order) {
    return org.obvotec.tool.matrix.Diff.diff(x, order);
  }


  /**
   * 列毎の行列の差分を算出します.
   * 
   * @param x 対象の行列
   * @return 差分
   */
  public static DoubleMatrix diff_col(final Matrix x) {
    // Same cast rule as diff; a Matrix of another type throws ClassCastException.
    return diff_col((DoubleMatrix) x);
  }

  /**
   * 列毎の行列の差分を算出します.
   * 
   * @param x 対象の行列
   * @return 差分
   */
  public static DoubleMatrix diff_col(final DoubleMatrix x) {
    // diff_col maps onto diffColumnWise and diff_row maps onto diffRowWise.
    return org.obvotec.tool.matrix.Diff.diffColumnWise(x);
  }

  /**
   * 列毎の行列の差分を算出します.
   * 
   * @param x 対象の行列
   * @param order 階差の数
   * @return 差分
   */
  public static DoubleMatrix diff_col(final Matrix x, final int order) {
    return diff_col((DoubleMatrix) x, order);
  }

  /**
   * 列毎の行列の差分を算出します.
   * 
   * @param x 対象の行列
   * @param order 階差の数
   * @return 差分
   */
  public static DoubleMatrix diff_col(final DoubleMatrix x, final int order) {
    // order goes through unchecked, as in diff.
    return org.obvotec.tool.matrix.Diff.diffColumnWise(x, order);
  }


  /**
   * 行毎の行列の差分を算出します.
   * 
   * @param x 対象の行列
   * @return 差分
   */
  public static DoubleMatrix diff_row(final Matrix x) {
    // Same cast rule as diff; a Matrix of another type throws ClassCastException.
    return diff_row((DoubleMatrix) x);
  }

  /**
   * 行毎の行列の差分を算出します.
   * 
   * @param x 対象の行列
   * @return 差分
   */
  public static DoubleMatrix diff_row(final DoubleMatrix x) {
    return org.obvotec.tool.matrix.Diff.diffRowWise(x);
  }

  /**
   * 行毎の行列の差分を算出します.
   * 
   * @param x 対象の行列
   * @param order 階差の数
   * @return 差分
   */
  public static DoubleMatrix diff_row(final Matrix x, final int order) {
    return diff_row((DoubleMatrix) x, order);
  }

  /**
   * 行毎の行列の差分を算出します.
   * 
   * @param x 対象の行列
   * @param order 階差の数
   * @return 差分
   */
  public static DoubleMatrix diff_row(final DoubleMatrix x, final int order) {
    // order goes through unchecked, as in diff.
    return org.obvotec.tool.matrix.Diff.diffRowWise(x, order);
  }

}
