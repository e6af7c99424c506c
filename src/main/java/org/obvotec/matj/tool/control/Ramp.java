package org.obvotec.matj.tool.control;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.DoubleRationalPolynomialMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matrix.RationalPolynomialMatrix;
import org.obvotec.nfc.matx.MatxList;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;
import org.obvotec.nfc.scalar.RationalPolynomial;

/**
 * @see org.obvotec.tool.control.Ramp
 */
public class Ramp {

  /**
   * @param A 係数行列
   * @param B 係数行列
   * @param C 係数行列
   * @param D 係数行列
   * @param inputNumber 入力値の数
   * @param T ランプの時間ベクトル
   * @return ランプの時間応答
   * @see org.obvotec.tool.control.Ramp
   */
  public static MatxList ramp(Matrix A, Matrix B, Matrix C, Matrix D, int inputNumber, Matrix T) {
    // The casts pick the DoubleMatrix overload below. Without them this call would resolve to
    // itself and recurse. Every argument must be a DoubleMatrix at run time.
    return ramp((DoubleMatrix) A, (DoubleMatrix) B, (DoubleMatrix) C, (DoubleMatrix) D, inputNumber, (DoubleMatrix) T);
  }

  /**
   * @param A 係数行列
   * @param B 係数行列
   * @param C 係数行列
   * @param D 係数行列
   * @param inputNumber 入力値の数
   * @param T ランプの時間ベクトル
   * @return ランプの時間応答
   * @see org.obvotec.tool.control.Ramp
   */
  public static MatxList ramp(DoubleMatrix A, DoubleMatrix B, DoubleMatrix C, DoubleMatrix D, int inputNumber, DoubleMatrix T) {
    // The library result is wrapped as is, so the order of its entries is whatever the library
    // returns.
    return new MatxList(org.obvotec.tool.control.Ramp.ramp(A, B, C, D, inputNumber, T));
  }

  /**
   * @param g 伝達関数
   * @param T ランプの時間ベクトル
   * @return ランプの時間応答
   * @see org.obvotec.tool.control.Ramp
   */
  public static MatxList ramp(RationalPolynomial g, Matrix T) {
    return ramp((DoubleRationalPolynomial) g, (DoubleMatrix) T);
  }

  /**
   * @param g 伝達関数
   * @param T ランプの時間ベクトル
   * @return ランプの時間応答
   * @see org.obvotec.tool.control.Ramp
   */
  public static MatxList ramp(DoubleRationalPolynomial g, DoubleMatrix T) {
    return new MatxList(org.obvotec.tool.control.Ramp.ramp(g, T));
  }

  /**
   * @param G 伝達関数
   * @param inputNumber 入力値の数
   * @param T ランプの時間ベクトル
   * @return ランプの時間応答
   * @see org.obvotec.tool.control.Ramp
   */
  public static MatxList ramp(RationalPolynomialMatrix G, int inputNumber, Matrix T) {
    // The cast goes through Object so it compiles regardless of how the two matrix types are
    // related. The type is checked only at run time, and a mismatch throws ClassCastException.
    return ramp((DoubleRationalPolynomialMatrix) (Object) G, inputNumber, (DoubleMatrix) T);
  }

  /**
   * @param G 伝達関数
   * @param inputNumber 入力値の数
   * @param T ランプの時間ベクトル
   * @return ランプの時間応答
   * @see org.obvotec.tool.control.Ramp
   */
  public static MatxList ramp(DoubleRationalPolynomialMatrix G, int inputNumber, DoubleMatrix T) {
    return new MatxList(org.obvotec.tool.control.Ramp.ramp(G, inputNumber, T));
  }

  /**
   * @param numerator 分子多項式の係数ベクトル
   * @param denominator 分母多項式の係数ベクトル
   * @param T ランプの時間ベクトル
   * @return ランプの時間応答
   * @see org.obvotec.tool.control.Ramp
   */
  public static MatxList ramp(Matrix numerator, Matrix denominator, Matrix T) {
    // numerator and denominator share a type, so swapping them would compile without complaint.
    return ramp((DoubleMatrix) numerator, (DoubleMatrix) denominator, (DoubleMatrix) T);
  }

  /**
   * @param numerator 分子多項式の係数ベクトル
   * @param denominator 分母多項式の係数ベクトル
   * @param T ランプの時間ベクトル
   * @return ランプの時間応答
   * @see org.obvotec.tool.control.Ramp
   */
  public static MatxList ramp(DoubleMatrix numerator, DoubleMatrix denominator, DoubleMatrix T) {
    return new MatxList(org.obvotec.tool.control.Ramp.ramp(numerator, denominator, T));
  }

