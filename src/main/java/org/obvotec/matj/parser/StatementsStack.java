package org.obvotec.matj.parser;

import java.util.Stack;

/**
 * 型 {@link Statements} のスタックです。
 * <code>try-catch</code> 文などを含んだ構文の解析時に利用されます。
 */
public class StatementsStack implements Cloneable {

	private Stack<Statements> stack = new Stack<Statements>();
	
	
	/**
	 * 新しい {@link Statements}({@code statements}) をこのスタックにプッシュします。
	 * @param statements 当該スタックに挿入する {@link Statements} 
	 */
	public void push(Statements statements) {
		stack.push(statements);
	}
	
	/**
	 * スタックのトップの {@link Statements} を取得し、スタックから取り除きます。
	 * @return スタックのトップの {@link Statements} 
	 */
	public Statements pop() {
		// An empty stack throws EmptyStackException here and in peek.
		return stack.pop();
	}

	/**
	 * スタックのトップの {@link Statements} を取得しますが、スタックから取り除きません。
	 * @return トップの {@link Statements} 
	 */
	public Statements peek() {
		return stack.peek();
	}
	
	/**
	 * スタックのサイズを取得します。
	 * @return スタックのサイズ
	 */
	public int size() {
		return stack.size();
	}
	
	@Override
	public Object clone(){
		StatementsStack stackClone = new StatementsStack();
		// Stack.clone is shallow. Pushing or popping on the clone leaves this stack as it is, but
		// both share the same Statements objects.
		stackClone.stack = (Stack<Statements>) this.stack.clone();
		return stackClone;
	}
}
