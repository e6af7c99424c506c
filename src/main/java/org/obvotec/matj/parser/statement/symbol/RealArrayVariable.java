/*
 * Real array variable of type ARRAY whose description and toString are "MatxArray " plus its name.
 */
package org.obvotec.matj.parser.statement.symbol;

/**
 * 実数配列変数.
 */
public class RealArrayVariable extends ArrayVariable {

  /**
   * コンストラクタです．
   * @param name 変数名
   * @param value 変数値
   */
  public RealArrayVariable(String name, ArrayConstant value) {
    super(name, value, Type.ARRAY);
    // Changes the passed constant itself, marking its elements REAL.
    value.setSecondType(Type.REAL);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getDescription() {
    return "MatxArray " + getName();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getLanguageTypeName() {
    return "MatxArray";
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    return getDescription();
  }
}
