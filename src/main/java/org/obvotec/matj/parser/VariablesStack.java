/*
 * Keeps a stack of variable scopes for name lookup, with the most recently pushed scope on top.
 * contains and get search from the top down, so an inner scope's variable shadows one of the same
 * name further down.
 */
package org.obvotec.matj.parser;

import java.util.Iterator;
import java.util.LinkedList;

import org.obvotec.matj.parser.statement.symbol.Variable;

/**
 * 変数群をスタックに積むためのクラスです．
 *
 *
 */
public class VariablesStack implements Cloneable {

	private LinkedList<Variables> list = new LinkedList<Variables>();

	public void push(Variables vars) {
		// Pushing adds at the head of the list, so iteration runs from top to bottom.
		list.push(vars);
	}

	public Variables pop() {
		return list.pop();
	}

	public Variables peek() {
		// Returns null on an empty stack, whereas pop throws.
		return list.peek();
	}

	public int size() {
		return list.size();
	}

	public boolean contains(String name) {

		// Each scope's contains also searches its parent chain.
		for (Variables vars : list) {
			if (vars.contains(name)) {
				return true;
			}
		}
		return false;
	}

	public Variable get(String name) {

		// Returns the top-most match, or null if no scope knows the name.
		for (Variables vars : list) {
			if (vars.contains(name)) {
				return vars.get(name);
			}
		}
		return null;
	}

	@Override
	public Object clone() {
		VariablesStack stackClone = new VariablesStack();
		// Only the list is new; both stacks hold the same Variables objects.
		stackClone.list = new LinkedList<Variables>();
		for (Variables vars : list)
			stackClone.list.add(vars);
		return stackClone;
	}

	@Override
	public String toString() {
		if (size() == 0) {
			return "top[]bottom";
		}
		final StringBuilder sb = new StringBuilder();
		sb.append("top[");
		final Iterator<Variables> ite = list.iterator();
		// With scopes A and B, A on top, this yields "top[A, B]bottom".
		while (true) {
			sb.append(ite.next().toString());
			if (ite.hasNext()) {
				sb.append(", ");
			} else {
				return sb.append("]bottom").toString();
			}
		}
	}
}
