package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoublePolynomialMatrix;
import org.obvotec.nfc.matrix.DoubleRationalPolynomialMatrix;
import org.obvotec.nfc.matrix.RationalPolynomialMatrix;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;
import org.obvotec.nfc.scalar.RationalPolynomial;

/**
 * Denominator
 */
public class DE {

  /**
   * denominator
   * 
   * @param a
   * @return 分母
   */
  public static DoublePolynomial De(RationalPolynomial a) {
    // Only the double-coefficient form is handled; any other RationalPolynomial throws
    // ClassCastException.
    return De((DoubleRationalPolynomial) a);
  }

  /**
   * denominator
   * 
   * @param a
   * @return 分母
   */
  public static DoublePolynomial De(DoubleRationalPolynomial a) {
    // getDenominator is declared with a wider type, so it is narrowed to DoublePolynomial.
    return (DoublePolynomial) a.getDenominator();
  }

  /**
   * denominator
   * 
   * @param a
   * @return 分母
   */
  public static DoublePolynomialMatrix De(RationalPolynomialMatrix a) {
    return De((DoubleRationalPolynomialMatrix) a);
  }

  /**
   * denominator
   * 
   * @param a
   * @return 分母
   */
  public static DoublePolynomialMatrix De(DoubleRationalPolynomialMatrix a) {
    // This gives each entry's own denominator, one per entry, not a common denominator of the
    // matrix.
    return a.getDenominatorElementWise();
  }
}
