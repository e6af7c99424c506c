/*
 * Writes a for loop as Java. The header joins the text of the initial, condition and update
 * expressions with "; ", the body statements follow two spaces deeper, and a closing brace ends
 * the loop at the caller's indent.
 */
package org.obvotec.matj.jparser.statement;

import java.io.PrintWriter;

import org.obvotec.matj.parser.Statements;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.For;

/**
 * MaTJ(For)
 *
 */
public class JFor extends For {
    /**
     * コンストラクタ。
     * 
     * @param initialStatement 初期ステートメント
     * @param loopCondition ループ中断条件
     * @param updateStatement ループ毎の条件
     * @param blockStatements ステートメントのリスト
     */
    public JFor(Expression initialStatement, Expression loopCondition, Expression updateStatement, Statements blockStatements) {
        super(initialStatement, loopCondition, updateStatement, blockStatements);
    }
    
    /**
     * @see MatxObject#write(java.io.PrintWriter, String)
     */
    @Override
    public void write(PrintWriter out, String indent) {
        // Each of the three parts goes through getExpression; for example, if they render as i =
        // 0, i < n and i++, the header is "for (i = 0; i < n; i++) {".
        out.println(indent + "for (" + this.initialStatement.getExpression() + "; " + this.loopCondition.getExpression() + "; " + this.updateStatement.getExpression() + ") {");
        this.blockStatements.write(out, indent + "  ");
        out.println(indent + '}');
    }
}