  /**
   * @param A 係数行列
   * @param B 係数行列
   * @param C 係数行列
   * @param D 係数行列
   * @param inputNumber 入力値の数
   * @param T ランプの時間ベクトル
   * @return ランプの時間応答
   * @see org.obvotec.tool.control.Ramp
   */
  public static MatxList ramp_ss(Matrix A, Matrix B, Matrix C, Matrix D, int inputNumber, Matrix T) {
    // ramp_ss is an alias: after casting, it reaches the same library call as ramp with the
    // state-space arguments.
    return ramp_ss((DoubleMatrix) A, (DoubleMatrix) B, (DoubleMatrix) C, (DoubleMatrix) D, inputNumber, (DoubleMatrix) T);
  }

  /**
   * @param A 係数行列
   * @param B 係数行列
   * @param C 係数行列
   * @param D 係数行列
   * @param inputNumber 入力値の数
   * @param T ランプの時間ベクトル
   * @return ランプの時間応答
   * @see org.obvotec.tool.control.Ramp
   */
  public static MatxList ramp_ss(DoubleMatrix A, DoubleMatrix B, DoubleMatrix C, DoubleMatrix D, int inputNumber, DoubleMatrix T) {
    // This calls the library ramp directly, so ramp_ss and ramp give identical results for
    // identical inputs.
    return new MatxList(org.obvotec.tool.control.Ramp.ramp(A, B, C, D, inputNumber, T));
  }

  /**
   * @param g 伝達関数（1行1列）
   * @param T ランプの時間ベクトル
   * @return ランプの時間応答
   * @see org.obvotec.tool.control.Ramp
   */
  public static MatxList ramp_tfn(RationalPolynomial g, Matrix T) {
    return ramp_tfn((DoubleRationalPolynomial) g, (DoubleMatrix) T);
  }

  /**
   * @param g 伝達関数（1行1列）
   * @param T ランプの時間ベクトル
   * @return ランプの時間応答
   * @see org.obvotec.tool.control.Ramp
   */
  public static MatxList ramp_tfn(DoubleRationalPolynomial g, DoubleMatrix T) {
    // This is the same library call as ramp(g, T); only the method name differs.
    return new MatxList(org.obvotec.tool.control.Ramp.ramp(g, T));
  }

  /**
   * @param G 伝達関数
   * @param inputNumber 入力値の数
   * @param T ランプの時間ベクトル
   * @return ランプの時間応答
   * @see org.obvotec.tool.control.Ramp
   */
  public static MatxList ramp_tfm(RationalPolynomialMatrix G, int inputNumber, Matrix T) {
    // The cast goes through Object for the same reason as in ramp above.
    return ramp_tfm((DoubleRationalPolynomialMatrix) (Object) G, inputNumber, (DoubleMatrix) T);
  }

  /**
   * @param G 伝達関数
   * @param inputNumber 入力値の数
   * @param T ランプの時間ベクトル
   * @return ランプの時間応答
   * @see org.obvotec.tool.control.Ramp
   */
  public static MatxList ramp_tfm(DoubleRationalPolynomialMatrix G, int inputNumber, DoubleMatrix T) {
    // This is the same library call as ramp(G, inputNumber, T).
    return new MatxList(org.obvotec.tool.control.Ramp.ramp(G, inputNumber, T));
  }

  /**
   * @param numerator 分子多項式の係数ベクトル
   * @param denominator 分母多項式の係数ベクトル
   * @param T ランプの時間ベクトル
   * @return ランプの時間応答
   * @see org.obvotec.tool.control.Ramp
   */
  public static MatxList ramp_tf(Matrix numerator, Matrix denominator, Matrix T) {
    return ramp_tf((DoubleMatrix) numerator, (DoubleMatrix) denominator, (DoubleMatrix) T);
  }

  /**
   * @param numerator 分子多項式の係数ベクトル
   * @param denominator 分母多項式の係数ベクトル
   * @param T ランプの時間ベクトル
   * @return ランプの時間応答
   * @see org.obvotec.tool.control.Ramp
   */
  public static MatxList ramp_tf(DoubleMatrix numerator, DoubleMatrix denominator, DoubleMatrix T) {
    // This is the same library call as ramp(numerator, denominator, T).
    return new MatxList(org.obvotec.tool.control.Ramp.ramp(numerator, denominator, T));
  }
}
