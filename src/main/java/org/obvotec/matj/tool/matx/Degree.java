package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.Polynomial;

/**
 * Degree
 */
public class Degree {

  /**
   * degree
   * 
   * @param a
   * @return 多項式の次数
   */
  public static int degree(Polynomial a) {
    // Any Polynomial that is not a DoublePolynomial throws ClassCastException at this cast.
    return degree((DoublePolynomial) a);
  }

  /**
   * degree
   * 
   * @param a
   * @return 多項式の次数
   */
  public static int degree(DoublePolynomial a) {
    return a.getDegree();
  }
}
