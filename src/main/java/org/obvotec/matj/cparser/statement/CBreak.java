/*
 * Emits a C break statement at the given indentation as the translation of the BREAK statement.
 */
package org.obvotec.matj.cparser.statement;

import java.io.PrintWriter;

import org.obvotec.matj.parser.statement.Break;

/**
 * 文BREAKを表すクラス
 * 
 */
public class CBreak extends Break {

    /**
     * {@inheritDoc}
     */
    public void write(PrintWriter out, String indent) {
        out.println(indent + "break;");
    }

}
