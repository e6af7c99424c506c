package org.obvotec.matj.tool.matrix;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matrix.misc.DiagonalMatrix;

/**
 * Diag
 * 
 */
public class Diag {

  /**
   * The diag2vec
   * 
   * @param matrix
   * @return vector
   */
  public static DoubleMatrix diag2vec(final Matrix matrix) {
    return diag2vec((DoubleMatrix) matrix);
  }

  /**
   * The diag2vec
   * 
   * @param matrix
   * @return vector
   */
  public static DoubleMatrix diag2vec(final DoubleMatrix matrix) {
    return matrix.diagonalToVector();
  }


  /**
   * The vec2diag
   * 
   * @param vector
   * @return matrix
   */
  public static DoubleMatrix vec2diag(final Matrix vector) {
    return vec2diag((DoubleMatrix) vector);
  }

  /**
   * The vec2diag
   * 
   * @param vector
   * @return matrix
   */
  public static DoubleMatrix vec2diag(final DoubleMatrix vector) {
    return vector.vectorToDiagonal();
  }


  /**
   * The diag
   * 
   * @param d1
   * @return matrix
   */
  public static DoubleMatrix diag(final Matrix d1) {
    return diag((DoubleMatrix) d1);
  }

  /**
   * The diag
   * 
   * @param d1
   * @return matrix
   */
  public static DoubleMatrix diag(final DoubleMatrix d1) {
    // A single block is already block-diagonal, so d1 is returned via createClone instead of being
    // padded with zeros.
    return (DoubleMatrix) d1.createClone();
  }

  /**
   * The diag
   * 
   * @param d1
   * @param d2
   * @return diagmat
   */
  public static DoubleMatrix diag(final Matrix d1, final Matrix d2) {
    return diag((DoubleMatrix) d1, (DoubleMatrix) d2);
  }

  /**
   * The diag
   * 
   * @param d1
   * @param d2
   * @return matrix
   */
  public static DoubleMatrix diag(final DoubleMatrix d1, final DoubleMatrix d2) {
    // Top block row: d1, then zeros as wide as d2. E.g. d1 2x3 and d2 1x2 give a 2x5 row.
    final DoubleMatrix r1 = d1.appendRight(d1.createZero(d1.getRowSize(), d2.getColumnSize()));
    // Bottom block row: zeros as wide as d1, then d2; in the example this is 1x5, so stacking
    // gives 3x5.
    final DoubleMatrix r2 = d2.createZero(d2.getRowSize(), d1.getColumnSize()).appendRight(d2);
    // Both rows are d1 plus d2 columns wide, which is what lets appendDown join them.
    return r1.appendDown(r2);
  }

  /**
   * The diag
   * 
   * @param d1
   * @param d2
   * @param d3
   * @return diagmat
   */
  public static DoubleMatrix diag(final Matrix d1, final Matrix d2, final Matrix d3) {
    return diag((DoubleMatrix) d1, (DoubleMatrix) d2, (DoubleMatrix) d3);
  }

  /**
   * The diag
   * 
   * @param d1
   * @param d2
   * @param d3
   * @return matrix
   */
  public static DoubleMatrix diag(final DoubleMatrix d1, final DoubleMatrix d2, final DoubleMatrix d3) {
    // Blocks need not be square; each block row spans the columns of all three. E.g. widths 2, 3
    // and 1 give rows 6 wide.
    final DoubleMatrix r1 = d1.appendRight(d1.createZero(d1.getRowSize(), d2.getColumnSize() + d3.getColumnSize()));
    // Middle row: d2 sits between zeros as wide as d1 and zeros as wide as d3.
    final DoubleMatrix r2 =
        d2.createZero(d2.getRowSize(), d1.getColumnSize()).appendRight(d2).appendRight(d2.createZero(d2.getRowSize(), d3.getColumnSize()));
    // Zeros are as tall as d3 and span the columns of d1 and d2, so d3 lands in the last columns.
    final DoubleMatrix r3 = d1.createZero(d3.getRowSize(), d1.getColumnSize() + d2.getColumnSize()).appendRight(d3);
    return r1.appendDown(r2).appendDown(r3);
  }


  /**
   * The diag
   * 
   * @param d1
   * @return diagmat
   */
  public static DoubleMatrix diag(final double d1) {
    // The scalar forms build a square diagonal matrix whose size equals the argument count, e.g.
    // diag(1, 2) is 2x2.
    return DiagonalMatrix.create(new double[] {d1});
  }

  /**
   * The diag
   * 
   * @param d1
   * @param d2
   * @return diagmat
   */
  public static DoubleMatrix diag(final double d1, final double d2) {
    return DiagonalMatrix.create(new double[] {d1, d2});
  }

  /**
   * The diag
   * 
   * @param d1
   * @param d2
   * @param d3
   * @return diagmat
   */
  public static DoubleMatrix diag(final double d1, final double d2, final double d3) {
    return DiagonalMatrix.create(new double[] {d1, d2, d3});
  }

  /**
   * The diag
   * 
   * @param d1
   * @param d2
   * @param d3
   * @param d4
   * @return diagmat
   */
  public static DoubleMatrix diag(final double d1, final double d2, final double d3, final double d4) {
    return DiagonalMatrix.create(new double[] {d1, d2, d3, d4});
  }

  /**
   * The diag
   * 
   * @param d1
   * @param d2
   * @param d3
   * @param d4
   * @param d5
   * @return diagmat
   */
  public static DoubleMatrix diag(final double d1, final double d2, final double d3, final double d4, final double d5) {
    return DiagonalMatrix.create(new double[] {d1, d2, d3, d4, d5});
  }

}
