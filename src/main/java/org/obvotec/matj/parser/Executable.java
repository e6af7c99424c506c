package org.obvotec.matj.parser;

import org.obvotec.matj.parser.statement.symbol.Symbol;

/**
 * 実行可能なことを表すキャラクタライズドインターフェースです。
 * 
 */
public interface Executable {

	/**
	 * 実行します。
	 * 
	 * @param dynamicvariables 各種の変数を保持するハッシュテーブル。
	 */
	public abstract Symbol exec(Variables dynamicvariables);

	/**
	 * 指定されたスコープで実行します。
	 */
	public abstract Symbol exec(Scope scope);
}
