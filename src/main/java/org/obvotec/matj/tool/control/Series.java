package org.obvotec.matj.tool.control;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxList;

/**
 * @see org.obvotec.tool.control.Series
 */
public class Series {
  /**
   * @param A1 直列接続させる伝達関数の係数行列
   * @param B1 直列接続させる伝達関数の係数行列
   * @param C1 直列接続させる伝達関数の係数行列
   * @param D1 直列接続させる伝達関数の係数行列
   * @param A2 直列接続させる伝達関数の係数行列
   * @param B2 直列接続させる伝達関数の係数行列
   * @param C2 直列接続させる伝達関数の係数行列
   * @param D2 直列接続させる伝達関数の係数行列
   * @return MatxListポインタ．0番目が直列接続させた場合の係数行列A, 1番目が係数行列B, 2番目が係数行列C, 3番目が係数行列D
   * @see org.obvotec.tool.control.Series
   */
  public static MatxList series(Matrix A1, Matrix B1, Matrix C1, Matrix D1, Matrix A2, Matrix B2, Matrix C2, Matrix D2) {
    // The eight casts pick the DoubleMatrix overload; without them the call would recurse into
    // this method. The order A1 to D1, then A2 to D2, is preserved, and a swap between the two
    // systems would still compile.
    return series((DoubleMatrix) A1, (DoubleMatrix) B1, (DoubleMatrix) C1, (DoubleMatrix) D1, (DoubleMatrix) A2, (DoubleMatrix) B2, (DoubleMatrix) C2, (DoubleMatrix) D2);
  }

  /**
   * @param A1 直列接続させる伝達関数の係数行列
   * @param B1 直列接続させる伝達関数の係数行列
   * @param C1 直列接続させる伝達関数の係数行列
   * @param D1 直列接続させる伝達関数の係数行列
   * @param A2 直列接続させる伝達関数の係数行列
   * @param B2 直列接続させる伝達関数の係数行列
   * @param C2 直列接続させる伝達関数の係数行列
   * @param D2 直列接続させる伝達関数の係数行列
   * @return MatxListポインタ．0番目が直列接続させた場合の係数行列A, 1番目が係数行列B, 2番目が係数行列C, 3番目が係数行列D
   * @see org.obvotec.tool.control.Series
   */
  public static MatxList series(DoubleMatrix A1, DoubleMatrix B1, DoubleMatrix C1, DoubleMatrix D1, DoubleMatrix A2, DoubleMatrix B2, DoubleMatrix C2, DoubleMatrix D2) {
    // The library result becomes a MatxList holding A, B, C and D at indices 0 to 3.
    return new MatxList(org.obvotec.tool.control.Series.series(A1, B1, C1, D1, A2, B2, C2, D2));
  }
}
