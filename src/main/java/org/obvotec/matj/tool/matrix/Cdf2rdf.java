package org.obvotec.matj.tool.matrix;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxList;

/**
 * Cdf2rdf
 * 
 */
public class Cdf2rdf {

  /**
   * Cdf2rdf
   * 
   * @param Vc
   * @param Dc
   * @return [V, D]
   */
  public static MatxList cdf2rdf(final Matrix Vc, final Matrix Dc) {
    // Vc and Dc must both already be DoubleComplexMatrix instances; anything else fails this cast.
    return cdf2rdf((DoubleComplexMatrix) Vc, (DoubleComplexMatrix) Dc);
  }

  /**
   * Cdf2rdf
   * 
   * @param Vc
   * @param Dc
   * @return [[V], [D]]
   */
  public static MatxList cdf2rdf(final DoubleComplexMatrix Vc, final DoubleComplexMatrix Dc) {
    // The library result is wrapped in a MatxList so the [V, D] pair comes back as one value.
    return new MatxList(org.obvotec.tool.matrix.Cdf2rdf.cdf2rdf(Vc, Dc));
  }

}
