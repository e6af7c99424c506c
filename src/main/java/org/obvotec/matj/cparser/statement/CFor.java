/*
 * Translates a FOR loop into a C for statement. Its three header slots are filled from the
 * initial, condition and update expressions, and the nested statements become the braced body.
 */
package org.obvotec.matj.cparser.statement;

import java.io.PrintWriter;

import org.obvotec.matj.parser.Statements;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.For;

/**
 * FOR文を表すクラス
 * 
 */
public class CFor extends For {

    /**
     * コンストラクタ
     * 
     * @param initialStatement
     * @param loopCondition
     * @param updateStatement
     * @param blockStatements
     */
    public CFor(Expression initialStatement, Expression loopCondition, Expression updateStatement, Statements blockStatements) {
        super(initialStatement, loopCondition, updateStatement, blockStatements);
    }

    /**
     * {@inheritDoc}
     */
    public void write(PrintWriter out, String indent) {
        // Each slot is inserted as-is from getExpression, separated by "; ", giving for example
        // "for (i = 0; i < n; i++) {".
        out.println(indent + "for (" + this.initialStatement.getExpression() + "; " + this.loopCondition.getExpression() + "; " + this.updateStatement.getExpression() + ") {");
        // The body is written two spaces deeper than the header, and the closing brace goes back
        // to the header's indent.
        this.blockStatements.write(out, indent + "  ");
        out.println(indent + '}');
    }

}
