/*
 * Writes the wrapped variable's description text as a single indented line with no semicolon
 * added, so the description is printed exactly as the variable supplies it.
 */
package org.obvotec.matj.cparser.statement;

import java.io.PrintWriter;

import org.obvotec.matj.parser.statement.DefineComment;
import org.obvotec.matj.parser.statement.symbol.Variable;

/**
 * 変数宣言をコードとして出力するクラス
 * 
 */
public class CDefineComment extends DefineComment {

    /**
     * コンストラクタ
     * 
     * @param variable
     */
    public CDefineComment(Variable variable) {
        super(variable);
    }

    /**
     * {@inheritDoc}
     */
    public void write(PrintWriter out, String indent) {
        out.println(indent + this.variable.getDescription());
    }

}
