/*
 * Non-global child scope whose getGlobalScope asks its parent, so the request climbs the chain of
 * parents until a scope, such as GlobalScope, returns itself.
 */
package org.obvotec.matj.parser;

/**
 * ローカルスコープのクラス。
 * 
 * 
 *
 */
public class LocalScope extends ChildScope {

  /**
   * コンストラクタ。
   * 
   * @param parent 親スコープ
   */
  public LocalScope(Scope parent) {
    super(parent);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isGlobal() {
    return false;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public GlobalScope getGlobalScope() {
    return getParent().getGlobalScope();
  }
}
