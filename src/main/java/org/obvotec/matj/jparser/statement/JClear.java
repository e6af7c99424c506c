package org.obvotec.matj.jparser.statement;

import java.io.PrintWriter;

import org.obvotec.matj.parser.statement.Clear;

/**
 * MaTJ(clear)
 *
 */
public class JClear extends Clear {

    /**
     * @see MatxObject#write(PrintWriter, String)
     */
    @Override
    public void write(PrintWriter out, String indent) {
    }
}
