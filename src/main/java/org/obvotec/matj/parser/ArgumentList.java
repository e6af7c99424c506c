/*
 * Holds a function's arguments as an ordered list of Variable objects, plus a flag saying whether
 * the list has a fixed length. The three string builders (toString, getPrototypeArguments,
 * getFunctionCallString) walk the list in order and join the entries with ", ". When the list is
 * not fixed, each of them first writes a count parameter: a declaration in the first two, the
 * actual count in the third. getTypeString, getTypes and getLanguageTypeNames read a type name
 * from each argument instead. clone copies the list but keeps the same Variable objects.
 */
package org.obvotec.matj.parser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.obvotec.matj.parser.statement.symbol.Variable;

/**
 * 関数の引数リストを扱うクラス
 * 
 */
public class ArgumentList implements Cloneable, Iterable<Variable> {

	/**
	 * The order of this list is the parameter order used by every string builder below.
	 */
	private List<Variable> arguments = new ArrayList<Variable>();

	/**
	 * False means variable length; the string builders then prepend an argument count before the
	 * real arguments.
	 */
	private boolean fixed;

	/**
	 * インスタンスを生成します。
	 */
	public ArgumentList() {
		// The no-argument constructor builds a fixed-length list.
		this(true);
	}

	/**
	 * インスタンスを生成します。
	 * 
	 * @param fixed 引数リストが固定長ならtrue
	 */
	public ArgumentList(final boolean fixed) {
		this.arguments = new ArrayList<Variable>();
		setFixed(fixed);
	}

	/**
	 * 引数を追加します。
	 * 
	 * @param variable 追加する引数
	 */
	public void add(final Variable variable) {
		this.arguments.add(variable);
	}

	/**
	 * 
	 * @param index
	 * @return 引数
	 */
	public Variable get(final int index) {
		return this.arguments.get(index);
	}

	/**
	 * 引数の最後のものを除去する。
	 */
	public void removeLast() {
		final int last = this.arguments.size();

		// On an empty list nothing is removed and no exception is thrown.
		if (last > 0)
			this.arguments.remove(last - 1);
	}

	/**
	 * @return 引数の個数
	 */
	public int size() {
		return this.arguments.size();
	}

	/**
	 * {@inheritDoc}
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();

		// Example: a non-fixed list holding a and b gives "Integer nargs, a, b". An empty
		// non-fixed list gives just "Integer nargs", and an empty fixed list gives "".
		if (!this.fixed) {
			buffer.append("Integer nargs");
		}

		if (this.arguments.size() > 0) {
			if (!this.fixed) buffer.append(", ");
			int i = 0;
			// The loop stops one short, so the last argument is appended after it with no trailing
			// separator; i is left at size - 1.
			for (i = 0; i < this.arguments.size() - 1; i++) {
				Variable variable = get(i);
				buffer.append(variable.toString() + ", ");
			}
			buffer.append(get(i).toString());
		}

		return buffer.toString();
	}

	/**
	 * 関数名を識別するのに使う文字列を取得します。
	 * 
	 * @return 関数名を識別するのに使う文字列
	 */
	public String getTypeString() {
		StringBuffer buffer = new StringBuffer();

		for (final Variable argument : this.arguments) {
			// The separator is a bare comma with no space, and it is written only between entries,
			// so two arguments give "T1,T2".
			if (buffer.length() != 0)
				buffer.append(',');
			buffer.append(argument.getLanguageTypeName());
		}

		return buffer.toString();
	}

	/**
	 * 各引数の型名のリストを取得します。
	 * 
	 * @return 各引数の型名
	 */
	public List<String> getTypes() {
		final List<String> types = new ArrayList<String>(this.arguments.size());

		for (final Variable argument : this.arguments)
			types.add(argument.getTypeName());

		return types;
	}

	/**
	 * 各引数の言語上の型名のリストを取得します。
	 * 
	 * @return 各引数の言語上の型名
	 */
	public List<String> getLanguageTypeNames() {
		final List<String> types = new ArrayList<String>(this.arguments.size());

		for (final Variable argument : this.arguments) {
			types.add(argument.getLanguageTypeName());
		}

		return types;
	}

	/**
	 * 可変数引数もしくは値渡しの引数の個数が渡される場合は、プロトタイプのnargsをここで構築。
	 * 
	 * @param overload <code>true</code>ならばnargsを付けません
	 * @return プロトタイプの引数文字列
	 */
	public String getPrototypeArguments(boolean overload) {
		StringBuffer buffer = new StringBuffer();

        // When overload is true the count parameter is left out even for a non-fixed list, so only
        // the argument descriptions appear.
        if (!this.fixed && ! overload) {
			buffer.append("int nargs");
		}

		if (this.arguments.size() > 0) {
            if (!this.fixed && ! overload)
				buffer.append(", ");
			int i = 0;
			for (i = 0; i < this.arguments.size() - 1; i++) {
				final Variable variable = get(i);
				buffer.append(variable.getDescription() + ", ");
			}
			buffer.append(get(i).getDescription());
		}

		return buffer.toString();
	}

	/**
	 * @return 関数呼び出しの引数文字列
	 */
	public String getFunctionCallString() {
		StringBuffer buffer = new StringBuffer();

		if (!this.fixed) {
			// For a non-fixed list the first call argument is the literal count. Example: three
			// arguments named x, y and z give "3, x, y, z".
			buffer.append(size());
		}

		if (this.arguments.size() > 0) {
			if (!this.fixed) buffer.append(", ");
			int i = 0;
			for (i = 0; i < this.arguments.size() - 1; i++) {
				final Variable variable = get(i);
				buffer.append(variable.getName());
				buffer.append(", ");
			}
			buffer.append(get(i).getName());
		}

		return buffer.toString();
	}

	/**
	 * 引数リスト が固定長かどうかを指定します。
	 * 
	 * @param fixed 固定長ならtrue
	 */
	public void setFixed(boolean fixed) {
		this.fixed = fixed;
	}

	/**
	 * 引数リストが固定長かどうかを取得します。
	 * 
	 * @return 固定長ならtrue
	 */
	public boolean isFixed() {
		return this.fixed;
	}

	/**
	 * インスタンスを複製するメソッドです。
	 * 
	 * @return 自身を複製したインスタンス
	 */
	public Object clone() {
		ArgumentList inst = new ArgumentList(this.fixed);
		// ArrayList.clone is shallow: the new list can be changed on its own, but both lists share
		// the same Variable instances.
		inst.arguments = (List<Variable>) ((ArrayList<Variable>) this.arguments).clone();
		return inst;
	}

	/**
	 * @see java.lang.Iterable#iterator()
	 */
	public Iterator<Variable> iterator() {
		// The iterator runs over the internal list itself, so calling remove on it changes this
		// ArgumentList.
		return this.arguments.iterator();
	}

}
