/*
 * Translates a WHILE loop into C. The loop expression's text goes in the header, and the nested
 * statements are written as the braced body.
 */
package org.obvotec.matj.cparser.statement;

import java.io.PrintWriter;

import org.obvotec.matj.parser.Statements;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.While;

/**
 * WHILE文を表すクラス
 * 
 */
public class CWhile extends While {

    /**
     * コンストラクタ
     * 
     * @param loopCondition
     * @param blockStatements
     */
    public CWhile(Expression loopCondition, Statements blockStatements) {
        super(loopCondition, blockStatements);
    }

    /**
     * {@inheritDoc}
     */
    public void write(PrintWriter out, String indent) {
        out.println(indent + "while (" + this.loopCondition.getExpression() + ") {");
        // Nested statements get the current indent plus two spaces, so indentation grows with each
        // level of nesting through the recursive write calls.
        this.blockStatements.write(out, indent + "  ");
        out.println(indent + '}');
    }

}
