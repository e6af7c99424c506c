package org.obvotec.matj.parser;

import org.obvotec.matj.parser.mmfile.ParseException;
import org.obvotec.matj.parser.mmfile.Token;

/**
 * Genericなパースエラークラス。
 *
 */
public class GenericParseException extends ParseException {
  private static final long serialVersionUID = 4989995277323498459L;

  /**
   * コンストラクタ。
   *
   * @param message エラーメッセージ
   * @param token エラーの発生したトークン
   */
  public GenericParseException(String message, Token token) {
    // The token position is appended, giving for example "msg at line 3, column 5". The token must
    // not be null.
    super(message + " at line " + token.beginLine + ", column " + token.beginColumn);
  }
}
