/*
 * Tracks the current scope of a chain of child scopes rooted in a built-in scope filled from
 * ConstantTable. Each new scope takes the current one as its parent and becomes current.
 * setCurrentScope swaps in any scope and returns the previous one, so a caller can put it back on
 * leaving a nested scope. The listing methods walk from the current scope to its global scope.
 */
package org.obvotec.matj.manager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.obvotec.matj.parser.BuiltinScope;
import org.obvotec.matj.parser.CanvasScope;
import org.obvotec.matj.parser.ChildScope;
import org.obvotec.matj.parser.Function;
import org.obvotec.matj.parser.GlobalScope;
import org.obvotec.matj.parser.LocalScope;
import org.obvotec.matj.parser.Scope;
import org.obvotec.matj.parser.statement.symbol.Variable;

/**
 * 変数を管理するクラス
 * 
 */
public class ScopeManager {
	/**
	 * 子スコープの種類
	 */
	public enum ChildType {
		/**
		 * グローバールスコープ
		 */
		Global,
		/**
		 * ローカルスコープ
		 */
		Local,
		/**
		 * 描画用のスコープ
		 */
		Canvas
	}

	private ChildScope current;

	/**
	 * コンストラクタ
	 */
	public ScopeManager() {
		final Scope s = this.getBuiltinVariables();
		this.setCurrentScope(new GlobalScope(s));
	}

	/**
	 * Copies each constant into a fresh built-in scope; only the map values are needed, since each
	 * variable already carries its name.
	 */
	private Scope getBuiltinVariables() {
		final Scope s = new BuiltinScope();
		final ConstantTable c = new ConstantTable();
		for (final Map.Entry<String, Variable> e : c.entrySet()) {
			s.setVariable(e.getValue());
		}
		return s;
	}

	/**
	 * 現在のスコープを設定する
	 * 
	 * @param scope
	 * @return 直前のスコープ
	 */
	public Scope setCurrentScope(ChildScope scope) {
		final Scope s = this.current;
		this.current = scope;
		return s;
	}

	/**
	 * 現在のスコープを取得する
	 * 
	 * @return current
	 */
	public ChildScope getCurrentScope() {
		return this.current;
	}

	/**
	 * 指定された種類の新しいスコープを現在のスコープにする
	 * 
	 * @param type
	 * @return 新しいスコープの親スコープ
	 */
	public Scope setNewCurrentScope(ChildType type) {
		switch (type) {
		case Global:
			this.setCurrentScope(new GlobalScope(this.getCurrentScope()));
			break;
		case Local:
			this.setCurrentScope(new LocalScope(this.getCurrentScope()));
			break;
		case Canvas:
			this.setCurrentScope(new CanvasScope(this.getCurrentScope()));
			break;
		default:
			throw new IllegalArgumentException();
		}
		// The parent is the scope that was current before this call, e.g. after Local on top of
		// the first global scope, that global scope is returned.
		return this.getCurrentScope().getParent();
	}

	/**
	 * 
	 * @return すべてのグローバスコープの変数を返す
	 */
	public List<Variable> getGlobalVariables() {
		final List<Variable> list = new ArrayList<Variable>();

		// Combines the global scope's own variables with the built-in constants, own variables
		// first.
		final GlobalScope gs = this.getCurrentScope().getGlobalScope();
		list.addAll(gs.getLocalVariables());
		list.addAll(gs.getBuiltinScope().getVariableMap().values());

		return list;
	}

	/**
	 * 
	 * @return すべてのグローバスコープの関数を返す
	 */
	public List<Function> getGlobalFunctions() {
		final List<Function> list = new ArrayList<Function>();

		final GlobalScope gs = this.getCurrentScope().getGlobalScope();
		// Only built-in functions are listed, taken from the built-in scope under the global
		// scope.
		list.addAll(gs.getBuiltinScope().getFunctionMap().values());

		return list;
	}
}
