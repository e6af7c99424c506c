package org.obvotec.matj.jparser.statement;

import java.io.PrintWriter;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.Return;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.Variable;

/**
 * MaTJ(Return)
 *
 */
public class JReturn extends Return {
    
    /**
     * コンストラクタ。
     * 
     * @param expression 返値
     */
    public JReturn(Expression expression) {
        super(expression);
    }
    
    /**
     * @see MatxObject#write(java.io.PrintWriter, String)
     */
    @Override
    public void write(PrintWriter out, String indent) {
        // Return's toString supplies the statement text; only the indent and ';' are added here.
        // An array other than a variable is returned as a real array, as an Array function
        // declares it.
        Expression e = (Expression) getExpresion().clone();
        if (e.size() > 0 && getExpresion().getType() == Type.ARRAY && !(e.pop() instanceof Variable)) {
            out.println(indent + "return new MatxRealArray((DoubleMatrix)" + getExpresion().getExpression() + ");");
            return;
        }
        out.println(indent + this.toString() + ';');
    }
}
