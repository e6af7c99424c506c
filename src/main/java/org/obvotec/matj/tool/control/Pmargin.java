package org.obvotec.matj.tool.control;

import java.util.List;

import org.obvotec.nfc.matx.MatxList;
import org.obvotec.nfc.scalar.DoubleNumber;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;
import org.obvotec.nfc.scalar.RationalPolynomial;

/**
 * @see org.obvotec.tool.control.Pmargin
 */
public class Pmargin {

  /**
   * MatxListインデックス 0
   */
  private static final int MARGIN_INDEX = 0;

  /**
   * MatxListインデックス 1
   */
  private static final int GMFREQ_INDEX = 1;

  /**
   * @param G 開ループ伝達関数
   * @return MatxListポインタ. 0が動的利得margin, 1が位相交差周波数wgm
   * @see org.obvotec.tool.control.Pmargin
   */
  public static MatxList pmargin(RationalPolynomial G) {
    // Casting selects the DoubleRationalPolynomial overload. Without it the call would resolve
    // back to this method and recurse until the stack overflows. A G of any other runtime type
    // throws ClassCastException here.
    return pmargin((DoubleRationalPolynomial) G);
  }

  /**
   * @param G 開ループ伝達関数
   * @return MatxListポインタ. 0が動的利得margin, 1が位相交差周波数wgm
   * @see org.obvotec.tool.control.Pmargin
   */
  public static MatxList pmargin(DoubleRationalPolynomial G) {
    // The name is fully qualified because the simple name Pmargin means this class, so an
    // unqualified call would land on this wrapper again.
    List<DoubleNumber> ans = org.obvotec.tool.control.Pmargin.pmargin(G);
    // Each DoubleNumber is unwrapped to a boxed Double so the MatxList holds plain values, with
    // the margin at index 0 and the frequency at index 1. ans needs at least two elements, and
    // anything past them is dropped.
    return new MatxList(new Object[] {Double.valueOf(ans.get(MARGIN_INDEX).doubleValue()), Double.valueOf(ans.get(GMFREQ_INDEX).doubleValue())});
  }

  /**
   * @param G 開ループ伝達関数
   * @param wmin 最小角周波数[rad/s]
   * @return MatxListポインタ. 0が動的利得margin, 1が位相交差周波数wgm
   * @see org.obvotec.tool.control.Pmargin
   */
  public static MatxList pmargin(RationalPolynomial G, double wmin) {
    // This uses the same cast-to-dispatch pattern as the one-argument form, and wmin is passed
    // unchanged.
    return pmargin((DoubleRationalPolynomial) G, wmin);
  }

  /**
   * @param G 開ループ伝達関数
   * @param wmin 最小角周波数[rad/s]
   * @return MatxListポインタ. 0が動的利得margin, 1が位相交差周波数wgm
   * @see org.obvotec.tool.control.Pmargin
   */
  public static MatxList pmargin(DoubleRationalPolynomial G, double wmin) {
    List<DoubleNumber> ans = org.obvotec.tool.control.Pmargin.pmargin(G, wmin);
    // The unwrapping and index order match the one-argument form.
    return new MatxList(new Object[] {Double.valueOf(ans.get(MARGIN_INDEX).doubleValue()), Double.valueOf(ans.get(GMFREQ_INDEX).doubleValue())});
  }

  /**
   * @param G 開ループ伝達関数
   * @param wmin 最小角周波数[rad/s]
   * @param wmax 最大角周波数[rad/s]
   * @return MatxListポインタ. 0が動的利得margin, 1が位相交差周波数wgm
   * @see org.obvotec.tool.control.Pmargin
   */
  public static MatxList pmargin(RationalPolynomial G, double wmin, double wmax) {
    // wmin and wmax are both double, so the compiler would not catch a swap when forwarding them.
    return pmargin((DoubleRationalPolynomial) G, wmin, wmax);
  }

  /**
   * @param G 開ループ伝達関数
   * @param wmin 最小角周波数[rad/s]
   * @param wmax 最大角周波数[rad/s]
   * @return MatxListポインタ. 0が動的利得margin, 1が位相交差周波数wgm
   * @see org.obvotec.tool.control.Pmargin
   */
  public static MatxList pmargin(DoubleRationalPolynomial G, double wmin, double wmax) {
    List<DoubleNumber> ans = org.obvotec.tool.control.Pmargin.pmargin(G, wmin, wmax);
    return new MatxList(new Object[] {Double.valueOf(ans.get(MARGIN_INDEX).doubleValue()), Double.valueOf(ans.get(GMFREQ_INDEX).doubleValue())});
  }

  /**
   * @param g 開ループ伝達関数
   * @param wmin 最小角周波数[rad/s]
   * @param wmax 最大角周波数[rad/s]
   * @param tolerance 許容誤差
   * @return MatxListポインタ. 0が動的利得margin, 1が位相交差周波数wgm
   * @see org.obvotec.tool.control.Pmargin
   */
  public static MatxList pmargin(RationalPolynomial g, double wmin, double wmax, double tolerance) {
    return pmargin((DoubleRationalPolynomial) g, wmin, wmax, tolerance);
  }

  /**
   * @param g 開ループ伝達関数
   * @param wmin 最小角周波数[rad/s]
   * @param wmax 最大角周波数[rad/s]
   * @param tolerance 許容誤差
   * @return MatxListポインタ. 0が動的利得margin, 1が位相交差周波数wgm
   * @see org.obvotec.tool.control.Pmargin
   */
  public static MatxList pmargin(DoubleRationalPolynomial g, double wmin, double wmax, double tolerance) {
    List<DoubleNumber> ans = org.obvotec.tool.control.Pmargin.pmargin(g, wmin, wmax, tolerance);
    // The unwrapping and index order match the other forms, and the tolerance only affects the
    // library computation.
    return new MatxList(new Object[] {Double.valueOf(ans.get(MARGIN_INDEX).doubleValue()), Double.valueOf(ans.get(GMFREQ_INDEX).doubleValue())});
  }

  /**
   * @param g 開ループ伝達関数
   * @return MatxListポインタ
   * @see org.obvotec.tool.control.Pmargin
   */
  public static MatxList pmargin_roots(RationalPolynomial g) {
    // The cast picks the DoubleRationalPolynomial overload below, which avoids recursion into this
    // method.
    return pmargin_roots((DoubleRationalPolynomial) g);
  }

  /**
   * @param g 開ループ伝達関数
   * @return MatxListポインタ
   * @see org.obvotec.tool.control.Pmargin
   */
  public static MatxList pmargin_roots(DoubleRationalPolynomial g) {
    return new MatxList(org.obvotec.tool.control.Pmargin.pmargin_roots(g));
  }

  /**
   * @param g 開ループ伝達関数
   * @param tolerance 許容誤差
   * @return MatxListポインタ
   * @see org.obvotec.tool.control.Pmargin
   */
  public static MatxList pmargin_roots(RationalPolynomial g, double tolerance) {
    return pmargin_roots((DoubleRationalPolynomial) g, tolerance);
  }

  /**
   * @param g 開ループ伝達関数
   * @param tolerance 許容誤差
   * @return MatxListポインタ
   * @see org.obvotec.tool.control.Pmargin
   */
  public static MatxList pmargin_roots(DoubleRationalPolynomial g, double tolerance) {
    return new MatxList(org.obvotec.tool.control.Pmargin.pmargin_roots(g, tolerance));
  }
}
