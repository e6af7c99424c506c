/*
 * Root scope holding the builtin functions and variables in insertion-ordered maps; it has no
 * parent and no global scope. Variable lookups from child scopes end here: getVariable throws
 * UnsupportedOperationException for a name it does not hold. contains checks function names and
 * variable names together.
 */
package org.obvotec.matj.parser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.obvotec.matj.parser.statement.symbol.Variable;

/**
 * ビルトインスコープ
 * 
 */
public class BuiltinScope extends Scope {
	/**
	 * 組み込み関数集
	 */
	private Map<String, Function> fMap;

	/**
	 * 組み込み変数集
	 */
	private Map<String, Variable> vMap;

	/**
	 * コンストラクタ
	 */
	public BuiltinScope() {
		fMap = new LinkedHashMap<String, Function>();
		vMap = new LinkedHashMap<String, Variable>();
	}

	/**
	 * @return 組み込み関数集
	 */
	public Map<String, Function> getFunctionMap() {
		// Each call returns a new synchronized wrapper over the same map, so changes made through
		// it are seen by this scope.
		return Collections.synchronizedMap(fMap);
	}

	/**
	 * @return 組み込み変数集
	 */
	public Map<String, Variable> getVariableMap() {
		return Collections.synchronizedMap(vMap);
	}

	@Override
	public Variable setVariable(final Variable var) {
		// Stores the variable under its own name, replacing any earlier variable with that name,
		// and returns the earlier one or null.
		return vMap.put(var.getName(), var);
	}

	@Override
	public Variable getVariable(final String name) {
		Variable var = vMap.get(name);

		if (var != null) return var;

		// An unknown name raises an exception instead of returning null, because there is no
		// parent left to ask.
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean contains(String name) {
		return fMap.containsKey(name) || vMap.containsKey(name);
	}

	@Override
	public boolean isBuiltin() {
		return true;
	}

	@Override
	public BuiltinScope getBuiltinScope() {
		return this;
	}

	@Override
	public boolean isGlobal() {
		return false;
	}

	@Override
	public GlobalScope getGlobalScope() {
		// There is no global scope above the builtin scope, so callers get null here.
		return null;
	}

	@Override
	public Scope getParent() {
		return null;
	}

	@Override
	public List<Variable> getAllVariables() {
		return new ArrayList<Variable>(getVariableMap().values());
	}

	@Override
	public List<Variable> getAllVariablesWithoutBuiltin() {
		// Builtins are the only variables here, so this is always empty; this ends the recursion
		// of ChildScope.getAllVariablesWithoutBuiltin.
		return new ArrayList<Variable>();
	}

}
