package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.scalar.DoubleNumberUtil;

/**
 * factorial
 */
public class Fact {

  /**
   * fact 階乗
   * 
   * @param a
   * @return 階乗
   */
  public static int fact(int a) {
    // The double result is narrowed to int; from 13! = 6227020800 upward it exceeds int range and
    // the cast saturates at Integer.MAX_VALUE.
    return (int) DoubleNumberUtil.fact(a);
  }

  /**
   * fact 階乗
   * 
   * @param a
   * @return 階乗
   */
  public static double fact(double a) {
    return DoubleNumberUtil.fact(a);
  }
}
