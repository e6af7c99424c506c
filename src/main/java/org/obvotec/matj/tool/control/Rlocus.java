package org.obvotec.matj.tool.control;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.DoubleRationalPolynomialMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matrix.RationalPolynomialMatrix;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;
import org.obvotec.nfc.scalar.RationalPolynomial;

/**
 * @see org.obvotec.tool.control.Rlocus
 */
public class Rlocus {

  /**
   * @param A 係数行列
   * @param b 係数行列
   * @param c 係数行列
   * @param d 係数行列
   * @return 根軌跡行列
   * @see org.obvotec.tool.control.Rlocus
   */
  public static DoubleComplexMatrix rlocus(Matrix A, Matrix b, Matrix c, Matrix d) {
    // The casts choose the DoubleMatrix overload; without them the call would resolve back here
    // and recurse. Each argument must be a DoubleMatrix at run time, or ClassCastException is
    // thrown.
    return rlocus((DoubleMatrix) A, (DoubleMatrix) b, (DoubleMatrix) c, (DoubleMatrix) d);
  }

  /**
   * @param A 係数行列
   * @param b 係数行列
   * @param c 係数行列
   * @param d 係数行列
   * @return 根軌跡行列
   * @see org.obvotec.tool.control.Rlocus
   */
  public static DoubleComplexMatrix rlocus(DoubleMatrix A, DoubleMatrix b, DoubleMatrix c, DoubleMatrix d) {
    // The name is fully qualified, since the simple name Rlocus refers to this class.
    return org.obvotec.tool.control.Rlocus.rlocus(A, b, c, d);
  }

  /**
   * @param A 係数行列
   * @param b 係数行列
   * @param c 係数行列
   * @param d 係数行列
   * @param K フィードバックゲインのベクトル
   * @return 根軌跡行列
   * @see org.obvotec.tool.control.Rlocus
   */
  public static DoubleComplexMatrix rlocus(Matrix A, Matrix b, Matrix c, Matrix d, Matrix K) {
    // This matches the four-argument form, and K must also be a DoubleMatrix at run time.
    return rlocus((DoubleMatrix) A, (DoubleMatrix) b, (DoubleMatrix) c, (DoubleMatrix) d, (DoubleMatrix) K);
  }

  /**
   * @param A 係数行列
   * @param b 係数行列
   * @param c 係数行列
   * @param d 係数行列
   * @param K フィードバックゲインのベクトル
   * @return 根軌跡行列
   * @see org.obvotec.tool.control.Rlocus
   */
  public static DoubleComplexMatrix rlocus(DoubleMatrix A, DoubleMatrix b, DoubleMatrix c, DoubleMatrix d, DoubleMatrix K) {
    return org.obvotec.tool.control.Rlocus.rlocus(A, b, c, d, K);
  }

  /**
   * @param g 分子分母が既約の多項式タイプの伝達関数
   * @return 根軌跡行列
   * @see org.obvotec.tool.control.Rlocus
   */
  public static DoubleComplexMatrix rlocus(RationalPolynomial g) {
    // The cast to DoubleRationalPolynomial dispatches to the overload below instead of back to
    // this method.
    return rlocus((DoubleRationalPolynomial) g);
  }

  /**
   * @param g 分子分母が既約の多項式タイプの伝達関数
   * @return 根軌跡行列
   * @see org.obvotec.tool.control.Rlocus
   */
  public static DoubleComplexMatrix rlocus(DoubleRationalPolynomial g) {
    return org.obvotec.tool.control.Rlocus.rlocus(g);
  }

  /**
   * @param g 分子分母が既約の多項式タイプの伝達関数
   * @param K フィードバックゲインのベクトル
   * @return 根軌跡行列
   * @see org.obvotec.tool.control.Rlocus
   */
  public static DoubleComplexMatrix rlocus(RationalPolynomial g, Matrix K) {
    return rlocus((DoubleRationalPolynomial) g, (DoubleMatrix) K);
  }

