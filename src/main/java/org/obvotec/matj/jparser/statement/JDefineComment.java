/*
 * Turns a variable definition into one output line that holds only the variable's description
 * text, after the indent prefix. The variable itself is stored by DefineComment through the
 * constructor.
 */
package org.obvotec.matj.jparser.statement;

import java.io.PrintWriter;

import org.obvotec.matj.parser.statement.DefineComment;
import org.obvotec.matj.parser.statement.symbol.Variable;

/**
 * MaTX(DefineComment)
 *
 */
public class JDefineComment extends DefineComment {
    /**
     * コンストラクタ。
     * 
     * @param variable オブジェクト
     */
    public JDefineComment(Variable variable) {
        super(variable);
    }

    /**
     * @see MatxObject#write(PrintWriter, java.lang.String)
     */
    @Override
    public void write(PrintWriter out, String indent) {
        out.println(indent + this.variable.getDescription());
    }
}
