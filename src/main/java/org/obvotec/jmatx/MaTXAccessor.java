package org.obvotec.jmatx;

import java.util.List;

import org.obvotec.nfc.matrix.DoubleComplexMatrix;
import org.obvotec.nfc.matrix.DoubleMatrix;
import org.obvotec.nfc.matrix.DoublePolynomialMatrix;
import org.obvotec.nfc.matrix.DoubleRationalPolynomialMatrix;
import org.obvotec.nfc.matrix.IntMatrix;
import org.obvotec.nfc.matrix.Matrix;
import org.obvotec.nfc.matx.MatxList;
import org.obvotec.nfc.scalar.DoubleComplexNumber;
import org.obvotec.nfc.scalar.DoublePolynomial;
import org.obvotec.nfc.scalar.DoubleRationalPolynomial;

/**
 * JMaTXの変数に値を設定・取得するためのインタフェース
 */
public interface MaTXAccessor {
  /**
   * 値を設定する
   * 
   * @param value 値
   * @param name 引数名
   */
  public abstract void setMatrix(IntMatrix value, String name);

  /**
   * 値を設定する
   * 
   * @param value 値
   * @param name 引数名
   */
  public abstract void setMatrix(DoubleMatrix value, String name);

  /**
   * 値を設定する
   * 
   * @param value 値
   * @param name 引数名
   */
  public abstract void setMatrix(DoubleComplexMatrix value, String name);

  /**
   * 値を設定する
   * 
   * @param value 値
   * @param name 引数名
   */
  public abstract void setMatrix(DoublePolynomialMatrix value, String name);

  /**
   * 値を設定する
   * 
   * @param value 値
   * @param name 引数名
   */
  public abstract void setMatrix(DoubleRationalPolynomialMatrix value, String name);

  /**
   * 値を取得する
   * 
   * @param name 引数名
   * @return 値
   */
  public abstract Matrix getMatrix(String name);

  /**
   * 値を設定する
   * 
   * @param value 値
   * @param name 引数名
   */
  public abstract void setComplex(DoubleComplexNumber value, String name);

  /**
   * 値を取得する
   * 
   * @param name 引数名
   * @return 値
   */
  public abstract DoubleComplexNumber getComplex(String name);

  /**
   * 値を設定する
   * 
   * @param value 値
   * @param name 引数名
   */
  public abstract void setDouble(double value, String name);

  /**
   * 値を設定する
   * 
   * @param value 値
   * @param name 引数名
   */
  public abstract void setDouble(Double value, String name);

  /**
   * 値を取得する
   * 
   * @param name 引数名
   * @return 値
   */
  public abstract double getDouble(String name);

  /**
   * 値を設定する
   * 
   * @param value 値
   * @param name 引数名
   */
  public abstract void setInteger(int value, String name);

  /**
   * 値を設定する
   * 
   * @param value 値
   * @param name 引数名
   */
  public abstract void setInteger(Integer value, String name);

  /**
   * 値を取得する
   * 
   * @param name 引数名
   * @return 値
   */
  public abstract int getInteger(String name);

  /**
   * 値を設定する
   * 
   * @param value 値
   * @param name 引数名
   */
  public abstract void setPolynomial(DoublePolynomial value, String name);

  /**
   * 値を取得する
   * 
   * @param name 引数名
   * @return 値
   */
  public abstract DoublePolynomial getPolynomial(String name);

  /**
   * 値を設定する
   * 
   * @param value 値
   * @param name 引数名
   */
  public abstract void setRationalPolynomial(DoubleRationalPolynomial value, String name);

  /**
   * 値を取得する
   * 
   * @param name 引数名
   * @return 値
   */
  public abstract DoubleRationalPolynomial getRationalPolynomial(String name);

  /**
   * 値を設定する
   * 
   * @param value 値
   * @param name 引数名
   */
  public abstract void setList(MatxList value, String name);

  /**
   * 値を取得する
   * 
   * @param name 引数名
   * @return 値
   */
  public abstract List<Object> getList(String name);

  /**
   * 値を設定する
   * 
   * @param value 値
   * @param name 引数名
   */
  public abstract void setString(String value, String name);

  /**
   * 値を取得する
   * 
   * @param name 引数名
   * @return 値
   */
  public abstract String getString(String name);

  /**
   * 変数を削除する
   * 
   * @param name 引数名
   */
  public abstract void remove(String name);

  /**
   * 変数をクリアする
   */
  public abstract void clear();

}
