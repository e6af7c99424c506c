package org.obvotec.matj.tool.matx;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.DoublePolynomialMatrix;
import org.obvotec.nfc.matrix.DoubleRationalPolynomialMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;
import org.obvotec.nfc.scalar.Polynomial;
import org.obvotec.nfc.scalar.RationalPolynomial;

/**
 * すべての要素が1の配列を生成するクラスです.
 */
public class One
{
  /**
   * 正方行列
   * @param size 次数
   * @return
   */
  public static DoubleMatrix ONE(int size)
  {
    return ONE(size, size);
  }
  /**
   * [1]
   * @param X Matrix
   * @return
   */
  public static DoubleMatrix ONE(Matrix X)
  {
    // Throws ClassCastException unless X is a DoubleMatrix.
    return (DoubleMatrix)((DoubleMatrix)X).createOnes();
  }
  /**
   * [1]
   * @param X DoubleMatrix
   * @return
   */
  public static DoubleMatrix ONE(DoubleMatrix X)
  {
    return (DoubleMatrix)X.createOnes();
  }
  /**
   * [ones]
   * @param m 行数
   * @param n 列数
   * @return
   */
  public static DoubleMatrix ONE(int m, int n)
  {
    return DoubleMatrix.ones(m, n);
  }
  
  /**
   * [1(m*rows, n*columns)]
   * @param m 行方向の倍数
   * @param n 列方向の倍数
   * @param repeatMat 大きさの基準となる行列
   * @return
   */
  public static DoubleMatrix ONE(int m, int n, Matrix repeatMat)
  {
    // Only the size of repeatMat is used, not its values. A 2x3 repeatMat with m=2 and n=4 gives a
    // 4x12 matrix.
    int W = repeatMat.getColumnSize();
    int H = repeatMat.getRowSize();
    // Throws ClassCastException unless repeatMat is a DoubleMatrix.
    DoubleMatrix resultMat = ((DoubleMatrix)repeatMat).createOnes(m * H, n * W);
    return resultMat;
  }
  /**
   * [1(m*rows, n*columns)]
   * @param m 行方向の倍数
   * @param n 列方向の倍数
   * @param repeatMat 大きさの基準となる行列
   * @return
   */
  public static DoubleMatrix ONE(int m, int n, DoubleMatrix repeatMat)
  {
    int W = repeatMat.getColumnSize();
    int H = repeatMat.getRowSize();
    DoubleMatrix resultMat = repeatMat.createOnes(m * H, n * W);
    return resultMat;
  }
  /**
   * [1(m,n)] % Complex
   * @param m 行数
   * @param n 列数
   * @param x_mn DoubleComplex
   * @return
   */
  public static DoubleComplexMatrix ONE(int m, int n, DoubleComplexNumber x_mn)
  {
    // x_mn's value is not used. It only supplies the grid to build from, and that grid must be a
    // DoubleComplexMatrix.
    return (DoubleComplexMatrix)((DoubleComplexMatrix)x_mn.createZeroGrid(m, n)).createOnes();
  }
  /**
   * [1(m,n)] % Polynomial
   * @param m 行数
   * @param n 列数
   * @param x_mn Polynomial
   * @return
   */
  public static DoublePolynomialMatrix ONE(int m, int n, Polynomial x_mn)
  {
    // x_mn only selects this overload. Any Polynomial yields a double polynomial matrix.
    DoublePolynomialMatrix re = DoublePolynomialMatrix.ones(m, n);
    return re;
  }
  /**
   * [1(m,n)] % DoublePolynomial
   * @param m 行数
   * @param n 列数
   * @param x_mn DoublePolynomial
   * @return
   */
  public static DoublePolynomialMatrix ONE(int m, int n, DoublePolynomial x_mn)
  {
    DoublePolynomialMatrix re = DoublePolynomialMatrix.ones(m, n);
    return re;
  }
  /**
   * [1(m,n)] % RationalPolynomial
   * @param m 行数
   * @param n 列数
   * @param x_mn RationalPolynomial
   * @return
   */
  public static DoubleRationalPolynomialMatrix ONE(int m, int n, RationalPolynomial x_mn)
  {
    // x_mn only selects this overload. Its value is ignored.
    DoubleRationalPolynomialMatrix re = DoubleRationalPolynomialMatrix.ones(m, n);
    return re;
  }
  /**
   * [1(m,n)] % DoubleRationalPolynomial
   * @param m 行数
   * @param n 列数
   * @param x_mn DoubleRationalPolynomial
   * @return
   */
  public static DoubleRationalPolynomialMatrix ONE(int m, int n, DoubleRationalPolynomial x_mn)
  {
    DoubleRationalPolynomialMatrix re = DoubleRationalPolynomialMatrix.ones(m, n);
    return re;
  }
}
