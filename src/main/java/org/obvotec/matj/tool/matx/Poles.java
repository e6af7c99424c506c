/*
 * Returns a transfer function's poles as a complex matrix, computed by the function itself.
 */
package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;
import org.obvotec.nfc.scalar.RationalPolynomial;

/**
 * 極を求めるクラスです
 */
public class Poles
{
  /**
   * 極
   * @param H
   * @return
   */
  public static DoubleComplexMatrix poles(RationalPolynomial H)
  {
    // The cast fails for any other implementation of RationalPolynomial.
    return poles((DoubleRationalPolynomial)H);
  }
  
  /**
   * 極
   * @param H
   * @return
   */
  public static DoubleComplexMatrix poles(DoubleRationalPolynomial H)
  {
    DoubleComplexMatrix re = H.getPoles();
    return re;
  }
}
