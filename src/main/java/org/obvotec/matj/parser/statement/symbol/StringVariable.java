package org.obvotec.matj.parser.statement.symbol;

/**
 * 文字変数を表すクラス.
 */
public class StringVariable extends Variable {

  /**
   * コンストラクタです．
   * @param name 変数名
   */
  public StringVariable(String name) {
    // A variable given only a name starts with an empty string constant.
    this(name, new StringConstant(""));
  }

  /**
   * コンストラクタです．
   * @param name 変数名
   * @param value 変数値
   */
  public StringVariable(String name, StringConstant value) {
    super(name, value, Type.STRING);
  }

  /**
   * @return 変数値
   */
  @Override
  public String getConstant() {
    // The value must be a StringConstant; any other value makes the cast throw.
    return ((StringConstant) getValue()).getConstant();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    // Unlike getDescription, this includes the name, as in "String s".
    return "String " + getName();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getDescription() {
    return "String";
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getLanguageTypeName() {
    return "String";
  }
}
