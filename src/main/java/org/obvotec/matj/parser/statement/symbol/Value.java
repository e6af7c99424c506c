package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.ChildScope;
import org.obvotec.matj.parser.Variables;

/**
 * 値を表すシンボルです。
 */
public abstract class Value extends Symbol {
  /** 変数テーブルです。 */
  private Variables variables;

  /**
   * このクラス{@link Value}のインスタンスを構築します。
   * 
   * @param type 型
   */
  protected Value(Type type) {
    super(type);
  }

  /**
   * 変数テーブルを設定します。
   * 
   * @param variables 変数テーブル
   */
  public void setVariables(Variables variables) {
    // This stays null until set. Variable's table lookups then throw NullPointerException.
    this.variables = variables;
  }

  /**
   * 変数テーブルを返します。
   * 
   * @return 変数テーブル
   */
  public Variables getVariables() {
    return this.variables;
  }

  /**
   * ローカルスコープです。
   */
  private ChildScope localScope;

  /**
   * ローカルスコープを設定します。
   * 
   * @param localScope ローカルスコープ
   */
  public void setLocalScope(ChildScope localScope) {
    this.localScope = localScope;
  }

  /**
   * ローカルスコープを返します。
   * 
   * @return ローカルスコープ
   */
  public ChildScope getLocalScope() {
    return this.localScope;
  }

  /**
   * 値が真であるかどうかを返します。
   * 
   * @return 真ならばtrue
   */
  public boolean isTrue() {
    // By default no value counts as true unless a subclass overrides this.
    return false;
  }

  /**
   * 計算に影響の無い定数はtrueを返します。
   * 
   * @return 計算に影響の無い定数ならばtrue
   */
  public abstract boolean isFinal();

  public Object getConstant() {
    // The default only warns and returns null, so callers must handle null.
    MaTJ.logger.warning("not implemented or not supported. return null");
    return null;
  }

  public boolean isComplex() {
    return false;
  }
}
