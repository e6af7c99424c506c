/*
 * Emits a break statement as the single Java line "break;", placed after the indent prefix the
 * caller passes.
 */
package org.obvotec.matj.jparser.statement;

import java.io.PrintWriter;

import org.obvotec.matj.parser.statement.Break;

/**
 * MaTJ(Break)
 *
 */
public class JBreak extends Break {
    
    /**
     * @see MatxObject#write(PrintWriter, String)
     */
    @Override
    public void write(PrintWriter out, String indent) {
        out.println(indent + "break;");
    }
}
