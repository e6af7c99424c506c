package org.obvotec.matj.tool.control;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxList;

/**
 * @see org.obvotec.tool.control.Ss2zp
 */
public class Ss2zp {

  /**
   * @param A 係数行列 A
   * @param B 係数行列 B
   * @param C 係数行列 C
   * @param D 係数行列 D
   * @return 0番目が伝達関数の零点(ゼロ)のベクトル，1番目が極のベクトル, 2番目にゲインが代入されてる
   * @see org.obvotec.tool.control.Ss2zp
   */
  public static MatxList ss2zp(Matrix A, Matrix B, Matrix C, Matrix D) {
    // This casts inline and calls the library directly rather than using the overload below. Every
    // matrix must be a DoubleMatrix at run time.
    return new MatxList(org.obvotec.tool.control.Ss2zp.ss2zp((DoubleMatrix) A, (DoubleMatrix) B, (DoubleMatrix) C, (DoubleMatrix) D));
  }

  /**
   * @param A 係数行列 A
   * @param B 係数行列 B
   * @param C 係数行列 C
   * @param D 係数行列 D
   * @return 0番目が伝達関数の零点(ゼロ)のベクトル，1番目が極のベクトル, 2番目にゲインが代入されてる
   * @see org.obvotec.tool.control.Ss2zp
   */
  public static MatxList ss2zp(DoubleMatrix A, DoubleMatrix B, DoubleMatrix C, DoubleMatrix D) {
    // The list keeps the library's order: zeros, poles and gain at indices 0 to 2.
    return new MatxList(org.obvotec.tool.control.Ss2zp.ss2zp(A, B, C, D));
  }

  /**
   * @param A 係数行列 A
   * @param B 係数行列 B
   * @param C 係数行列 C
   * @param D 係数行列 D
   * @param inputNumber 入力番号
   * @return 0番目が伝達関数の零点(ゼロ)のベクトル，1番目が極のベクトル, 2番目にゲインが代入されてる
   * @see org.obvotec.tool.control.Ss2zp
   */
  public static MatxList ss2zp(Matrix A, Matrix B, Matrix C, Matrix D, int inputNumber) {
    // inputNumber passes through unchanged, and the same three-entry layout applies.
    return new MatxList(org.obvotec.tool.control.Ss2zp.ss2zp((DoubleMatrix) A, (DoubleMatrix) B, (DoubleMatrix) C, (DoubleMatrix) D, inputNumber));
  }

  /**
   * @param A 係数行列 A
   * @param B 係数行列 B
   * @param C 係数行列 C
   * @param D 係数行列 D
   * @param inputNumber 入力番号
   * @return 0番目が伝達関数の零点(ゼロ)のベクトル，1番目が極のベクトル, 2番目にゲインが代入されてる
   * @see org.obvotec.tool.control.Ss2zp
   */
  public static MatxList ss2zp(DoubleMatrix A, DoubleMatrix B, DoubleMatrix C, DoubleMatrix D, int inputNumber) {
    return new MatxList(org.obvotec.tool.control.Ss2zp.ss2zp(A, B, C, D, inputNumber));
  }
}
