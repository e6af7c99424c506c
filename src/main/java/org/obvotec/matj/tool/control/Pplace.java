package org.obvotec.matj.tool.control;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;

/**
 * @see org.obvotec.tool.control.Pplace
 */
public class Pplace {

  /**
   * @param A 係数行列
   * @param B 係数行列
   * @param poles 状態変数の個数の実数あるいは複素数の要素を持つベクトル
   * @return 極配置されたn*mの計量結合行列
   * @see org.obvotec.tool.control.Pplace
   */
  public static DoubleMatrix pplace(Matrix A, Matrix B, Matrix poles) {
    // Real poles (a DoubleMatrix) are made complex; any other poles must be a DoubleComplexMatrix.
    return org.obvotec.tool.control.Pplace.pplace((DoubleMatrix) A, (DoubleMatrix) B, poles instanceof DoubleMatrix ? ((DoubleMatrix) poles).toComplex() : (DoubleComplexMatrix) poles);
  }

  /**
   * @param A 係数行列
   * @param B 係数行列
   * @param poles 状態変数の個数の実数あるいは複素数の要素を持つベクトル
   * @return 極配置されたn*mの計量結合行列
   * @see org.obvotec.tool.control.Pplace
   */
  public static DoubleMatrix pplace(DoubleMatrix A, DoubleMatrix B, DoubleComplexMatrix poles) {
    // The name is fully qualified so the call reaches the library class rather than this one.
    return org.obvotec.tool.control.Pplace.pplace(A, B, poles);
  }
}
