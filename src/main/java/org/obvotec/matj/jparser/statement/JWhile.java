/*
 * Writes a while loop as Java. It prints a header holding the loop condition's expression text,
 * then the body statements two spaces deeper, then a closing brace at the caller's indent.
 */
package org.obvotec.matj.jparser.statement;

import java.io.PrintWriter;

import org.obvotec.matj.parser.Statements;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.While;

/**
 * MaTJ(While)
 *
 */
public class JWhile extends While {
    
    /**
     * コンストラクタ。
     * 
     * @param loopCondition ループの条件式
     * @param blockStatements ステートメントのリスト
     */
    public JWhile(Expression loopCondition, Statements blockStatements) {
        super(loopCondition, blockStatements);
    }
    
    /**
     * @see MatxObject#write(java.io.PrintWriter, String)
     */
    @Override
    public void write(PrintWriter out, String indent) {
        out.println(indent + "while (" + this.loopCondition.getExpression() + ") {");
        // Each nesting level adds two spaces, because the body is written with the indent plus
        // two.
        this.blockStatements.write(out, indent + "  ");
        out.println(indent + '}');
    }
}
