package org.obvotec.matj.tool.control;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;

/**
 * 
 * 状態方程式モデルの係数行列が実数かをチェックします.
 *
 */
public class Abcdchk {
  /**
   * @param A 実数外係数行列A
   * @param B 実数外係数行列B
   * @param C 実数外係数行列C
   * @param D 実数外係数行列D
   * @return 入出力行列が全て実数であれば”実数”を返す.<br/>
   *         そうでなければ”複素数”を返す
   */
  public static String abcdchk(final Matrix A, final Matrix B, final Matrix C, final Matrix D) {
    // Any argument that is not a DoubleMatrix throws ClassCastException here, before any check
    // runs.
    return abcdchk((DoubleMatrix) A, (DoubleMatrix) B, (DoubleMatrix) C, (DoubleMatrix) D);
  }

  /**
   * @param A 実数外係数行列A
   * @param B 実数外係数行列B
   * @param C 実数外係数行列C
   * @param D 実数外係数行列D
   * @return 入出力行列が全て実数であれば”実数”を返す.<br/>
   *         そうでなければ”複素数”を返す
   */
  public static String abcdchk(final DoubleMatrix A, final DoubleMatrix B, final DoubleMatrix C, final DoubleMatrix D) {
    // The upcasts make the call bind to the Matrix-typed overload in the control package.
    return org.obvotec.tool.control.Abcdchk.abcdchk((Matrix) A, (Matrix) B, (Matrix) C, (Matrix) D);
  }

  /**
   * @param A 実数外係数行列A(A行列のみチェック)
   * @return Aが実数行列であれば”実数”を返す.<br/>
   *         そうでなければ”複素数”を返す
   */
  public static String abcdchk(final Matrix A) {
    // A non-DoubleMatrix argument throws ClassCastException before delegating.
    return abcdchk((DoubleMatrix) A);
  }

  /**
   * @param A 実数外係数行列A(A行列のみチェック)
   * @return Aが実数行列であれば”実数”を返す.<br/>
   *         そうでなければ”複素数”を返す
   */
  public static String abcdchk(final DoubleMatrix A) {
    // The upcast selects the control-package overload that checks only A.
    return org.obvotec.tool.control.Abcdchk.abcdchk((Matrix) A);
  }

  /**
   * @param A 実数外係数行列A
   * @param B 実数外係数行列B
   * @return 入出力行列が全て実数であれば”実数”を返す.<br/>
   *         そうでなければ”複素数”を返す
   */
  public static String abcdchk(final Matrix A, final Matrix B) {
    // Same cast rule: both arguments must be DoubleMatrix instances.
    return abcdchk((DoubleMatrix) A, (DoubleMatrix) B);
  }

  /**
   * @param A 実数外係数行列A
   * @param B 実数外係数行列B
   * @return 入出力行列が全て実数であれば”実数”を返す.<br/>
   *         そうでなければ”複素数”を返す
   */
  public static String abcdchk(final DoubleMatrix A, final DoubleMatrix B) {
    // The upcasts pick the two-argument Matrix overload in the control package.
    return org.obvotec.tool.control.Abcdchk.abcdchk((Matrix) A, (Matrix) B);
  }

  /**
   * @param A 実数外係数行列A
   * @param B 実数外係数行列B
   * @param C 実数外係数行列C
   * @return 入出力行列が全て実数であれば”実数”を返す.<br/>
   *         そうでなければ”複素数”を返す
   */
  public static String abcdchk(final Matrix A, final Matrix B, final Matrix C) {
    // All three arguments must be DoubleMatrix instances, or the cast throws.
    return abcdchk((DoubleMatrix) A, (DoubleMatrix) B, (DoubleMatrix) C);
  }

  /**
   * @param A 実数外係数行列A
   * @param B 実数外係数行列B
   * @param C 実数外係数行列C
   * @return 入出力行列が全て実数であれば”実数”を返す.<br/>
   *         そうでなければ”複素数”を返す
   */
  public static String abcdchk(final DoubleMatrix A, final DoubleMatrix B, final DoubleMatrix C) {
    // The upcasts pick the three-argument Matrix overload in the control package.
    return org.obvotec.tool.control.Abcdchk.abcdchk((Matrix) A, (Matrix) B, (Matrix) C);
  }
}
