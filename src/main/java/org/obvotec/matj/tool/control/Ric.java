package org.obvotec.matj.tool.control;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;

/**
 * @see org.obvotec.tool.control.Ric
 */
public class Ric {

  /**
   * @param A システム行列
   * @param Q Q, Q行列
   * @param R R Rのエルミートもしくは逆行列
   * @param residualTolerance 残差の許容誤差
   * @return Matrixポインタ. Riccati方程式の対称行列解
   * @see org.obvotec.tool.control.Ric
   */
  public static DoubleMatrix ric(Matrix A, Matrix Q, Matrix R, double residualTolerance) {
    // Casting picks the DoubleMatrix overload; without it the call would resolve to this method
    // and recurse. All three matrices must be DoubleMatrix at run time.
    return ric((DoubleMatrix) A, (DoubleMatrix) Q, (DoubleMatrix) R, residualTolerance);
  }

  /**
   * @param A システム行列
   * @param Q Q, Q行列
   * @param R R Rのエルミートもしくは逆行列
   * @param residualTolerance 残差の許容誤差
   * @return Matrixポインタ. Riccati方程式の対称行列解
   * @see org.obvotec.tool.control.Ric
   */
  public static DoubleMatrix ric(DoubleMatrix A, DoubleMatrix Q, DoubleMatrix R, double residualTolerance) {
    // The name is fully qualified, since the simple name Ric refers to this class and an
    // unqualified call would recurse.
    return org.obvotec.tool.control.Ric.ric(A, Q, R, residualTolerance);
  }

  /**
   * @param A システム行列
   * @param Q Q, Q行列
   * @param R R Rのエルミートもしくは逆行列
   * @return Matrixポインタ. Riccati方程式の対称行列解
   * @see org.obvotec.tool.control.Ric
   */
  public static DoubleMatrix ric(Matrix A, Matrix Q, Matrix R) {
    // This form has no tolerance argument and is dispatched by the same casts as above.
    return ric((DoubleMatrix) A, (DoubleMatrix) Q, (DoubleMatrix) R);
  }

  /**
   * @param A システム行列
   * @param Q Q, Q行列
   * @param R R Rのエルミートもしくは逆行列
   * @return Matrixポインタ. Riccati方程式の対称行列解
   * @see org.obvotec.tool.control.Ric
   */
  public static DoubleMatrix ric(DoubleMatrix A, DoubleMatrix Q, DoubleMatrix R) {
    return org.obvotec.tool.control.Ric.ric(A, Q, R);
  }

  /**
   * @param A システム行列
   * @param Q Q, Q行列
   * @param R R Rのエルミートもしくは逆行列
   * @param residualTolerance 残差の許容誤差
   * @param poleTolerance 極の許容誤差
   * @return Matrixポインタ. Riccati方程式の対称行列解
   * @see org.obvotec.tool.control.Ric
   */
  public static DoubleMatrix ric(Matrix A, Matrix Q, Matrix R, double residualTolerance, double poleTolerance) {
    // Both tolerances are forwarded unchanged and in this order. A swap of residualTolerance and
    // poleTolerance would not be caught by the compiler, since both are double.
    return ric((DoubleMatrix) A, (DoubleMatrix) Q, (DoubleMatrix) R, residualTolerance, poleTolerance);
  }

  /**
   * @param A システム行列
   * @param Q Q, Q行列
   * @param R R Rのエルミートもしくは逆行列
   * @param residualTolerance 残差の許容誤差
   * @param poleTolerance 極の許容誤差
   * @return Matrixポインタ. Riccati方程式の対称行列解
   * @see org.obvotec.tool.control.Ric
   */
  public static DoubleMatrix ric(DoubleMatrix A, DoubleMatrix Q, DoubleMatrix R, double residualTolerance, double poleTolerance) {
    return org.obvotec.tool.control.Ric.ric(A, Q, R, residualTolerance, poleTolerance);
  }
}
