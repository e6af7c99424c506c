/*
 * Holds a SAVE command built from one expression, passing that expression to the parent Save
 * class, as part of the C generator's set of statement classes.
 */
package org.obvotec.matj.cparser.statement;

import java.io.PrintWriter;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.Save;

/**
 * コマンドSAVEを表すクラス
 * 
 */
public class CSave extends Save {

    /**
     * コンストラクタ
     * 
     * @param expression
     */
    public CSave(Expression expression) {
        super(expression);
    }

    /**
     * {@inheritDoc}
     */
    public void write(PrintWriter out, String indent) {
        // TODO 未実装
    }

}
