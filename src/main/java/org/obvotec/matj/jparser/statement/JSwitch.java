/*
 * Writes a switch statement as Java. The header holds the target expression's text, then each case
 * expression gets a case label followed by its block. A block left beyond the last case gets a
 * default label, and all bodies sit two spaces deeper.
 */
package org.obvotec.matj.jparser.statement;

import java.io.PrintWriter;

import org.obvotec.matj.parser.Statements;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.Switch;

/**
 * MaTJ(Switch)
 *
 */
public class JSwitch extends Switch {
    
    /**
     * コンストラクタ。
     * 
     * @param target switch文で検査対象となる式
     */
    public JSwitch(Expression target) {
        super(target);
    }

    /**
     * @see MatxObject#write(PrintWriter, String)
     */
    @Override
    public void write(PrintWriter out, String indent) {
        out.println(indent + "switch (" + this.target.getExpression() + ") {");

        int i;
        // No break is inserted after a case block, so fall-through depends only on the break
        // statements the block itself writes.
        for (i = 0; i < this.caseExpressions.size(); ++i) {
            final Expression caseExpression = this.caseExpressions.get(i);
            final Statements blockStmtList = this.blockStatementsList.get(i);
            out.println(indent + "case " + caseExpression.getExpression() + ":");
            blockStmtList.write(out, indent + "  ");
        }

        // For example, 2 case expressions with 3 blocks leave i at 2, and block 2 becomes the
        // default.
        if (this.blockStatementsList.size() > i) {
            out.println(indent + "default:");
            final Statements blockStmtList = this.blockStatementsList.get(i);
            blockStmtList.write(out, indent + "  ");
        }
        out.println(indent + '}');
    }
}
