package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxComplexArray;
import org.obvotec.nfc.matx.MatxRealArray;
import org.obvotec.nfc.scalar.DoubleComplexNumber;

/**
 * eを底とする指数
 * 
 */
public class Exp {
  /**
   * exp
   * 
   * @param a
   * @return 指数
   */
  public static double exp(int a) {
    // The int is widened to double; large a overflows to positive infinity, and large negative a
    // underflows to 0.0.
    return Math.exp(a);
  }

  /**
   * exp
   * 
   * @param a
   * @return 指数
   */
  public static double exp(double a) {
    return Math.exp(a);
  }

  /**
   * exp
   * 
   * @param a
   * @return 指数
   */
  public static DoubleComplexNumber exp(DoubleComplexNumber a) {
    return a.exp();
  }

  /**
   * exp
   * 
   * @param a
   * @return 指数
   */
  public static DoubleMatrix exp(Matrix a) {
    // Only DoubleMatrix is supported; other Matrix types throw ClassCastException.
    return exp((DoubleMatrix) a);
  }

  /**
   * exp
   * 
   * @param a
   * @return 指数
   */
  public static DoubleMatrix exp(DoubleMatrix a) {
    // Matrices go through exp while Matx arrays go through expElementWise, and the two paths are
    // kept distinct.
    return a.exp();
  }

  /**
   * exp
   * 
   * @param a
   * @return 指数
   */
  public static DoubleComplexMatrix exp(DoubleComplexMatrix a) {
    // exp() is declared with a wider type, so the result is narrowed back to DoubleComplexMatrix.
    return (DoubleComplexMatrix) a.exp();
  }

  /**
   * exp
   * 
   * @param a
   * @return 指数
   */
  public static MatxRealArray exp(MatxRealArray a) {
    // This is the element-wise exponential of each entry, wrapped back into the array type.
    return new MatxRealArray(a.expElementWise());
  }

  /**
   * exp
   * 
   * @param a
   * @return 指数
   */
  public static MatxComplexArray exp(MatxComplexArray a) {
    return new MatxComplexArray((DoubleComplexMatrix) a.expElementWise());
  }
}
