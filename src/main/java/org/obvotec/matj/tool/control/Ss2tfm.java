package org.obvotec.matj.tool.control;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.DoubleRationalPolynomialMatrix;
import org.obvotec.nfc.matrix.Matrix;

/**
 * @see org.obvotec.tool.control.Ss2tfm
 */
public class Ss2tfm {

  /**
   * @param A 係数行列
   * @param B 係数行列
   * @param C 係数行列
   * @param D 係数行列
   * @param inputNumber 入力番号
   * @return 多項式タイプのM×N伝達関数ポインタ
   * @see org.obvotec.tool.control.Ss2tfm
   */
  public static DoubleRationalPolynomialMatrix ss2tfm(Matrix A, Matrix B, Matrix C, Matrix D, int inputNumber) {
    // This casts and then calls the library directly, bypassing the DoubleMatrix overload below
    // but reaching the same method. Each matrix must be a DoubleMatrix at run time.
    return org.obvotec.tool.control.Ss2tfm.ss2tfm((DoubleMatrix) A, (DoubleMatrix) B, (DoubleMatrix) C, (DoubleMatrix) D, inputNumber);
  }

  /**
   * @param A 係数行列
   * @param B 係数行列
   * @param C 係数行列
   * @param D 係数行列
   * @param inputNumber 入力番号
   * @return 多項式タイプのM×N伝達関数ポインタ
   * @see org.obvotec.tool.control.Ss2tfm
   */
  public static DoubleRationalPolynomialMatrix ss2tfm(DoubleMatrix A, DoubleMatrix B, DoubleMatrix C, DoubleMatrix D, int inputNumber) {
    // The name is fully qualified because the simple name Ss2tfm refers to this class;
    // unqualified, the call would invoke itself.
    return org.obvotec.tool.control.Ss2tfm.ss2tfm(A, B, C, D, inputNumber);
  }

  /**
   * @param A 係数行列
   * @param B 係数行列
   * @param C 係数行列
   * @param D 係数行列
   * @return 多項式タイプのM×N伝達関数ポインタ
   * @see org.obvotec.tool.control.Ss2tfm
   */
  public static DoubleRationalPolynomialMatrix ss2tfm(Matrix A, Matrix B, Matrix C, Matrix D) {
    // This is the same as above without inputNumber, and every matrix is still cast at run time.
    return org.obvotec.tool.control.Ss2tfm.ss2tfm((DoubleMatrix) A, (DoubleMatrix) B, (DoubleMatrix) C, (DoubleMatrix) D);
  }

  /**
   * @param A 係数行列
   * @param B 係数行列
   * @param C 係数行列
   * @param D 係数行列
   * @return 多項式タイプのM×N伝達関数ポインタ
   * @see org.obvotec.tool.control.Ss2tfm
   */
  public static DoubleRationalPolynomialMatrix ss2tfm(DoubleMatrix A, DoubleMatrix B, DoubleMatrix C, DoubleMatrix D) {
    return org.obvotec.tool.control.Ss2tfm.ss2tfm(A, B, C, D);
  }
}
