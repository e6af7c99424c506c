package org.obvotec.matj.jparser.statement;

import java.io.PrintWriter;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.Return;

/**
 * MaTJ(Return)
 *
 */
public class JReturn extends Return {
    
    /**
     * コンストラクタ。
     * 
     * @param expression 返値
     */
    public JReturn(Expression expression) {
        super(expression);
    }
    
    /**
     * @see MatxObject#write(java.io.PrintWriter, String)
     */
    @Override
    public void write(PrintWriter out, String indent) {
        // Return's toString supplies the statement text; only the indent and ';' are added here.
        out.println(indent + this.toString() + ';');
    }
}
