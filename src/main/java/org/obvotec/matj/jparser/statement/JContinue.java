/*
 * Emits a continue statement as the single Java line "continue;", placed after the indent prefix
 * the caller passes.
 */
package org.obvotec.matj.jparser.statement;

import java.io.PrintWriter;

import org.obvotec.matj.parser.statement.Continue;

/**
 * MaTJ(Continue)
 *
 */
public class JContinue extends Continue {
    
    /**
     * @see MatxObject#write(PrintWriter, String)
     */
    @Override
    public void write(PrintWriter out, String indent) {
        out.println(indent + "continue;");
    }
}
