/*
 * Translates PRINT into one C output call per expression, picking the print routine from the
 * expression's type. Each call is followed by fflush(stdout) on its own line, and each
 * expression's pair of lines is printed with one println.
 */
package org.obvotec.matj.cparser.statement;

import java.io.PrintWriter;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.Print;
import org.obvotec.matj.parser.statement.symbol.Type;

/**
 * PRINTを表すクラス
 * 
 */
public class CPrint extends Print {

    /**
     * コンストラクタ
     * 
     * @param expression
     */
    public CPrint(Expression expression) {
        super(expression);
    }

    /**
     * {@inheritDoc}
     */
    public void write(PrintWriter out, String indent) {
        for (int i = 0; i < getExpressions().size(); i++) {
            Expression expression = (Expression) getExpressions().get(i);
            StringBuffer buf = new StringBuffer(indent);

            // The type tests use a clone of the expression, while the text appended below comes
            // from the original.
            Expression temp1 = (Expression) expression.clone();

            if (temp1.getType() == Type.STRING) {
                buf.append("fprintf(stdout, \"%s\", mxStringString(");
            }
            else if (temp1.getType() == Type.INTEGER) {
                // INTEGER values are printed with a fixed "ans = " prefix and a newline, for
                // example printf("ans = %d\n", n);.
                buf.append("printf(\"ans = %d\\n\", ");
            }
            else if (temp1.getType() == Type.REAL) {
                buf.append("RealPrint(");
            }
            else if (temp1.getType() == Type.COMPLEX) {
                buf.append("CompPrint(");
            }
            else if (temp1.getType() == Type.POLYNOMIAL) {
                buf.append("PolyPrint(");
            }
            else if (temp1.getType() == Type.RATIONAL) {
                buf.append("RatPrint(");
            }
            else if (temp1.getType().isMatrix()) {
                buf.append("MatPrint(");
            }

            // A type that matches none of the tests gets no function name, leaving just the
            // expression text followed by ");".
            buf.append(expression.getExpression());

            // The closing depends on the type. STRING closes the inner mxStringString call, REAL
            // adds a null name argument, and the other types only close the outer call. For
            // example, a REAL x becomes RealPrint(x, (char *)0);.
            if (temp1.getType() == Type.STRING) {
                buf.append(")");
            }
            else if (temp1.getType() == Type.REAL) {
                buf.append(", (char *)0");
            }
            buf.append(");");

            buf.append(System.getProperty("line.separator"));
            buf.append(indent + "fflush(stdout);");
            out.println(buf.toString());
        }
    }
}
