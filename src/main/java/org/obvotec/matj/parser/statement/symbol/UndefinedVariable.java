package org.obvotec.matj.parser.statement.symbol;

/**
 * 未定義変数を規定します。
 */
public class UndefinedVariable extends Variable {
  /**
   * 
   * このクラス{@link UndefinedVariable}クラスのインスタンスを構築します。
   * 
   * @param name 変数の名前
   * @param type 変数の型
   */
  public UndefinedVariable(String name, Type type) {
    // 定数を指定しないことに注意.
    super(name, type);
    // isDefined() below always returns false, so a later toDefined(true) has no effect on it.
    toDefined(false);
  }

  /**
   * 定数を持つ未定義変数を構築します。
   * 
   * @param name 変数の名前
   * @param value 変数の定数
   * @param type 変数の型
   */
  public UndefinedVariable(String name, Constant value, Type type) {
    super(name, value, type);
    toDefined(false);
  }

  @Override
  public String getDescription() {
    // An undefined variable has no description or Java type name, so both calls always throw.
    throw new UnsupportedOperationException();
  }

  @Override
  public String getLanguageTypeName() {
    throw new UnsupportedOperationException();
  }

  /*
   * @see org.obvotec.matj.parser.statement.symbol.Variable#isDefined()
   */
  @Override
  public boolean isDefined() {
    return false;
  }
}
