/*
 * Names an ArrayConstant as an integer array variable of type ARRAY, whose description and
 * toString both read "MatxArray" followed by the name.
 */
package org.obvotec.matj.parser.statement.symbol;

/**
 * Integer 型配列変数を表すクラス
 */
public class IntegerArrayVariable extends ArrayVariable {

  /**
   * コンストラクタ
   * 
   * @param name 変数名
   * @param value 値
   */
  public IntegerArrayVariable(final String name, final ArrayConstant value) {
    super(name, value, Type.ARRAY);
    // The INTEGER element type is set on the passed constant object itself, not on this variable,
    // and only after the superclass has stored it.
    value.setSecondType(Type.INTEGER);
  }

  /**
   * @see org.obvotec.matj.parser.statement.symbol.Variable#getDescription()
   */
  @Override
  public String getDescription() {
    return "MatxArray " + getName();
  }

  /**
   * @see org.obvotec.matj.parser.statement.symbol.Symbol#getLanguageTypeName()
   */
  @Override
  public String getLanguageTypeName() {
    return "MatxArray";
  }

  /**
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    return getDescription();
  }
}
