/*
 * Builds matrices of uniformly distributed random entries. The size comes from one side length,
 * from separate row and column counts, from another matrix's shape, or from a grid of a piece's
 * shape.
 */
package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;

public class Rand {

  public static DoubleMatrix rand(int size) {
    return DoubleMatrix.uniformRandom(size, size);
  }

  public static DoubleMatrix rand(int rowSize, int columnSize) {
    return DoubleMatrix.uniformRandom(rowSize, columnSize);
  }

  public static DoubleMatrix rand(Matrix X) {
    return DoubleMatrix.uniformRandom(X.getRowSize(), X.getColumnSize());
  }

  /**
   * Only the piece's size is used, never its entries: a 2x3 piece in a 2 by 4 grid gives a 4x12
   * result.
   */
  public static DoubleMatrix rand(int rowNumber, int columnNumber, Matrix piece) {
    int mColumnSize = piece.getColumnSize();
    int mRowSize = piece.getRowSize();
    return DoubleMatrix.uniformRandom(rowNumber * mRowSize, columnNumber * mColumnSize);
  }
}
