/*
 * Translates an IF chain into C if / else if / else blocks. It walks the conditions list and the
 * blockStatementsList list kept by the parent class, which run in parallel by index.
 */
package org.obvotec.matj.cparser.statement;

import java.io.PrintWriter;

import org.obvotec.matj.parser.Statements;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.If;

/**
 * IF文を表すクラス
 * 
 */
public class CIf extends If {

    /**
     * コンストラクタ
     * 
     * @param condition
     * @param blockStatements
     */
    public CIf(Expression condition, Statements blockStatements) {
        super(condition, blockStatements);
    }

    /**
     * {@inheritDoc}
     */
    public void write(PrintWriter out, String indent) {
        // Index 0 must exist in both lists; it becomes the leading if.
        Expression condition = this.conditions.get(0);
        Statements blockStatements = this.blockStatementsList.get(0);
        out.println(indent + "if (" + condition.getExpression() + ") {");
        blockStatements.write(out, indent + "  ");
        int i;
        // Each further condition i is paired with block i and becomes an else-if branch.
        for (i = 1; i < this.conditions.size(); i++) {
            condition = this.conditions.get(i);
            blockStatements = this.blockStatementsList.get(i);
            out.println(indent + "} else if (" + condition.getExpression() + ") {");
            blockStatements.write(out, indent + "  ");
        }
        // After the loop, i equals the number of conditions. A block at that index has no
        // condition and becomes the else branch. For example, 2 conditions and 3 blocks give if,
        // else if, else.
        if (this.blockStatementsList.size() > i) {
            blockStatements = this.blockStatementsList.get(i);
            out.println(indent + "} else {");
            blockStatements.write(out, indent + "  ");
        }
        out.println(indent + '}');
    }

}
