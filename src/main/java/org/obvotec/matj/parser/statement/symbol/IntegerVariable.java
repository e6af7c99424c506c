package org.obvotec.matj.parser.statement.symbol;

/**
 * Integer 型変数を表すクラス
 */
public class IntegerVariable extends Variable {

  /**
   * コンストラクタ
   * 
   * @param name 変数名
   */
  public IntegerVariable(String name) {
    // The literal 0 selects the int constructor, giving an IntegerConstant of 0.
    this(name, 0);
  }

  /**
   * コンストラクタ
   * 
   * @param name 変数名
   * @param value 値
   */
  public IntegerVariable(String name, IntegerConstant value) {
    super(name, value, Type.INTEGER);
  }

  /**
   * コンストラクタ
   * 
   * @param name 変数名
   * @param s 値
   */
  public IntegerVariable(String name, int s) {
    super(name, new IntegerConstant(s), Type.INTEGER);
  }

  /**
   * @see org.obvotec.matj.parser.statement.symbol.Symbol#isTrue()
   */
  @Override
  public boolean isTrue() {
    // equals(0) boxes 0 to Integer, so any nonzero value, including a negative one, counts as
    // true.
    return !getConstant().equals(0);
  }

  /**
   * @see org.obvotec.matj.parser.statement.symbol.Variable#getConstant()
   */
  @Override
  public Integer getConstant() {
    // The cast relies on the value being an IntegerConstant, which only the constructors
    // guarantee.
    return ((IntegerConstant) getValue()).getConstant();
  }

  /**
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    return getDescription();
  }

  /**
   * @see org.obvotec.matj.parser.statement.symbol.Variable#getDescription()
   */
  @Override
  public String getDescription() {
    return "int " + getName();
  }

  /**
   * @see org.obvotec.matj.parser.statement.symbol.Variable#getLanguageTypeName()
   */
  @Override
  public String getLanguageTypeName() {
    return "int";
  }
}
