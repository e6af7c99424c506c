package org.obvotec.matj.parser;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Type;

/**
 * 式のリストを扱うクラス
 * 
 */
public class Expressions extends AbstractList<Expression> {
	/**
	 * Only add, get and size are backed by this list, so set and remove keep AbstractList's
	 * UnsupportedOperationException.
	 */
	private List<Expression> list;

	/**
	 * 空のリストを生成します。
	 */
	public Expressions() {
		list = new ArrayList<Expression>();
	}


	/**
	 * @param expression
	 * @return 追加できればtrue
	 */
	public boolean add(Expression expression) {
		return list.add(expression);
	}
	
	/**
	 * 
	 * @param index
	 * @return 式
	 */
	public Expression get(int index) {
		return list.get(index);
	}
	
	/**
	 * 
	 * @return 式の個数
	 */
	public int size() {
		return list.size();
	}
	
	
	/**
	 * @param index
	 * @return 式の型
	 */
	public Type getType(int index) {
		return ((Expression) (list.get(index))).getType();
	}


	/**
	 * @param index
	 * @return 式の複製
	 */
	public Expression getClone(int index) {
		// The copy comes from Expression.clone, and the list keeps the original.
		return (Expression) ((Expression) (list.get(index))).clone();
	}

}
