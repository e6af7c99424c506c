package org.obvotec.matj.jparser.statement;

import java.io.PrintWriter;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.Read;

/**
 * MaTJ(Read)
 *
 */
public class JRead extends Read {
    /**
     * コンストラクタ。
     * 
     * @param expression 変数のリスト
     */
    public JRead(Expression expression) {
        // The variable list is kept by Read; write produces no output for this statement.
        super(expression);
    }

    /**
     * @see MatxObject#write(PrintWriter, String)
     */
    @Override
    public void write(PrintWriter out, String indent) {
    }
}
