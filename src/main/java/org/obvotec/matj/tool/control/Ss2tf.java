package org.obvotec.matj.tool.control;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxList;

/**
 * @see org.obvotec.tool.control.Ss2tf
 */
public class Ss2tf {
  /**
   * @param A 係数行列 A
   * @param B 係数行列 B
   * @param C 係数行列 C
   * @param D 係数行列 D
   * @return 0番目が多項式表現の分子, 1番目に分母が代入されてる
   * @see org.obvotec.tool.control.Ss2tf
   */
  public static MatxList ss2tf(Matrix A, Matrix B, Matrix C, Matrix D) {
    // This casts inline and calls the library directly instead of using the DoubleMatrix overload
    // below. Both paths reach the same library method, so a change to one must be mirrored in the
    // other.
    return new MatxList(org.obvotec.tool.control.Ss2tf.ss2tf((DoubleMatrix) A, (DoubleMatrix) B, (DoubleMatrix) C, (DoubleMatrix) D));
  }

  /**
   * @param A 係数行列 A
   * @param B 係数行列 B
   * @param C 係数行列 C
   * @param D 係数行列 D
   * @return 0番目が多項式表現の分子, 1番目に分母が代入されてる
   * @see org.obvotec.tool.control.Ss2tf
   */
  public static MatxList ss2tf(DoubleMatrix A, DoubleMatrix B, DoubleMatrix C, DoubleMatrix D) {
    // Index 0 holds the numerator and index 1 the denominator, in the order the library returns
    // them.
    return new MatxList(org.obvotec.tool.control.Ss2tf.ss2tf(A, B, C, D));
  }

  /**
   * @param A 係数行列 A
   * @param B 係数行列 B
   * @param C 係数行列 C
   * @param D 係数行列 D
   * @param inputNumber 入力番号
   * @return 0番目が多項式表現の分子, 1番目に分母が代入されてる
   * @see org.obvotec.tool.control.Ss2tf
   */
  public static MatxList ss2tf(Matrix A, Matrix B, Matrix C, Matrix D, int inputNumber) {
    // This uses the same inline-cast pattern, and inputNumber is passed unchanged.
    return new MatxList(org.obvotec.tool.control.Ss2tf.ss2tf((DoubleMatrix) A, (DoubleMatrix) B, (DoubleMatrix) C, (DoubleMatrix) D, inputNumber));
  }

  /**
   * @param A 係数行列 A
   * @param B 係数行列 B
   * @param C 係数行列 C
   * @param D 係数行列 D
   * @param inputNumber 入力番号
   * @return 0番目が多項式表現の分子, 1番目に分母が代入されてる
   * @see org.obvotec.tool.control.Ss2tf
   */
  public static MatxList ss2tf(DoubleMatrix A, DoubleMatrix B, DoubleMatrix C, DoubleMatrix D, int inputNumber) {
    return new MatxList(org.obvotec.tool.control.Ss2tf.ss2tf(A, B, C, D, inputNumber));
  }
}
