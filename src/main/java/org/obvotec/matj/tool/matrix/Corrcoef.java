package org.obvotec.matj.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.scalar.DoubleNumber;

/**
 * 相関係数.
 * 
 */
public class Corrcoef {

  /**
   * 行列{@code x}のすべての行と列についての相関係数を算出します．
   * 
   * @param x 対象の行列
   * @return 見つけた相関係数
   */
  public static DoubleNumber corrcoef(final Matrix x) {
    // Casting selects the DoubleMatrix overload; without it this call would resolve to itself and
    // recurse.
    return corrcoef((DoubleMatrix) x);
  }

  /**
   * 行列{@code x}のすべての行と列についての相関係数を算出します．
   * 
   * @param x 対象の行列
   * @return 見つけた相関係数
   */
  public static DoubleNumber corrcoef(final DoubleMatrix x) {
    // The whole-matrix form returns a single DoubleNumber, unlike the column- and row-wise forms.
    return org.obvotec.tool.matrix.Corrcoef.corrcoef(x);
  }

  /**
   * 行列{@code x, y}のすべての行と列についての相関係数を算出します．
   * 
   * @param x 対象の行列
   * @param y 対象の行列
   * @return 見つけた相関係数
   */
  public static DoubleNumber corrcoef(final Matrix x, final Matrix y) {
    // Both x and y must be DoubleMatrix instances at run time, otherwise ClassCastException is
    // thrown.
    return corrcoef((DoubleMatrix) x, (DoubleMatrix) y);
  }

  /**
   * 行列{@code x, y}のすべての行と列についての相関係数を算出します．
   * 
   * @param x 対象の行列
   * @param y 対象の行列
   * @return 見つけた相関係数
   */
  public static DoubleNumber corrcoef(final DoubleMatrix x, final DoubleMatrix y) {
    return org.obvotec.tool.matrix.Corrcoef.corrcoef(x, y);
  }

  /**
   * 列毎に相関係数を算出します．
   * 
   * @param x 対象の行列
   * @return 見つけた相関係数
   */
  public static DoubleMatrix corrcoefColumnWise(final Matrix x) {
    // Same cast rule as corrcoef; a Matrix of another type throws ClassCastException.
    return corrcoefColumnWise((DoubleMatrix) x);
  }

  /**
   * 列毎に相関係数を算出します．
   * 
   * @param x 対象の行列
   * @return 見つけた相関係数
   */
  public static DoubleMatrix corrcoefColumnWise(final DoubleMatrix x) {
    // The column-wise form returns a DoubleMatrix of coefficients rather than one DoubleNumber.
    return org.obvotec.tool.matrix.Corrcoef.corrcoefColumnWise(x);
  }

  /**
   * 列毎に相関係数を算出します．
   * 
   * @param x 対象の行列
   * @param y 対象の行列
   * @return 見つけた相関係数
   */
  public static DoubleMatrix corrcoefColumnWise(final Matrix x, final Matrix y) {
    return corrcoefColumnWise((DoubleMatrix) x, (DoubleMatrix) y);
  }

  /**
   * 列毎に相関係数を算出します．
   * 
   * @param x 対象の行列
   * @param y 対象の行列
   * @return 見つけた相関係数
   */
  public static DoubleMatrix corrcoefColumnWise(final DoubleMatrix x, final DoubleMatrix y) {
    // Both matrices go through unchanged; any size agreement between x and y is left to the
    // library.
    return org.obvotec.tool.matrix.Corrcoef.corrcoefColumnWise(x, y);
  }

  /**
   * 行毎に相関係数を算出します．
   * 
   * @param x 対象の行列
   * @return 見つけた相関係数
   */
  public static DoubleMatrix corrcoefRowWise(final Matrix x) {
    // Same cast rule as corrcoef; a Matrix of another type throws ClassCastException.
    return corrcoefRowWise((DoubleMatrix) x);
  }

  /**
   * 行毎に相関係数を算出します．
   * 
   * @param x 対象の行列
   * @return 見つけた相関係数
   */
  public static DoubleMatrix corrcoefRowWise(final DoubleMatrix x) {
    // The row-wise form also returns a DoubleMatrix rather than one DoubleNumber.
    return org.obvotec.tool.matrix.Corrcoef.corrcoefRowWise(x);
  }

  /**
   * 行毎に相関係数を算出します．
   * 
   * @param x 対象の行列
   * @param y 対象の行列
   * @return 見つけた相関係数
   */
  public static DoubleMatrix corrcoefRowWise(final Matrix x, final Matrix y) {
    return corrcoefRowWise((DoubleMatrix) x, (DoubleMatrix) y);
  }

  /**
   * 行毎に相関係数を算出します．
   * 
   * @param x 対象の行列
   * @param y 対象の行列
   * @return 見つけた相関係数
   */
  public static DoubleMatrix corrcoefRowWise(final DoubleMatrix x, final DoubleMatrix y) {
    // Both matrices go through unchanged; any size agreement between x and y is left to the
    // library.
    return org.obvotec.tool.matrix.Corrcoef.corrcoefRowWise(x, y);
  }

}
