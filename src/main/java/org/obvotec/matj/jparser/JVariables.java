/*
 * Writes the collected variables as Java declarations, one per line. They are either plain, or
 * initialized from the field of the same name qualified by fileName.
 */
package org.obvotec.matj.jparser;

import java.io.PrintWriter;

import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.symbol.Variable;

/**
 * {@link Variables}クラスを継承し、java言語形式で出力する<tt>JVariables</tt>クラス。<br>
 */
public class JVariables extends Variables {

    /**
     * @see org.obvotec.matj.parser.Variables#write(java.io.PrintWriter, java.lang.String, boolean, boolean)
     */
    public void write(final PrintWriter out, final String indent, boolean globalDefined, boolean instance) {
        // Global variables become public fields, static unless instance is set. For example,
        // globalDefined true and instance false put "public static " before each declaration.
        String globalDeclaration = globalDefined ? "public " + (instance ? "" : "static ") : "";
        for (final Variable variable : this.internalVariables.values()) {
            out.println(indent + globalDeclaration + variable.getDescription() + ';');
        }
    }

    /**
     * 各変数をファイル名で修飾した同名の変数で初期化して宣言する。
     * @see org.obvotec.matj.parser.Variables#resolvedWrite(java.io.PrintWriter, java.lang.String, boolean, boolean)
     */
    public void resolvedWrite(final PrintWriter out, final String indent, boolean globalDefined, boolean instance) {
        String globalDeclaration = globalDefined ? "public " + (instance ? "" : "static ") : "";
        for (final Variable variable : this.internalVariables.values()) {
            // For example, variable x with fileName Foo gives its description followed by " =
            // Foo.x;".
            out.println(indent + globalDeclaration + variable.getDescription() + " = " + this.fileName + "." + variable.getName() + ';');
        }
    }

}
