package org.obvotec.matj.parser.statement;

/**
 * 型の文字列表現を表すインターフェースです。
 */
public interface StringForVariable {
	/**
	 * 値の説明を文字列で取得します。
	 * 
	 * @return 説明
	 */
	public String getDescription();

	/**
	 * 型名を取得します。
	 * 
	 * @return 型名
	 */
	public String getLanguageTypeName();
}
