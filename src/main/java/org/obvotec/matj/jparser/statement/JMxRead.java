package org.obvotec.matj.jparser.statement;

import java.io.PrintWriter;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.MxRead;

/**
 * MaTJ(MxRead)
 *
 */
public class JMxRead extends MxRead {
    /**
     * コンストラクタ。
     * 
     * @param expression 変数のリスト
     */
    public JMxRead(Expression expression) {
        // The variable list is kept by MxRead; write produces no output for this statement.
        super(expression);
    }

    /**
     * @see MatxObject#write(PrintWriter, String)
     */
    @Override
    public void write(PrintWriter out, String indent) {
    }
}
