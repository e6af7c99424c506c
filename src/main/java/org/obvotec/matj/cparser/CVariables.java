/*
 * Writes each variable held in the inherited internalVariables map as one C declaration line.
 * write emits a plain definition. resolvedWrite emits the same text prefixed with extern, for code
 * that refers to variables defined in another unit.
 */
package org.obvotec.matj.cparser;

import java.io.PrintWriter;

import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.symbol.Variable;

/**
 * 変数をコードとして出力するクラス
 * 
 */
public class CVariables extends Variables {

    /**
     * {@inheritDoc}
     */
    public void write(PrintWriter out, String indent, boolean globalDefined, boolean instance) {

        // Lines come out in the map's iteration order, one per variable; an empty map writes
        // nothing.
        for (Variable variable : this.internalVariables.values()) {
            out.println(indent + variable.getDescription() + ';');
        }

    }

    /**
     * {@inheritDoc}
     */
    public void resolvedWrite(PrintWriter out, String indent, boolean globalDefined, boolean instance) {

        // The text matches write apart from the extern prefix, so these lines declare rather than
        // define.
        for (Variable variable : this.internalVariables.values()) {
            out.println(indent + "extern " + variable.getDescription() + ';');
        }
    }

}
