package org.obvotec.matj.tool.control;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;

/**
 * @see org.obvotec.tool.control.Ss2tfn
 */
public class Ss2tfn {
  /**
   * @param A 係数行列
   * @param B 係数行列
   * @param C 係数行列
   * @param D 係数行列
   * @return 多項式タイプの1×1伝達関数ポインタ
   * @see org.obvotec.tool.control.Ss2tfn
   */
  public static DoubleRationalPolynomial ss2tfn(Matrix A, Matrix B, Matrix C, Matrix D) {
    // This casts inline and calls the library directly, bypassing the overload below. Every matrix
    // must be a DoubleMatrix at run time, or ClassCastException is thrown.
    return org.obvotec.tool.control.Ss2tfn.ss2tfn((DoubleMatrix) A, (DoubleMatrix) B, (DoubleMatrix) C, (DoubleMatrix) D);
  }

  /**
   * @param A 係数行列
   * @param B 係数行列
   * @param C 係数行列
   * @param D 係数行列
   * @return 多項式タイプの1×1伝達関数ポインタ
   * @see org.obvotec.tool.control.Ss2tfn
   */
  public static DoubleRationalPolynomial ss2tfn(DoubleMatrix A, DoubleMatrix B, DoubleMatrix C, DoubleMatrix D) {
    // The name is fully qualified so the call leaves this class; unqualified, it would recurse.
    return org.obvotec.tool.control.Ss2tfn.ss2tfn(A, B, C, D);
  }

  /**
   * @param A 係数行列
   * @param B 係数行列
   * @param C 係数行列
   * @param D 係数行列
   * @param inputNumber 入力インデックス
   * @return 多項式タイプの1×1伝達関数ポインタ
   * @see org.obvotec.tool.control.Ss2tfn
   */
  public static DoubleRationalPolynomial ss2tfn(Matrix A, Matrix B, Matrix C, Matrix D, int inputNumber) {
    // inputNumber is forwarded unchanged to the library overload taking one index.
    return org.obvotec.tool.control.Ss2tfn.ss2tfn((DoubleMatrix) A, (DoubleMatrix) B, (DoubleMatrix) C, (DoubleMatrix) D, inputNumber);
  }

  /**
   * @param A 係数行列
   * @param B 係数行列
   * @param C 係数行列
   * @param D 係数行列
   * @param inputNumber 入力インデックス
   * @return 多項式タイプの1×1伝達関数ポインタ
   * @see org.obvotec.tool.control.Ss2tfn
   */
  public static DoubleRationalPolynomial ss2tfn(DoubleMatrix A, DoubleMatrix B, DoubleMatrix C, DoubleMatrix D, int inputNumber) {
    return org.obvotec.tool.control.Ss2tfn.ss2tfn(A, B, C, D, inputNumber);
  }

  /**
   * @param A 係数行列
   * @param B 係数行列
   * @param C 係数行列
   * @param D 係数行列
   * @param inputNumber 入力インデックス
   * @param outputNumber 出力インデックス
   * @return 多項式タイプの1×1伝達関数ポインタ
   * @see org.obvotec.tool.control.Ss2tfn
   */
  public static DoubleRationalPolynomial ss2tfn(Matrix A, Matrix B, Matrix C, Matrix D, int inputNumber, int outputNumber) {
    // inputNumber and outputNumber are both int and are forwarded in that order, so a swap would
    // compile without warning.
    return org.obvotec.tool.control.Ss2tfn.ss2tfn((DoubleMatrix) A, (DoubleMatrix) B, (DoubleMatrix) C, (DoubleMatrix) D, inputNumber, outputNumber);
  }

  /**
   * @param A 係数行列
   * @param B 係数行列
   * @param C 係数行列
   * @param D 係数行列
   * @param inputNumber 入力インデックス
   * @param outputNumber 出力インデックス
   * @return 多項式タイプの1×1伝達関数ポインタ
   * @see org.obvotec.tool.control.Ss2tfn
   */
  public static DoubleRationalPolynomial ss2tfn(DoubleMatrix A, DoubleMatrix B, DoubleMatrix C, DoubleMatrix D, int inputNumber, int outputNumber) {
    return org.obvotec.tool.control.Ss2tfn.ss2tfn(A, B, C, D, inputNumber, outputNumber);
  }
}
