package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxComplexArray;
import org.obvotec.nfc.matx.MatxRealArray;

/**
 * 累積乗算
 * 
 *
 */
public class Cumprod {
  /**
   * cumprod
   * @param a
   * @return 累積乗算
   */
  public static DoubleMatrix cumprod(Matrix a) {
    // Only DoubleMatrix is supported; other Matrix types throw ClassCastException here.
    return cumprod((DoubleMatrix) a);
  }
  
  /**
   * cumprod
   * @param a
   * @return 累積乗算
   */
  public static DoubleMatrix cumprod(DoubleMatrix a) {
    // The plain form calls cumulativeProduct, and the _row and _col forms call the row-wise and
    // column-wise library methods.
    return a.cumulativeProduct();
  }
  
  /**
   * cumprod(_,1)
   * @param a
   * @return 累積乗算
   */
  public static DoubleMatrix cumprod_row(Matrix a) {
    // The _row name maps to cumprod(_,1), as the method comment says, and delegates to the
    // row-wise product.
    return cumprod_row((DoubleMatrix) a);
  }
  
  /**
   * cumprod(_,1)
   * @param a
   * @return 累積乗算
   */
  public static DoubleMatrix cumprod_row(DoubleMatrix a) {
    return a.cumulativeProductRowWise();
  }
  
  /**
   * cumprod(_,2)
   * @param a
   * @return 累積乗算
   */
  public static DoubleMatrix cumprod_col(Matrix a) {
    // The _col name maps to cumprod(_,2) and delegates to the column-wise product.
    return cumprod_col((DoubleMatrix) a);
  }
  
  /**
   * cumprod(_,2)
   * @param a
   * @return 累積乗算
   */
  public static DoubleMatrix cumprod_col(DoubleMatrix a) {
    return a.cumulativeProductColumnWise();
  }
  
  /**
   * cumprod
   * @param a
   * @return 累積乗算
   */
  public static MatxRealArray cumprod(MatxRealArray a) {
    // The Matx overloads call the same library methods but wrap the result, so callers keep the
    // array type.
    return new MatxRealArray(a.cumulativeProduct());
  }
  
  /**
   * cumprod
   * @param a
   * @return 累積乗算
   */
  public static MatxComplexArray cumprod(MatxComplexArray a) {
    // The product is narrowed to DoubleComplexMatrix before it is wrapped as a complex array.
    return new MatxComplexArray((DoubleComplexMatrix) a.cumulativeProduct());
  }
  
  /**
   * cumprod(_,1)
   * @param a
   * @return 累積乗算
   */
  public static MatxRealArray cumprod_row(MatxRealArray a) {
    return new MatxRealArray(a.cumulativeProductRowWise());
  }
  
  /**
   * cumprod(_,1)
   * @param a
   * @return 累積乗算
   */
  public static MatxComplexArray cumprod_row(MatxComplexArray a) {
    return new MatxComplexArray((DoubleComplexMatrix) a.cumulativeProductRowWise());
  }
  
  /**
   * cumprod(_,2)
   * @param a
   * @return 累積乗算
   */
  public static MatxRealArray cumprod_col(MatxRealArray a) {
    return new MatxRealArray(a.cumulativeProductColumnWise());
  }
  
  /**
   * cumprod(_,2)
   * @param a
   * @return 累積乗算
   */
  public static MatxComplexArray cumprod_col(MatxComplexArray a) {
    return new MatxComplexArray((DoubleComplexMatrix) a.cumulativeProductColumnWise());
  }
}
