/*
 * Translates RETURN into a braced C block. The block first calls the six *Frees routines on their
 * matching *_last variables and then returns, with a value only when the command has one.
 */
package org.obvotec.matj.cparser.statement;

import java.io.PrintWriter;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.Return;

/**
 * コマンドRETURNを表すクラス
 * 
 */
public class CReturn extends Return {

    /**
     * コンストラクタ
     * 
     * @param expression
     */
    public CReturn(Expression expression) {
        super(expression);
    }

    /**
     * {@inheritDoc}
     */
    public void write(PrintWriter out, String indent) {
        StringBuffer buf = new StringBuffer("return");
        // A non-empty expression is wrapped in parentheses, giving for example "return (x)".
        // Otherwise the statement is a bare "return".
        if (getExpresion().size() > 0) {
            buf.append(" (");
            buf.append(getExpresion().getExpression() + ")");
        }
        // The braces make the cleanup calls and the return a single C statement wherever the
        // return appears.
        out.println(indent + "{");
        out.println(indent + indent + "ListFrees(list_last);");
        out.println(indent + indent + "RatFrees(rat_last);");
        out.println(indent + indent + "PolyFrees(poly_last);");
        out.println(indent + indent + "MatFrees(mat_last);");
        out.println(indent + indent + "mxStringFrees(str_last);");
        out.println(indent + indent + "CompFrees(comp_last);");
        // Inner lines use indent twice, and the semicolon completes the built return statement.
        out.println(indent + indent + buf.toString() + ';');
        out.println(indent + "}");
    }

}
