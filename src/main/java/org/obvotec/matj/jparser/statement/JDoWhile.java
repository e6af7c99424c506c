/*
 * Writes a do-while loop as Java. It prints a "do {" line, then the body statements two spaces
 * deeper, then a closing line that holds the loop condition's expression text.
 */
package org.obvotec.matj.jparser.statement;

import java.io.PrintWriter;

import org.obvotec.matj.parser.Statements;
import org.obvotec.matj.parser.statement.DoWhile;
import org.obvotec.matj.parser.statement.Expression;

/**
 * MaTJ(DoWhile)
 *
 */
public class JDoWhile extends DoWhile {
    
    /**
     * コンストラクタ。
     * 
     * @param loopCondition ループ条件
     * @param blockStatements ステートメントのリスト
     */
    public JDoWhile(Expression loopCondition, Statements blockStatements) {
        super(loopCondition, blockStatements);
    }

    /**
     * @see MatxObject#write(PrintWriter, String)
     */
    @Override
    public void write(PrintWriter out, String indent) {
        out.println(indent + "do {");
        this.blockStatements.write(out, indent + "  ");
        // The condition is printed after the body, so in the generated code it is tested only
        // after each run of the body.
        out.println(indent + "} while (" + this.loopCondition.getExpression() + ");");
    }
}
