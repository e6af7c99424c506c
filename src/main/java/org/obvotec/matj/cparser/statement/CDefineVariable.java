/*
 * Writes a variable definition as one line of C: the variable's description, then an initializer
 * macro chosen by its type, then a semicolon.
 */
package org.obvotec.matj.cparser.statement;

import java.io.PrintWriter;

import org.obvotec.matj.parser.statement.DefineVariable;
import org.obvotec.matj.parser.statement.symbol.Variable;

/**
 * 変数定義をコードとして出力するクラス
 * 
 */
public class CDefineVariable extends DefineVariable {

    /**
     * コンストラクタ
     * 
     * @param variable
     */
    public CDefineVariable(Variable variable) {
        super(variable);
    }


    /**
     * {@inheritDoc}
     */
    public void write(PrintWriter out, String indent) {
        StringBuffer buf = new StringBuffer();

        buf.append(indent + this.variable.getDescription());
        // All seven matrix kinds and ARRAY share MAT_DEF, and each other listed type gets its own
        // *_DEF macro.
        switch (this.variable.getType()) {
        case COMPLEX:
            buf.append("=COMP_DEF");
            break;
        case POLYNOMIAL:
            buf.append("=POLY_DEF");
            break;
        case RATIONAL:
            buf.append("=RAT_DEF");
            break;
        case MATRIX:
        case REAL_MATRIX:
        case COMPLEX_MATRIX:
        case REAL_POLYNOMIAL_MATRIX:
        case COMPLEX_POLYNOMIAL_MATRIX:
        case REAL_RATIONAL_MATRIX:
        case COMPLEX_RATIONAL_MATRIX:
            buf.append("=MAT_DEF");
            break;
        case STRING:
            buf.append("=STRING_DEF");
            break;
        case ARRAY:
            buf.append("=MAT_DEF");
            break;
        case LIST:
            buf.append("=LIST_DEF");
            break;
        // Unlisted types, such as INTEGER and REAL, get no initializer, so the line is just the
        // description plus the semicolon.
        default:
            break;
        }
        // The semicolon is added for every type, so a COMPLEX variable prints its description
        // followed by =COMP_DEF;.
        out.println(buf.toString() + ';');
    }

}
