package org.obvotec.matj.tool.matrix;

import java.util.ArrayList;
import java.util.List;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.IntMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxList;

/**
 * {@link Vchop} klasa delegujaca wywolania do org.obvotec.tool.matrix.Vchop.
 * 
 */
public class Vchop {

  /**
   * L = vchop(X, kv)
   * 
   * @param X Matrix
   * @param kv MatxList
   * @return MatxList
   */
  public static MatxList vchop(final Matrix X, final MatxList kv) {

    // Only X is cast. The elements of kv are checked in the DoubleMatrix overload.
    return vchop((DoubleMatrix) X, kv);
  }

  /**
   * L = vchop(X, kv); elementy listy kv musza byc typu IntMatrix.
   * 
   * @param X DoubleMatrix
   * @param kv MatxList
   * @return MatxList
   */
  public static MatxList vchop(final DoubleMatrix X, final MatxList kv) {

    final List<IntMatrix> matrixList = new ArrayList<IntMatrix>();

    // Keeps the order of kv. An empty kv gives an empty list.
    for (final Object matrix : kv.toList()) {

      // The first element that is not an IntMatrix throws ClassCastException before the library is
      // called; null elements pass the cast.
      matrixList.add((IntMatrix) matrix);
    }

    // The list of pieces is wrapped in a new MatxList for the caller.
    final MatxList result = new MatxList(org.obvotec.tool.matrix.Vchop.vchop(X, matrixList));

    return result;
  }
}
