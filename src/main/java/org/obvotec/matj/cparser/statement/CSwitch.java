/*
 * Translates a SWITCH into a C switch statement. Each case expression is paired with the block at
 * the same index in blockStatementsList, and one extra trailing block becomes default.
 */
package org.obvotec.matj.cparser.statement;

import java.io.PrintWriter;

import org.obvotec.matj.parser.Statements;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.Switch;

/**
 * SWITCH文を表すクラス
 * 
 */
public class CSwitch extends Switch {

    /**
     * コンストラクタ
     * 
     * @param target
     */
    public CSwitch(Expression target) {
        super(target);
    }

    /**
     * {@inheritDoc}
     */
    public void write(PrintWriter out, String indent) {
        out.println(indent + "switch (" + this.target.getExpression() + ") {");

        int i;
        for (i = 0; i < this.caseExpressions.size(); i++) {
            Expression expr = this.caseExpressions.get(i);
            Statements sta = this.blockStatementsList.get(i);
            // Case labels sit at the switch's own indent, while their statements go two spaces
            // deeper. No break is added, so each block's own statements decide fallthrough.
            out.println(indent + "case " + expr.getExpression() + ":");
            sta.write(out, indent + "  ");
        }
        // For example, 3 case expressions and 4 blocks emit 3 cases plus a default taken from
        // block 3.
        if (this.blockStatementsList.size() > i) {
            out.println(indent + "default:");
            this.blockStatementsList.get(i).write(out, indent + "  ");
        }
        out.println(indent + '}');
    }
}
