/*
 * A child scope that is never global and finds the global scope by asking its parent scope.
 */
package org.obvotec.matj.parser;

/**
 * Canvasのスコープクラス
 * 
 */
public class CanvasScope extends ChildScope {
	/**
	 * コンストラクタ
	 * 
	 * @param parent
	 */
	public CanvasScope(Scope parent) {
		super(parent);
	}

	@Override
	public boolean isGlobal() {
		return false;
	}

	@Override
	public GlobalScope getGlobalScope() {
		return getParent().getGlobalScope();
	}

}
