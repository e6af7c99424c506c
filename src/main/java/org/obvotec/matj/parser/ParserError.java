package org.obvotec.matj.parser;

/**
 * パーサーの処理内で発生するエラーを表現するためのクラスです。
 */
public class ParserError extends Exception {

	private static final long serialVersionUID = -5003393684019990965L;


	/**
	 * 新しく生成された {@link ParserError} を、メッセージ <code>message</code> と共に返します。
	 * 
	 * @param message エラーメッセージ
	 */
	public ParserError(String message) {
		super(message);
	}
	
	/**
	 * 新しく生成された {@link ParserError} を、他のエラーによる {@link ParserError} として返します。
	 * 
	 * @param derivedFrom もともとのエラー
	 */
	public ParserError(Exception derivedFrom) {
		// Keeps the other exception as the cause, so its stack trace stays attached.
		super(derivedFrom);
	}

}
