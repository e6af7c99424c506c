/*
 * Multiplies matrix entries together, either over the whole matrix or per column or per row.
 * General Matrix arguments are cast to DoubleMatrix first.
 */
package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.scalar.DoubleNumber;

public class Prod {

  public static double prod(Matrix matrix) {
    return prod((DoubleMatrix) matrix);
  }

  /**
   * The product comes back as a DoubleNumber and is unwrapped to a primitive double.
   */
  public static double prod(DoubleMatrix matrix) {
    DoubleNumber ns = matrix.product();
    return ns.doubleValue();
  }

  public static DoubleMatrix prod_col(Matrix a){
    return prod_col((DoubleMatrix) a);
  }

  public static DoubleMatrix prod_col(DoubleMatrix a) {
    return a.productColumnWise();
  }

  public static DoubleMatrix prod_row(Matrix a){
    return prod_row((DoubleMatrix) a);
  }
  
  public static DoubleMatrix prod_row(DoubleMatrix a) {
    return a.productRowWise();
  }

}
