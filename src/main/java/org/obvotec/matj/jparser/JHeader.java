/*
 * Writes the collected imports as Java import lines followed by one blank line, and writes nothing
 * at all when there are none.
 */
package org.obvotec.matj.jparser;

import java.io.PrintWriter;

import org.obvotec.matj.parser.Header;

/**
 * {@link Header}クラスを継承し、import文のみを備える<tt>JHeader</tt>クラス。<br>
 */
public class JHeader extends Header {

    /**
     * @see org.obvotec.matj.parser.Header#write(java.io.PrintWriter)
     */
    public void write(final PrintWriter out) {
        // The early return keeps the blank separator line out of the output when there are no
        // imports.
        if (this.getImports().size() == 0) {
            return;
        }
        for (String className : this.getImports()) {
            out.println("import " + className + ";");
        }
        out.println();
    }

}
