/*
 * Base for nested scopes. Each scope registers itself with its parent when it is built and keeps
 * its own insertion-ordered maps of plain variables and static variables. Lookups of the builtin
 * scope, the global scope and unknown variables go up the parent chain. getVariable checks the
 * local map and then asks the parent, so the search ends at the root scope. getAllVariables and
 * getAllVariablesWithoutBuiltin add the local list, then the static list, then the parent's
 * result.
 */
package org.obvotec.matj.parser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.obvotec.matj.parser.statement.symbol.Variable;

/**
 * 子スコープの基底クラス
 * 
 */
public abstract class ChildScope extends Scope {
	/**
	 * 親スコープ
	 */
	private Scope parent;

	/**
	 * スコープ内の変数
	 */
	protected Map<String, Variable> variables;

	/**
	 * 静的内部変数
	 */
	protected Map<String, Variable> staticVariables;

	/**
	 * コンストラクタ
	 * 
	 * @param parent
	 */
	public ChildScope(Scope parent) {
		// The parent must be non-null. The scope registers itself with the parent before its own
		// maps are created.
		setParent(parent);

		variables = new LinkedHashMap<String, Variable>();
		staticVariables = new LinkedHashMap<String, Variable>();
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isBuiltin() {
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public BuiltinScope getBuiltinScope() {
		return parent.getBuiltinScope();
	}

	/**
	 * {@inheritDoc}
	 */
	public GlobalScope getGlobalScope() {
		return parent.getGlobalScope();
	}

	/**
	 * 親スコープを設定します
	 * 
	 * @param parent 親スコープ
	 */
	private void setParent(Scope parent) {
		this.parent = parent;
		// This registration is what makes the scope appear in the parent's children list.
		this.parent.addChild(this);
	}

	/**
	 * 親スコープを取得します。
	 * 
	 * @return 親スコープ
	 */
	public final Scope getParent() {
		return this.parent;
	}

	/**
	 * childrenを取得します。
	 * 
	 * @return children
	 */
	public List<ChildScope> getChildren() {
		// Returns the children list itself, not a copy.
		return children;
	}

	/**
	 * @param keyName
	 * @return このスコープで定義されていれば<code>true</code>
	 */
	public boolean isDefinedLocally(String keyName) {
		// Checks only the plain variable map, not the static one.
		return variables.containsKey(keyName);
	}

	/**
	 * 変数のリストにある変数を指定された変数に置きかえる
	 * 
	 * @param var
	 * @return 以前の変数
	 */
	public Variable setDefineVariable(Variable var) {
		// Same put as setVariable: it replaces any variable with that name and returns the earlier
		// one, or null.
		return variables.put(var.getName(), var);
	}

	/**
	 * 変数のマップを参照する
	 * 
	 * @return 変数のマップ
	 */
	public Map<String, Variable> getVariables() {
		return variables;
	}

	/**
	 * 
	 * @param var
	 */
	public Variable setVariable(Variable var) {
		return variables.put(var.getName(), var);
	}

	/**
	 * 変数を取得する
	 * 
	 * @param name
	 * @return 変数
	 */
	public Variable getVariable(String name) {
		Variable var = variables.get(name);

		// A local variable hides a parent variable of the same name. When the root is a
		// BuiltinScope, an unknown name ends in UnsupportedOperationException.
		if (var != null)
			return var;
		else return parent.getVariable(name);
	}

	/**
	 * ローカルと静的ローカルから名前を探す
	 * 
	 * @param name
	 * @return すでにローカルにあって、そこで見つかった場合は<code>true</code>になる
	 */
	public boolean contains(String name) {
		// Unlike getVariable, this does not consult the parent.
		return variables.containsKey(name) || staticVariables.containsKey(name);
	}

	/**
	 * 変数をリストから削除してその削除した変数を返す
	 * 
	 * @param name
	 * @return 削除した変数
	 */
	public Variable removeVariable(String name) {
		// Removes only from the plain variable map, not the static one.
		return variables.remove(name);
	}

	/**
	 * ローカル変数のみを返す
	 * 
	 * @return ローカル変数のリスト
	 */
	public List<Variable> getLocalVariables() {
		List<Variable> list = new ArrayList<Variable>();

		for (Variable var : variables.values())
			list.add(var);

		return list;
	}

	/**
	 * 全ての子スコープのローカル変数を取得する
	 * 
	 * @return 変数リスト
	 */
	public List<Variable> getAllLocalVariables() {
		List<Variable> list = new ArrayList<Variable>();

		// Only direct children are visited, not their children, and not this scope's own
		// variables.
		for (ChildScope c : getChildren()) {
			list.addAll(c.getLocalVariables());
		}

		return list;
	}

	/**
	 * staticで宣言された変数のみを返す
	 * 
	 * @return 静的ローカル変数のリスト
	 */
	public List<Variable> getStaticLocalVariables() {
		List<Variable> list = new ArrayList<Variable>();

		for (Variable var : staticVariables.values())
			list.add(var);

		return list;
	}

	/**
	 * 子スコープの静的変数を探す
	 * 
	 * @return 静的ローカル変数のリスト
	 */
	public List<Variable> getAllStaticLocalVariables() {
		List<Variable> list = new ArrayList<Variable>();

		for (ChildScope c : getChildren()) {
			list.addAll(c.getStaticLocalVariables());
		}

		return list;
	}

	/**
	 * 親スコープも含めてすべての変数を取得する
	 * 
	 * @return 変数リスト
	 */
	public List<Variable> getAllVariables() {
		List<Variable> list = new ArrayList<Variable>();

		list.addAll(getLocalVariables());
		list.addAll(getStaticLocalVariables());
		// The list can hold several variables with the same name from different scopes; the
		// nearest scope's variables come first.
		list.addAll(getParent().getAllVariables());
		return list;
	}

	/**
	 * 組み込み変数を除いたすべての変数を取得する
	 * 
	 * @return 変数リスト
	 */
	public List<Variable> getAllVariablesWithoutBuiltin() {
		List<Variable> list = new ArrayList<Variable>();

		list.addAll(getLocalVariables());
		list.addAll(getStaticLocalVariables());
		// The recursion stops at BuiltinScope, which adds nothing.
		list.addAll(getParent().getAllVariablesWithoutBuiltin());
		return list;
	}

}
