package org.obvotec.matj.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;

/**
 * 共分散
 * 
 */
public class Cov {

  /**
   * ベクトル{@code x}の共分散を算出します．
   * 
   * @param x 対象のベクトル
   * @return 見つけた共分散
   */
  public static double cov(final Matrix x) {
    // Casting selects the DoubleMatrix overload; without it this call would resolve to itself and
    // recurse.
    return cov((DoubleMatrix) x);
  }

  /**
   * ベクトル{@code x}の共分散を算出します．
   * 
   * @param x 対象のベクトル
   * @return 見つけた共分散
   */
  public static double cov(final DoubleMatrix x) {
    // The library returns a number object; doubleValue unwraps it so the caller gets a plain
    // double.
    return org.obvotec.tool.matrix.Cov.cov(x).doubleValue();
  }

  /**
   * ベクトル{@code x}と{@code y}の共分散を算出します．
   * 
   * @param x 対象のベクトル
   * @param y 対象のベクトル
   * @return 見つけた共分散
   */
  public static double cov(final Matrix x, final Matrix y) {
    // Both x and y must be DoubleMatrix instances at run time, otherwise ClassCastException is
    // thrown.
    return cov((DoubleMatrix) x, (DoubleMatrix) y);
  }

  /**
   * ベクトル{@code x}と{@code y}の共分散を算出します．
   * 
   * @param x 対象のベクトル
   * @param y 対象のベクトル
   * @return 見つけた共分散
   */
  public static double cov(final DoubleMatrix x, final DoubleMatrix y) {
    // As in the one-argument form, the library result is unwrapped to a plain double.
    return org.obvotec.tool.matrix.Cov.cov(x, y).doubleValue();
  }

  /**
   * 列毎に共分散を算出します．
   * 
   * @param x 対象の行列
   * @return 見つけた共分散
   */
  public static DoubleMatrix cov_col(final Matrix x) {
    // Same cast rule as cov; a Matrix of another type throws ClassCastException.
    return cov_col((DoubleMatrix) x);
  }

  /**
   * 列毎に共分散を算出します．
   * 
   * @param x 対象の行列
   * @return 見つけた共分散
   */
  public static DoubleMatrix cov_col(final DoubleMatrix x) {
    // cov_col maps onto covColumnWise, and its result stays a DoubleMatrix instead of being
    // unwrapped.
    return org.obvotec.tool.matrix.Cov.covColumnWise(x);
  }

  /**
   * 列毎に共分散を算出します．
   * 
   * @param x 対象の行列
   * @param y 対象の行列
   * @return 見つけた共分散
   */
  public static DoubleMatrix cov_col(final Matrix x, final Matrix y) {
    return cov_col((DoubleMatrix) x, (DoubleMatrix) y);
  }

  /**
   * 列毎に共分散を算出します．
   * 
   * @param x 対象の行列
   * @param y 対象の行列
   * @return 見つけた共分散
   */
  public static DoubleMatrix cov_col(final DoubleMatrix x, final DoubleMatrix y) {
    return org.obvotec.tool.matrix.Cov.covColumnWise(x, y);
  }

  /**
   * 行毎に共分散を算出します．
   * 
   * @param x 対象の行列
   * @return 見つけた共分散
   */
  public static DoubleMatrix cov_row(final Matrix x) {
    return cov_row((DoubleMatrix) x);
  }

  /**
   * 行毎に共分散を算出します．
   * 
   * @param x 対象の行列
   * @return 見つけた共分散
   */
  public static DoubleMatrix cov_row(final DoubleMatrix x) {
    // cov_row maps onto covRowWise and likewise returns the DoubleMatrix unchanged.
    return org.obvotec.tool.matrix.Cov.covRowWise(x);
  }

  /**
   * 行毎に共分散を算出します．
   * 
   * @param x 対象の行列
   * @param y 対象の行列
   * @return 見つけた共分散
   */
  public static DoubleMatrix cov_row(final Matrix x, final Matrix y) {
    return cov_row((DoubleMatrix) x, (DoubleMatrix) y);
  }

  /**
   * 行毎に共分散を算出します．
   * 
   * @param x 対象の行列
   * @param y 対象の行列
   * @return 見つけた共分散
   */
  public static DoubleMatrix cov_row(final DoubleMatrix x, final DoubleMatrix y) {
    return org.obvotec.tool.matrix.Cov.covRowWise(x, y);
  }

}
