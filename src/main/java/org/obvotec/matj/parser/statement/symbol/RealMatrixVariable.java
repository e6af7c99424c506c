package org.obvotec.matj.parser.statement.symbol;

/**
 * 実数行列変数.
 */
public class RealMatrixVariable extends MatrixVariable {
  /**
   * コンストラクタです．
   * @param name 変数名
   */
  public RealMatrixVariable(String name) {
    // Without a value, the variable starts from a real matrix constant built on an empty
    // expression.
    this(name, new RealMatrixConstant());
  }

  /**
   * コンストラクタです．
   * @param name 変数名
   * @param value 変数値
   */
  public RealMatrixVariable(String name, MatrixConstant value) {
    super(name, value, Type.REAL_MATRIX);
    super.setSecondType(Type.REAL);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    return "RealMatrix";
  }
}
