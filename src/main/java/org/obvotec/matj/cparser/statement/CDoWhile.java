/*
 * Translates a DO-WHILE loop into C do { ... } while (cond);. The body is written through the
 * nested statements' own write before the closing condition line.
 */
package org.obvotec.matj.cparser.statement;

import java.io.PrintWriter;

import org.obvotec.matj.parser.Statements;
import org.obvotec.matj.parser.statement.DoWhile;
import org.obvotec.matj.parser.statement.Expression;

/**
 * DO-WHILE文を表すクラス
 * 
 */
public class CDoWhile extends DoWhile {

    /**
     * コンストラクタ
     * 
     * @param loopCondition
     * @param blockStatements
     */
    public CDoWhile(Expression loopCondition, Statements blockStatements) {
        super(loopCondition, blockStatements);
    }

    /**
     * {@inheritDoc}
     */
    public void write(PrintWriter out, String indent) {
        out.println(indent + "do {");
        // The body is indented two spaces deeper than the do line. The condition text is taken
        // from the expression's getExpression at write time.
        this.blockStatements.write(out, indent + "  ");
        out.println(indent + "} while (" + this.loopCondition.getExpression() + ");");
    }

}
