package org.obvotec.matj.tool.control;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.DoubleRationalPolynomialMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matrix.RationalPolynomialMatrix;
import org.obvotec.nfc.matx.MatxList;
import org.obvotec.tool.control.DoubleLinearSystem;
import org.obvotec.tool.control.DoubleLinearSystemFactory;
import org.obvotec.tool.control.DoubleSigma;

/**
 * @see org.obvotec.tool.control.Sigma
 */
public class Sigma {

  /**
   * @param G M×Nの多項式タイプの伝達関数
   * @return 特異値
   * @see org.obvotec.tool.control.Sigma
   */
  public static MatxList sigma_tfm(RationalPolynomialMatrix G) {
    // The cast goes through Object so it compiles regardless of the type relation, and it is
    // checked only at run time.
    return sigma_tfm((DoubleRationalPolynomialMatrix) (Object) G);
  }

  /**
   * @param G M×Nの多項式タイプの伝達関数
   * @return 特異値
   * @see org.obvotec.tool.control.Sigma
   */
  public static MatxList sigma_tfm(DoubleRationalPolynomialMatrix G) {
    // A new linear system and DoubleSigma are built on every call, and nothing is cached between
    // calls.
    DoubleLinearSystem system = DoubleLinearSystemFactory.createLinearSystem(G);
    DoubleSigma sigma = new DoubleSigma(system);
    // Without w, the choice of frequencies is left to DoubleSigma.
    return new MatxList(sigma.getSigma());
  }

  /**
   * @param G M×Nの多項式タイプの伝達関数
   * @param w 角周波数[rad/s]の行ベクトル
   * @return 特異値
   * @see org.obvotec.tool.control.Sigma
   */
  public static MatxList sigma_tfm(RationalPolynomialMatrix G, Matrix w) {
    return sigma_tfm((DoubleRationalPolynomialMatrix) (Object) G, (DoubleMatrix) w);
  }

  /**
   * @param G M×Nの多項式タイプの伝達関数
   * @param w 角周波数[rad/s]の行ベクトル
   * @return 特異値
   * @see org.obvotec.tool.control.Sigma
   */
  public static MatxList sigma_tfm(DoubleRationalPolynomialMatrix G, DoubleMatrix w) {
    DoubleLinearSystem system = DoubleLinearSystemFactory.createLinearSystem(G);
    DoubleSigma sigma = new DoubleSigma(system);
    // Only the frequencies given in w are evaluated.
    return new MatxList(sigma.getSigma(w));
  }
}
