package org.obvotec.matj.parser;

import java.util.ArrayList;
import java.util.List;

import org.obvotec.matj.parser.statement.symbol.Variable;

/**
 * プログラム中のスコープを表すクラスです。
 *
 */
public abstract class Scope {
	/**
	 * Child scopes in the order addChild was called. Nothing here removes them.
	 */
	protected List<ChildScope> children = new ArrayList<ChildScope>();

	/**
	 * 当該スコープが組み込みスコープであるかどうかを調べます。
	 * 
	 * @return 組み込みスコープであるなら <code>true</code>
	 */
	public abstract boolean isBuiltin();
	
	/**
	 * 当該スコープが属する組み込みスコープを取得します。
	 * 
	 * @return 組み込みスコープ
	 */
	public abstract BuiltinScope getBuiltinScope();
	
	/**
	 * 当該スコープがグローバル・スコープであるかどうかを調べます。
	 * 
	 * @return グローバル・スコープであるなら <code>true</code>
	 */
	public abstract boolean isGlobal();
	
	/**
	 * 当該スコープが属するグローバル・スコープを取得します。
	 * 
	 * @return グローバル・スコープ
	 */
	public abstract GlobalScope getGlobalScope();
	
	/**
	 * 当該スコープの親スコープを取得します。<br />
	 * 組み込みスコープにおいては必ず <code>null</code> を返します。
	 * 
	 * @return 親スコープ
	 */
	public abstract Scope getParent();
	
	/**
	 * 子スコープを追加します。
	 * 
	 * @param scope 子スコープ
	 */
	protected void addChild(ChildScope scope) {
		// There is no duplicate check, so adding the same scope twice lists it twice.
		this.children.add(scope);
	}
	
	/**
	 * 当該スコープにおいて存在する変数の一覧をすべて取得します。
	 * 
	 * @return 変数のリスト
	 */
	public abstract List<Variable> getAllVariables();
	
	/**
	 * 当該スコープおよびグローバルスコープにおいて存在する変数の一覧をすべて取得します。
	 * 
	 * @return 変数のリスト
	 */
	public abstract List<Variable> getAllVariablesWithoutBuiltin();
	
	/**
	 * 変数を登録します。<br />
	 * 同じ名前をもつ変数が既に登録されている場合は、上書きします。
	 * 
	 * @param var 変数
	 * @return 上書きされた前の変数。上書きされていなければ <code>null</code> 。
	 */
	public Variable setVariable(Variable var) {
		// In this base class every registration, lookup and removal method throws
		// UnsupportedOperationException. A subclass that supports one of them must override it.
		// Callers should not assume every scope kind supports them.
		throw new UnsupportedOperationException();
	}
	
	/**
	 * 関数を登録します。<br />
	 * 同じ名前をもつ関数が既に登録されている場合は、上書きします。
	 * 
	 * @param func 関数
	 * @return 上書きされた前の関数。上書きされていなければ <code>null</code> 。
	 */
	public Function setFunction(Function func) {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * 指定された名前の変数を取得します。
	 * 
	 * @param name 変数名
	 * @return 変数
	 */
	public Variable getVariable(String name) {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * 指定された名前の関数を取得します。
	 * 
	 * @param name 関数名
	 * @return 関数
	 */
	public Function getFunction(String name) {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * 指定された名前の変数または関数が存在するかどうかを調べます。
	 * 
	 * @param name 変数名
	 * @return 指定された名前の変数が存在するなら <code>true</code> 
	 */
	public boolean contains(String name) {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * 指定された名前の変数が当スコープより親方向のスコープの中にあるか調べ、見つかればそれを取り除きます。
	 * 
	 * @param name 変数名
	 * @return 取り除かれた変数。逆に当スコープおよびどの親方向のスコープにも指定された名前の変数が存在していなければ <code>null</code> 。
	 */
	public Variable removeVariable(String name) {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * 指定された名前の関数が当スコープに存在するか調べ、見つかればそれを取り除きます。
	 * 
	 * @param name 関数名
	 * @return 取り除かれた関数。逆に当スコープに指定された名前の関数が存在しなければ <code>null</code> 。
	 */
	public Variable removeFunction(String name) {
		throw new UnsupportedOperationException();
	}
	
}
