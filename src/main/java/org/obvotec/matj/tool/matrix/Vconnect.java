package org.obvotec.matj.tool.matrix;

import java.util.ArrayList;
import java.util.List;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matx.MatxList;

/**
 * {@link Vconnect} klasa delegujaca wywolania do org.obvotec.tool.matrix.Vconnect.
 * 
 */
public class Vconnect {

  /**
   * VL = vconnect(V); elementy listy v musza byc typu DoubleMatrix.
   * 
   * @param v MatxList
   * @return MatxList
   */
  public static MatxList vconnect(final MatxList v) {

    final List<DoubleMatrix> matrixList = new ArrayList<DoubleMatrix>();

    // Keeps the order of v. An empty v gives an empty list.
    for (final Object matrix : v.toList()) {

      // Any element that is not a DoubleMatrix throws ClassCastException before the library call;
      // null elements pass the cast.
      matrixList.add((DoubleMatrix) matrix);
    }

    // The joined result is wrapped in a new MatxList.
    final MatxList result = new MatxList(org.obvotec.tool.matrix.Vconnect.vconnect(matrixList));

    return result;
  }
}
