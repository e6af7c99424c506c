/*
 * Declares a variable of type VARIANT, with or without an initial constant; it has no declaration
 * text and no Java type name, so both lookups throw RuntimeException, and its type outranks every
 * other in getLargeType.
 */
package org.obvotec.matj.parser.statement.symbol;

/**
 * Variantを定義します。
 */
public class Variant extends Variable {
  /**
   * 値を持たないVariantを構築します。
   * 
   * @param name 変数名
   */
  public Variant(String name) {
    super(name, Type.VARIANT);
  }

  /**
   * 値を持つVariantを構築します。
   * 
   * @param name 変数名
   * @param value 変数の定数
   */
  public Variant(String name, Constant value) {
    super(name, value, Type.VARIANT);
  }

  @Override
  public String getDescription() {
    throw new RuntimeException("This type need not declaration.");
  }

  @Override
  public String getLanguageTypeName() {
    throw new RuntimeException("This type don't convert Java code.");
  }
}
