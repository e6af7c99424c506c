/*
 * Writes an if chain as Java from two parallel lists, the conditions and their blocks. The first
 * pair gives the if line and each later pair an else-if. A block left over past the last condition
 * becomes the else branch, and every body is indented two more spaces.
 */
package org.obvotec.matj.jparser.statement;

import java.io.PrintWriter;

import org.obvotec.matj.parser.Statements;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.If;

/**
 * MaTJ(If)
 *
 */
public class JIf extends If {
    
    /**
     * コンストラクタ。
     * 
     * @param condition 条件文
     * @param blockStatements ステートメントのリスト
     */
    public JIf(Expression condition, Statements blockStatements) {
        super(condition, blockStatements);
    }
    
    /**
     * @see MatxObject#write(java.io.PrintWriter, String)
     */
    @Override
    public void write(PrintWriter out, String indent) {
        // Index 0 is read from both lists with no check, so the chain needs at least one condition
        // and one block.
        Expression condition = this.conditions.get(0);
        Statements blockStmtList = this.blockStatementsList.get(0);
        out.println(indent + "if (" + condition.getExpression() + ") {");
        blockStmtList.write(out, indent + "  ");

        int i;
        for (i = 1; i < this.conditions.size(); ++i) {
            condition = this.conditions.get(i);
            blockStmtList = this.blockStatementsList.get(i);
            out.println(indent + "} else if (" + condition.getExpression() + ") {");
            blockStmtList.write(out, indent + "  ");
        }
        
        // After the loop, i equals the number of conditions; for example, 2 conditions with 3
        // blocks give if, else if and else.
        if (this.blockStatementsList.size() > i) {
            blockStmtList = this.blockStatementsList.get(i);
            out.println(indent + "} else {");
            blockStmtList.write(out, indent + "  ");
        }
        out.println(indent + '}');
    }
}
