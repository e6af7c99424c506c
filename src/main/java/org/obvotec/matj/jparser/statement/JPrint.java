/*
 * Writes one MaTXStatement.print call per listed expression. Each call passes the expression's
 * text and, except for a string constant, a display name and the optional file name. The name is
 * read from a cloned expression stack, so popping symbols leaves the stored expression unchanged.
 */
package org.obvotec.matj.jparser.statement;

import java.io.PrintWriter;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.Print;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.Variable;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.matj.parser.statement.symbol.operator.binary.Assignment;

/**
 * MaTJ(Print)
 *
 */
public class JPrint extends Print {

    /**
     * コンストラクタ.
     * 
     * @param expression 式
     */
    public JPrint(final Expression expression) {
        super(expression);
    }

    /**
     * @see MatxObject#write(java.io.PrintWriter, java.lang.String)
     */
    @Override
    public void write(final PrintWriter out, final String indent) {
        for (int i = 0; i < getExpressions().size(); i++) {
            final Expression expr = (Expression) getExpressions().get(i);
            final StringBuffer buf = new StringBuffer(indent);
            buf.append("MaTXStatement.print(");
            buf.append(expr.getExpression());
            
            final Expression temp = (Expression) expr.clone();
            // A STRING-typed expression whose top symbol is not a Variable, such as a literal, is
            // printed with no name or file argument.
            if (!(temp.getType() == Type.STRING && !(temp.peek() instanceof Variable))) {
                Symbol symbol = temp.pop();
                // For an assignment, the next popped symbol is rendered against the clone with
                // getExpression, and the symbol popped after that is the one to name.
                if (symbol instanceof Assignment) {
                    temp.pop().getExpression(temp, Operator.NULL, false);
                    symbol = temp.pop();
                }
                buf.append(", \"");
                // A Variable prints under its own name; any other top symbol, as for x + 1, is
                // labelled "ans".
                if (symbol instanceof Variable) {
                    buf.append(((Variable) symbol).getName());
                } else {
                    buf.append("ans");
                }
                buf.append('"');
                if (this.fileName != null) {
                    buf.append(", ");
                    buf.append(this.fileName);
                }
            }
            buf.append(");");
            out.println(buf.toString());
        }
    }

}
