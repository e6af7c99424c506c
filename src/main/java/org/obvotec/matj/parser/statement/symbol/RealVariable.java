package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.nfc.scalar.NumericalScalar;

/**
 * 実数変数.
 */
public class RealVariable extends Variable {

  /**
   * コンストラクタです．
   * @param name 変数名
   */
  public RealVariable(String name) {
    // A variable given only a name starts at 0.0.
    this(name, 0.0);
  }

  /**
   * コンストラクタです．
   * @param name 変数名
   * @param value 変数値
   */
  public RealVariable(String name, RealConstant value) {
    super(name, value, Type.REAL);
  }

  /**
   * コンストラクタです．
   * @param name 変数名
   * @param value 変数値
   */
  public RealVariable(String name, double value) {
    super(name, new RealConstant(value), Type.REAL);
  }

  /**
   * 変数の値を返す
   * @return 変数の値
   */
  @Override
  public NumericalScalar<?, ?> getConstant() {
    // The value must be a RealConstant; any other value makes the cast throw.
    return (NumericalScalar<?, ?>) ((RealConstant) getValue()).getConstant();
  }

  /**
   * @see org.obvotec.matj.parser.statement.symbol.Symbol#toString()
   */
  @Override
  public String toString() {
    // Unlike getDescription, this includes the name, as in "double x".
    return "double " + getName();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getDescription() {
    return "double";
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getLanguageTypeName() {
    return "double";
  }
}
