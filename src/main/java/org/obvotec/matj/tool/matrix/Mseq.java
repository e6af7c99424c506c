package org.obvotec.matj.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;

/**
 * {@link Mseq} klasa delegujaca wywolania do org.obvotec.tool.matrix.Mseq.
 * 
 */
public class Mseq {

  /**
   * x = mseq(N)
   * 
   * @param n
   * @return DoubleMatrix
   */
  public static DoubleMatrix mseq(final int n) {

    // n is not checked here and goes to the library call as given.
    final DoubleMatrix mseq = org.obvotec.tool.matrix.Mseq.mseq(n);

    return mseq;
  }

  /**
   * x = mseq(N, smp)
   * 
   * @param n
   * @param smp
   * @return DoubleMatrix
   */
  public static DoubleMatrix mseq(final int n, final int smp) {

    // Both n and smp are passed on unchanged, and the result is returned without wrapping.
    final DoubleMatrix mseq = org.obvotec.tool.matrix.Mseq.mseq(n, smp);

    return mseq;
  }
}
