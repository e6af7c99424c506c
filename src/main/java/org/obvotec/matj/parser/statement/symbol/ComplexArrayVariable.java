package org.obvotec.matj.parser.statement.symbol;

/**
 * 複素数の配列の変数を表します。
 */
public class ComplexArrayVariable extends ArrayVariable {
  /**
   * コンストラクタ
   * @param name 変数名
   * @param value 値
   */
  public ComplexArrayVariable(String name, ArrayConstant value) {
    // The primary type is plain ARRAY, and complexity is carried only by the second type.
    super(name, value, Type.ARRAY);
    // This changes the constant passed in, so any other holder of the same constant sees it as
    // complex too.
    value.setSecondType(Type.COMPLEX);
  }
  
  /**
   * {@inheritDoc}
   * @see org.obvotec.matj.parser.statement.symbol.ArrayVariable#getDescription()
   */
  @Override
  public String getDescription() {
    return "MatxArray " + getName();
  }

  /**
   * {@inheritDoc}
   * @see org.obvotec.matj.parser.statement.symbol.ArrayVariable#getLanguageTypeName()
   */
  @Override
  public String getLanguageTypeName() {
    return "MatxArray";
  }

  /**
   * {@inheritDoc}
   * @see org.obvotec.matj.parser.statement.symbol.ArrayVariable#toString()
   */
  @Override
  public String toString() {
    return getDescription();
  }
}