  /**
   * @param g 分子分母が既約の多項式タイプの伝達関数
   * @param K フィードバックゲインのベクトル
   * @return 根軌跡行列
   * @see org.obvotec.tool.control.Rlocus
   */
  public static DoubleComplexMatrix rlocus(DoubleRationalPolynomial g, DoubleMatrix K) {
    return org.obvotec.tool.control.Rlocus.rlocus(g, K);
  }

  /**
   * @param G 分子分母が既約の多項式タイプのM×N伝達関数
   * @return 根軌跡行列
   * @see org.obvotec.tool.control.Rlocus
   */
  public static DoubleComplexMatrix rlocus(RationalPolynomialMatrix G) {
    // The cast goes through Object so it compiles whatever the relation between the two matrix
    // types. The check happens only at run time.
    return rlocus((DoubleRationalPolynomialMatrix) (Object) G);
  }

  /**
   * @param G 分子分母が既約の多項式タイプのM×N伝達関数
   * @return 根軌跡行列
   * @see org.obvotec.tool.control.Rlocus
   */
  public static DoubleComplexMatrix rlocus(DoubleRationalPolynomialMatrix G) {
    return org.obvotec.tool.control.Rlocus.rlocus(G);
  }

  /**
   * @param G 分子分母が既約の多項式タイプのM×N伝達関数
   * @param K フィードバックゲインのベクトル
   * @return 根軌跡行列
   * @see org.obvotec.tool.control.Rlocus
   */
  public static DoubleComplexMatrix rlocus(RationalPolynomialMatrix G, Matrix K) {
    // This uses the same Object detour for G, while K is cast normally.
    return rlocus((DoubleRationalPolynomialMatrix) (Object) G, (DoubleMatrix) K);
  }

  /**
   * @param G 分子分母が既約の多項式タイプのM×N伝達関数
   * @param K フィードバックゲインのベクトル
   * @return 根軌跡行列
   * @see org.obvotec.tool.control.Rlocus
   */
  public static DoubleComplexMatrix rlocus(DoubleRationalPolynomialMatrix G, DoubleMatrix K) {
    return org.obvotec.tool.control.Rlocus.rlocus(G, K);
  }

  /**
   * @param numerator 伝達関数の分子多項式の係数ベクトル
   * @param denominator 伝達関数の分母多項式の係数ベクトル
   * @return 根軌跡行列
   * @see org.obvotec.tool.control.Rlocus
   */
  public static DoubleComplexMatrix rlocus(Matrix numerator, Matrix denominator) {
    // numerator and denominator are coefficient vectors, and both must be DoubleMatrix at run
    // time.
    return rlocus((DoubleMatrix) numerator, (DoubleMatrix) denominator);
  }

  /**
   * @param numerator 伝達関数の分子多項式の係数ベクトル
   * @param denominator 伝達関数の分母多項式の係数ベクトル
   * @return 根軌跡行列
   * @see org.obvotec.tool.control.Rlocus
   */
  public static DoubleComplexMatrix rlocus(DoubleMatrix numerator, DoubleMatrix denominator) {
    return org.obvotec.tool.control.Rlocus.rlocus(numerator, denominator);
  }

  /**
   * @param numerator 伝達関数の分子多項式の係数ベクトル
   * @param denominator 伝達関数の分母多項式の係数ベクトル
   * @param K フィードバックゲイン
   * @return 根軌跡行列
   * @see org.obvotec.tool.control.Rlocus
   */
  public static DoubleComplexMatrix rlocus(Matrix numerator, Matrix denominator, Matrix K) {
    // The order numerator, denominator, K is kept when forwarding. All three share a type, so the
    // compiler cannot catch a swap.
    return rlocus((DoubleMatrix) numerator, (DoubleMatrix) denominator, (DoubleMatrix) K);
  }

  /**
   * @param numerator 伝達関数の分子多項式の係数ベクトル
   * @param denominator 伝達関数の分母多項式の係数ベクトル
   * @param K フィードバックゲイン
   * @return 根軌跡行列
   * @see org.obvotec.tool.control.Rlocus
   */
  public static DoubleComplexMatrix rlocus(DoubleMatrix numerator, DoubleMatrix denominator, DoubleMatrix K) {
    return org.obvotec.tool.control.Rlocus.rlocus(numerator, denominator, K);
  }
}
