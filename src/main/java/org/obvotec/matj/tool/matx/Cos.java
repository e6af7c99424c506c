package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matx.MatxComplexArray;
import org.obvotec.nfc.matx.MatxRealArray;
import org.obvotec.nfc.scalar.DoubleComplexNumber;

/**
 * 余弦
 */
public class Cos {

  /**
   * scos
   * 
   * @param a
   * @return 余弦
   */
  public static double cos(int a) {
    // The int is widened to double and read as radians; the result is always a double.
    return Math.cos(a);
  }

  /**
   * scos
   * 
   * @param a
   * @return 余弦
   */
  public static double cos(double a) {
    return Math.cos(a);
  }

  /**
   * scos
   * 
   * @param a
   * @return 余弦
   */
  public static DoubleComplexNumber cos(DoubleComplexNumber a) {
    return a.cos();
  }

  /**
   * vcos
   * 
   * @param a
   * @return 余弦
   */
  public static MatxRealArray cos(MatxRealArray a) {
    // This works entry by entry rather than as a matrix function, and the result is wrapped back
    // into the array type.
    return new MatxRealArray(a.cosElementWise());
  }

  /**
   * vcos
   * 
   * @param a
   * @return 余弦
   */
  public static MatxComplexArray cos(MatxComplexArray a) {
    // The element-wise result is narrowed to DoubleComplexMatrix so it can be wrapped as a complex
    // array.
    return new MatxComplexArray((DoubleComplexMatrix) a.cosElementWise());
  }
}
