package org.obvotec.matj.parser.statement;

/**
 * 型の文字列表現を表すインターフェースです。
 */
public interface StringForConstant {
	/**
	 * 型名を取得します。
	 * 
	 * @return 型名
	 */
	public String getLanguageTypeName();

	/**
	 * プログラムとして文字列を取得します。
	 * 
	 * @return プログラムとして文字列
	 */
	public String toLanguageString();

	/**
	 * 対応するMaTJのクラスを返す。
	 * 
	 * @return 対応クラス
	 */
	public Class<?> getClassForMatj();
}
