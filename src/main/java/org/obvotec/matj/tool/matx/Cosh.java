package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matx.MatxComplexArray;
import org.obvotec.nfc.matx.MatxRealArray;
import org.obvotec.nfc.scalar.DoubleComplexNumber;

/**
 * 双曲線余弦
 * 
 */
public class Cosh {

  /**
   * scosh
   * 
   * @param a
   * @return 双曲線余弦
   */
  public static double cosh(int a) {
    // The int is widened to double; large magnitudes overflow to positive infinity.
    return Math.cosh(a);
  }

  /**
   * scosh
   * 
   * @param a
   * @return 双曲線余弦
   */
  public static double cosh(double a) {
    return Math.cosh(a);
  }

  /**
   * scosh
   * 
   * @param a
   * @return 双曲線余弦
   */
  public static DoubleComplexNumber cosh(DoubleComplexNumber a) {
    return a.cosh();
  }

  /**
   * vcosh
   * 
   * @param a
   * @return 双曲線余弦
   */
  public static MatxRealArray cosh(MatxRealArray a) {
    // This is element-wise hyperbolic cosine, not a matrix function, and the result is wrapped
    // back into the array type.
    return new MatxRealArray(a.coshElementWise());
  }

  /**
   * vcosh
   * 
   * @param a
   * @return 双曲線余弦
   */
  public static MatxComplexArray cosh(MatxComplexArray a) {
    // The result is narrowed to DoubleComplexMatrix to build the complex array.
    return new MatxComplexArray((DoubleComplexMatrix) a.coshElementWise());
  }
}
