/*
 * Emits the two #include directives that open the generated C source, separated by one blank line,
 * through the inherited header-writing hook.
 */
package org.obvotec.matj.cparser;

import java.io.PrintWriter;

import org.obvotec.matj.parser.Header;

/**
 * "#include <MaTXRC.h>"等をコードとして出力するクラス
 * 
 */
public class CHeader extends Header {
    /**
     * {@inheritDoc}
     */
    public void write(PrintWriter out) {
        out.println("#include <MaTXRC.h>");
        out.println();
        out.println("#include <MaTXGVAL.h>");
    }

}
