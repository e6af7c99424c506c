package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxComplexArray;
import org.obvotec.nfc.matx.MatxRealArray;

/**
 * 累積和
 * 
 *
 */
public class Cumsum {
  /**
   * cumsum
   * @param a
   * @return 累積和
   */
  public static DoubleMatrix cumsum(Matrix a) {
    // Only DoubleMatrix is supported; other Matrix types throw ClassCastException here.
    return cumsum((DoubleMatrix) a);
  }
  
  /**
   * cumsum
   * @param a
   * @return 累積和
   */
  public static DoubleMatrix cumsum(DoubleMatrix a) {
    // The plain form calls cumulativeSum, and the _row and _col forms call the row-wise and
    // column-wise library methods.
    return a.cumulativeSum();
  }
  
  /**
   * cumsum(_,1)
   * @param a
   * @return 累積和
   */
  public static DoubleMatrix cumsum_row(Matrix a) {
    // The _row name maps to cumsum(_,1), as the method comment says.
    return cumsum_row((DoubleMatrix) a);
  }
  
  /**
   * cumsum(_,1)
   * @param a
   * @return 累積和
   */
  public static DoubleMatrix cumsum_row(DoubleMatrix a) {
    return a.cumulativeSumRowWise();
  }
  
  /**
   * cumsum(_,2)
   * @param a
   * @return 累積和
   */
  public static DoubleMatrix cumsum_col(Matrix a) {
    // The _col name maps to cumsum(_,2).
    return cumsum_col((DoubleMatrix) a);
  }
  
  /**
   * cumsum(_,2)
   * @param a
   * @return 累積和
   */
  public static DoubleMatrix cumsum_col(DoubleMatrix a) {
    return a.cumulativeSumColumnWise();
  }
  
  /**
   * cumsum
   * @param a
   * @return 累積和
   */
  public static MatxRealArray cumsum(MatxRealArray a) {
    // The Matx overloads wrap the library result, so callers keep the array type.
    return new MatxRealArray(a.cumulativeSum());
  }
  
  /**
   * cumsum
   * @param a
   * @return 累積和
   */
  public static MatxComplexArray cumsum(MatxComplexArray a) {
    // The sum is narrowed to DoubleComplexMatrix before it is wrapped as a complex array.
    return new MatxComplexArray((DoubleComplexMatrix) a.cumulativeSum());
  }
  
  /**
   * cumsum(_,1)
   * @param a
   * @return 累積和
   */
  public static MatxRealArray cumsum_row(MatxRealArray a) {
    return new MatxRealArray(a.cumulativeSumRowWise());
  }
  
  /**
   * cumsum(_,1)
   * @param a
   * @return 累積和
   */
  public static MatxComplexArray cumsum_row(MatxComplexArray a) {
    return new MatxComplexArray((DoubleComplexMatrix) a.cumulativeSumRowWise());
  }
  
  /**
   * cumsum(_,2)
   * @param a
   * @return 累積和
   */
  public static MatxRealArray cumsum_col(MatxRealArray a) {
    return new MatxRealArray(a.cumulativeSumColumnWise());
  }
  
  /**
   * cumsum(_,2)
   * @param a
   * @return 累積和
   */
  public static MatxComplexArray cumsum_col(MatxComplexArray a) {
    return new MatxComplexArray((DoubleComplexMatrix) a.cumulativeSumColumnWise());
  }
}
