/*
 * Emits a C continue statement at the given indentation, translating the CONTINUE statement into
 * its direct C counterpart.
 */
package org.obvotec.matj.cparser.statement;

import java.io.PrintWriter;

import org.obvotec.matj.parser.statement.Continue;

/**
 * 文CONTINUEを表すクラス
 * 
 */
public class CContinue extends Continue {

    /**
     * {@inheritDoc}
     */
    public void write(PrintWriter out, String indent) {
        out.println(indent + "continue;");
    }

}
