package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.eig.DoubleEigenSolution;
import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxList;

/**
 * eig
 */
public class Eig {

  /**
   * eig. 固有値と右固有ベクトルを計算する
   * 
   * @param a
   *          標準固有値問題の係数行列A
   * @return 固有値ベクトル(複素行列)と右固有ベクトル(複素行列)のMatxlist(サイズ2)
   */
  public static MatxList eig(Matrix a) {
    // Only DoubleMatrix is supported; other Matrix types throw ClassCastException.
    return eig((DoubleMatrix) a);
  }

  /**
   * eig. 固有値と右固有ベクトルを計算する
   * 
   * @param a
   *          標準固有値問題の係数行列A
   * @return 固有値ベクトル(複素行列)と右固有ベクトル(複素行列)のMatxlist(サイズ2)
   */
  public static MatxList eig(DoubleMatrix a) {
    DoubleEigenSolution ans = a.eigenDecompose();
    // Index 0 holds the eigenvalues and index 1 the right eigenvectors. Each is rebuilt as a
    // complex matrix from its separate real and imaginary parts, and callers rely on that order.
    return new MatxList(new DoubleComplexMatrix[] { new DoubleComplexMatrix((DoubleMatrix) ans.getRealValue(), (DoubleMatrix) ans.getImagValue()), new DoubleComplexMatrix((DoubleMatrix) ans.getRealVector(), (DoubleMatrix) ans.getImagVector()) });
  }

  /**
   * eig. 一般化固有値問題を解き、固有値と右固有ベクトルを計算する。
   * 
   * @param a
   *          係数行列A
   * @param b
   *          係数行列B
   * @return 固有値ベクトルと右固有ベクトルを複素数としてMatxListに格納して返す
   */
  public static MatxList eig(Matrix a, Matrix b) {
    // Both matrices must be DoubleMatrix; either cast can throw ClassCastException.
    return eig((DoubleMatrix) a, (DoubleMatrix) b);
  }

  /**
   * eig. 一般化固有値問題を解き、固有値と右固有ベクトルを計算する。
   * 
   * @param a
   *          係数行列A
   * @param b
   *          係数行列B
   * @return 固有値ベクトルと右固有ベクトルを複素数としてMatxListに格納して返す
   */
  public static MatxList eig(DoubleMatrix a, DoubleMatrix b) {
    DoubleEigenSolution ans = a.eigenDecompose(b);
    // This is the generalized problem A x = λ B x, with the same two-entry layout as the standard
    // eig.
    return new MatxList(new DoubleComplexMatrix[] { new DoubleComplexMatrix((DoubleMatrix) ans.getRealValue(), (DoubleMatrix) ans.getImagValue()), new DoubleComplexMatrix((DoubleMatrix) ans.getRealVector(), (DoubleMatrix) ans.getImagVector()) });
  }

  /**
   * eigval.
   * 
   * @param a
   *          標準固有値問題に対する係数行列A
   * @return 固有値ベクトル
   */
  public static DoubleComplexMatrix eigval(Matrix a) {
    return eigval((DoubleMatrix) a);
  }

  /**
   * eigval.
   * 
   * @param a
   *          標準固有値問題に対する係数行列A
   * @return 固有値ベクトル
   */
  public static DoubleComplexMatrix eigval(DoubleMatrix a) {
    // This returns only the eigenvalues, as a complex matrix, without building a MatxList.
    return a.eigenValue();
  }

  /**
   * eigval.
   * 
   * @param a
   *          一般固有値問題に対する係数行列A
   * @param b
   *          一般固有値問題に対する係数行列B
   * @return 固有値ベクトル
   */
  public static DoubleComplexMatrix eigval(Matrix a, Matrix b) {
    return eigval((DoubleMatrix) a, (DoubleMatrix) b);
  }

  /**
   * eigval.
   * 
   * @param a
   *          一般固有値問題に対する係数行列A
   * @param b
   *          一般固有値問題に対する係数行列B
   * @return 固有値ベクトル
   */
  public static DoubleComplexMatrix eigval(DoubleMatrix a, DoubleMatrix b) {
    // The generalized eigenvalues for the pencil (a, b) are returned as a complex matrix.
    return a.eigenValue(b);
  }

  /**
   * eigvec.
   * 
   * @param a
   *          標準固有値問題に対する係数行列A
   * @return 右固有ベクトル
   */
  public static DoubleComplexMatrix eigvec(Matrix a) {
    return eigvec((DoubleMatrix) a);
  }

  /**
   * eigvec.
   * 
   * @param a
   *          標準固有値問題に対する係数行列A
   * @return 右固有ベクトル
   */
  public static DoubleComplexMatrix eigvec(DoubleMatrix a) {
    // This returns only the right eigenvectors, as a complex matrix.
    return a.eigenVector();
  }

  /**
   * eigvec.
   * 
   * @param a
   *          一般固有値問題に対する係数行列A
   * @param b
   *          一般固有値問題に対する係数行列B
   * @return 右固有ベクトル
   */
  public static DoubleComplexMatrix eigvec(Matrix a, Matrix b) {
    return eigvec((DoubleMatrix) a, (DoubleMatrix) b);
  }

  /**
   * eigvec.
   * 
   * @param a
   *          一般固有値問題に対する係数行列A
   * @param b
   *          一般固有値問題に対する係数行列B
   * @return 右固有ベクトル
   */
  public static DoubleComplexMatrix eigvec(DoubleMatrix a, DoubleMatrix b) {
    // The generalized right eigenvectors for the pencil (a, b) are returned as a complex matrix.
    return a.eigenVector(b);
  }

  /**
   * eigen. 固有値と固有ベクトルを印刷する
   * 
   * @param a
   *          標準固有値問題に対する係数行列
   */
  public static void eigen(Matrix a) {
    eigen((DoubleMatrix) a);
  }

  /**
   * eigen. 固有値と固有ベクトルを印刷する
   * 
   * @param a
   *          標準固有値問題に対する係数行列
   */
  public static void eigen(DoubleMatrix a) {
    // This runs the full decomposition and prints the two-entry list, eigenvalues first, then
    // eigenvectors.
    eig(a).print();
  }
}
