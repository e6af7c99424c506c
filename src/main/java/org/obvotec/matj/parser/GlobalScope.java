package org.obvotec.matj.parser;

/**
 * グローバルスコープのクラス。
 * 
 *  
 *
 */
public class GlobalScope extends ChildScope {
  /**
   * コンストラクタ。
   * 
   * @param parent 親スコープ
   */
  public GlobalScope(Scope parent) {
    super(parent);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isGlobal() {
    return true;
  }

  /**
   * 常に自身を返す。
   * 
   * @return 自身
   */
  @Override
  public GlobalScope getGlobalScope() {
    // This is where the parent walk in LocalScope.getGlobalScope stops.
    return this;
  }
}
