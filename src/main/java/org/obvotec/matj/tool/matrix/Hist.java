package org.obvotec.matj.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxList;

/**
 * Hist
 * 
 */
public class Hist {

  /**
   * Hist
   * 
   * @param y
   * @return handle
   */
  public static MatxList hist(final Matrix y) {
    // Casting selects the DoubleMatrix overload; without it this call would resolve to itself and
    // recurse.
    return hist((DoubleMatrix) y);
  }

  /**
   * Hist
   * 
   * @param y
   * @return handle
   */
  public static MatxList hist(final DoubleMatrix y) {
    // The library result is wrapped in a MatxList so all its parts come back as one value.
    return new MatxList(org.obvotec.tool.matrix.Hist.hist(y));
  }

  /**
   * Hist
   * 
   * @param y
   * @param binSize
   * @return handle
   */
  public static MatxList hist(final Matrix y, final int binSize) {
    // binSize is passed on unchanged; zero or negative counts are not checked here.
    return hist((DoubleMatrix) y, binSize);
  }

  /**
   * Hist
   * 
   * @param y
   * @param binSize
   * @return handle
   */
  public static MatxList hist(final DoubleMatrix y, final int binSize) {
    return new MatxList(org.obvotec.tool.matrix.Hist.hist(y, binSize));
  }

  /**
   * Hist column
   * 
   * @param y
   * @return handle
   */
  public static MatxList hist_col(final Matrix y) {
    // Same cast rule as hist; a Matrix of another type throws ClassCastException.
    return hist_col((DoubleMatrix) y);
  }

  /**
   * Hist column
   * 
   * @param y
   * @return handle
   */
  public static MatxList hist_col(final DoubleMatrix y) {
    // hist_col maps onto histColumnWise and hist_row maps onto histRowWise, each wrapped in a
    // MatxList.
    return new MatxList(org.obvotec.tool.matrix.Hist.histColumnWise(y));
  }

  /**
   * histogramを算出します.
   * 
   * @param y 対象の行列
   * @param binSize ビンの数
   * @return 結果のリスト
   */
  public static MatxList hist_col(final Matrix y, final int binSize) {
    return hist_col((DoubleMatrix) y, binSize);
  }

  /**
   * histogramを算出します.
   * 
   * @param y 対象の行列
   * @param binSize ビンの数
   * @return 結果のリスト
   */
  public static MatxList hist_col(final DoubleMatrix y, final int binSize) {
    // binSize goes through unchecked, as in hist.
    return new MatxList(org.obvotec.tool.matrix.Hist.histColumnWise(y, binSize));
  }

  /**
   * histogramを算出します.
   * 
   * @param y 対象の行列
   * @return 結果のリスト
   */
  public static MatxList hist_row(final Matrix y) {
    // Same cast rule as hist; a Matrix of another type throws ClassCastException.
    return hist_row((DoubleMatrix) y);
  }

  /**
   * histogramを算出します.
   * 
   * @param y 対象の行列
   * @return 結果のリスト
   */
  public static MatxList hist_row(final DoubleMatrix y) {
    return new MatxList(org.obvotec.tool.matrix.Hist.histRowWise(y));
  }

  /**
   * histogramを算出します.
   * 
   * @param y 対象の行列
   * @param binSize ビンの数
   * @return 結果のリスト
   */
  public static MatxList hist_row(final Matrix y, final int binSize) {
    return hist_row((DoubleMatrix) y, binSize);
  }

  /**
   * histogramを算出します.
   * 
   * @param y 対象の行列
   * @param binSize ビンの数
   * @return 結果のリスト
   */
  public static MatxList hist_row(final DoubleMatrix y, final int binSize) {
    // binSize goes through unchecked, as in hist.
    return new MatxList(org.obvotec.tool.matrix.Hist.histRowWise(y, binSize));
  }

}
