package org.obvotec.matj.tool.control;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxList;

/**
 * <p>
 * 状態空間モデルを合成するクラスです.
 * </p>
 * <p>
 * 具体的には,
 * </p>
 *
 * <pre>
 * 第１状態空間 : x1=A1x1+B1u1, y1=C1x+D1u1
 * 第２状態空間 : x2=A2x2+B２u2, y2=C2x+D２u2
 *  →合成状態空間 : x=Ax+Bu, y=Cx+Du
 * </pre>
 *
 * が合成される.
 * </p>
 *
 *
 * @see Aplus
 */
public class Augment {

  /**
   * 合成状態空間を戻す.
   *
   * @param A1 状態行列A1
   * @param B1 入力行列B1
   * @param C1 状態出力行列C1
   * @param D1 入出力行列D1
   * @param A2 状態行列A2
   * @param B2 入力行列B2
   * @param C2 状態出力行列C2
   * @param D2 入出力行列D2
   *
   * @return 合成状態空間を返す
   */
  public static MatxList augment(final Matrix A1, final Matrix B1, final Matrix C1, final Matrix D1, final Matrix A2, final Matrix B2, final Matrix C2, final Matrix D2) {
    // All eight casts must succeed, so any argument that is not a DoubleMatrix throws
    // ClassCastException.
    return augment((DoubleMatrix) A1, (DoubleMatrix) B1, (DoubleMatrix) C1, (DoubleMatrix) D1, (DoubleMatrix) A2, (DoubleMatrix) B2, (DoubleMatrix) C2, (DoubleMatrix) D2);
  }

  /**
   * 合成状態空間を戻す.
   *
   * @param A1 状態行列A1
   * @param B1 入力行列B1
   * @param C1 状態出力行列C1
   * @param D1 入出力行列D1
   * @param A2 状態行列A2
   * @param B2 入力行列B2
   * @param C2 状態出力行列C2
   * @param D2 入出力行列D2
   *
   * @return 合成状態空間を返す
   */
  public static MatxList augment(final DoubleMatrix A1, final DoubleMatrix B1, final DoubleMatrix C1, final DoubleMatrix D1, final DoubleMatrix A2, final DoubleMatrix B2, final DoubleMatrix C2, final DoubleMatrix D2) {
    // Wraps the control-package result in a MatxList, the return type this class declares for its
    // callers.
    return new MatxList(org.obvotec.tool.control.Augment.augment(A1, B1, C1, D1, A2, B2, C2, D2));
  }

}
