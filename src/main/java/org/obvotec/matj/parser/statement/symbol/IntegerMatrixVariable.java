package org.obvotec.matj.parser.statement.symbol;

/**
 * Integer 型行列変数を表すクラス
 */
public class IntegerMatrixVariable extends MatrixVariable {

  /**
   * コンストラクタ
   * 
   * @param name 名前
   * @param value 値
   */
  public IntegerMatrixVariable(String name, MatrixConstant value) {
    super(name, value, Type.MATRIX);
    // The second type is set on this variable, not on the value constant.
    setSecondType(Type.INTEGER);
  }

  /**
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    return "Matrix " + getName();
  }
}
