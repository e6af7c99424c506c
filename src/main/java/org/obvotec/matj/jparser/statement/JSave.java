/*
 * Holds a save statement over a list of variables, which Save keeps through the constructor. It
 * writes no Java code, because its write method is empty.
 */
package org.obvotec.matj.jparser.statement;

import java.io.PrintWriter;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.Save;

/**
 * MaTJ(Save)
 *
 */
public class JSave extends Save {

    /**
     * コンストラクタ。
     * 
     * @param expression 変数のリスト
     */
    public JSave(Expression expression) {
        super(expression);
    }

    /**
     * @see MatxObject#write(PrintWriter, String)
     */
    @Override
    public void write(PrintWriter out, String indent) {
    }
}
