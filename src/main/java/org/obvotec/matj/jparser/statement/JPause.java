package org.obvotec.matj.jparser.statement;

import java.io.PrintWriter;

import org.obvotec.matj.parser.statement.Pause;

/**
 * MaTJ(Pause)
 *
 */
public class JPause extends Pause {
    
    /**
     * @see MatxObject#write(PrintWriter, String)
     */
    @Override
    public void write(PrintWriter out, String indent) {
    }
}
