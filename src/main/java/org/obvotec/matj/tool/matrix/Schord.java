package org.obvotec.matj.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.IntMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxList;

/**
 * {@link Schord} klasa delegujaca wywolania do org.obvotec.tool.matrix.Schord.
 * 
 */
public class Schord {

  /**
   * [Uo,To] = schord(Ui,Ti,k)
   * 
   * @param Ui Matrix
   * @param Ti Matrix
   * @param k IntMatrix
   * @return MatxList
   */
  public static MatxList schord(final Matrix Ui, final Matrix Ti, final IntMatrix k) {

    // Only Ui and Ti are cast, each throwing ClassCastException unless it is a DoubleMatrix. k is
    // already an IntMatrix and passes through as is.
    return schord((DoubleMatrix) Ui, (DoubleMatrix) Ti, k);
  }

  /**
   * [Uo,To] = schord(Ui,Ti,k)
   * 
   * @param Ui DoubleMatrix
   * @param Ti DoubleMatrix
   * @param k IntMatrix
   * @return MatxList
   */
  public static MatxList schord(final DoubleMatrix Ui, final DoubleMatrix Ti, final IntMatrix k) {

    // The library result is wrapped in a new MatxList so the output can be returned as a single
    // value.
    return new MatxList(org.obvotec.tool.matrix.Schord.schord(Ui, Ti, k));
  }
}
