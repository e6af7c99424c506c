package org.obvotec.jmatx;

import org.obvotec.jmatx.matxengine.ParseException;
import org.obvotec.jmatx.matxengine.Token;

/**
 * JMaTX パースに関わる例外
 *
 */
public class GenericParseException extends ParseException {
    private static final long serialVersionUID = 401732068438807359L;

    /**
     * コンストラクタ
     * @param message メッセージ
     * @param token 対象となるトークン
     */
    public GenericParseException(String message, Token token) {
        // The token's start position is appended, e.g. "bad" at line 3, column 5 gives "bad at
        // line 3, column 5".
        super(message + " at line " + token.beginLine + ", column " + token.beginColumn);
    }
}
