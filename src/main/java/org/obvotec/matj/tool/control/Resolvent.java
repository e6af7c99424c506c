package org.obvotec.matj.tool.control;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxList;
import org.obvotec.tool.control.ResolventSolution;

/**
 * @see org.obvotec.tool.control.Resolvent
 */
public class Resolvent {

  /**
   * @param A 係数行列
   * @return MatxListポインタ．0番目が預言子，1番目が特性根ベクトル
   * @see org.obvotec.tool.control.Resolvent
   */
  public static MatxList resolvent(Matrix A) {
    return resolvent((DoubleMatrix) A);
  }

  /**
   * @param A 係数行列
   * @return MatxListポインタ．0番目が預言子，1番目が特性根ベクトル
   * @see org.obvotec.tool.control.Resolvent
   */
  public static MatxList resolvent(DoubleMatrix A) {
    ResolventSolution solution = org.obvotec.tool.control.Resolvent.resolvent(A);

    // Callers depend on the order: index 0 is getN() and index 1 is getCh(), matching the
    // documented return.
    return new MatxList(new Object[] {solution.getN(), solution.getCh()});
  }
}
