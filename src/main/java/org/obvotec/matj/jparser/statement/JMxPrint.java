/*
 * Writes an MX-format print statement as a single Java line. A try block opens a buffered
 * DataOutputStream on the file name and writes each listed expression with writeMxFormat, using
 * the expression's own source text as the record name. It then closes the stream, and on an
 * IOException it prints the stack trace.
 */
package org.obvotec.matj.jparser.statement;

import java.io.PrintWriter;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.MxPrint;

/**
 * MaTJ(MxPrint)
 *
 */
public class JMxPrint extends MxPrint {
    
    /**
     * コンストラクタ。
     * 
     * @param expression 変数のリスト
     */
    public JMxPrint(Expression expression) {
        super(expression);
    }

    /**
     * @see MatxObject#write(PrintWriter, String)
     */
    @Override
    public void write(PrintWriter out, String indent) {
        // The whole generated statement is built in one buffer that starts with the indent, and it
        // is printed as one line.
        final StringBuffer buf = new StringBuffer(indent);
        buf.append("try{ ");
        buf.append("DataOutputStream ds = new DataOutputStream(");
        buf.append("new BufferedOutputStream(new FileOutputStream(");
        // The file name is appended as it stands, so it has to be valid Java expression text, such
        // as a quoted literal.
        buf.append(getFileName());
        buf.append("))); ");

        for (int i = 0; i < getExpressions().size(); i++) {
            final Expression expression = (Expression) getExpressions().get(i);
            final String variableName = expression.getExpression();
            
            // Each variable is cast to MatxObject (an int, double or String is wrapped in one) and
            // written under its own source text, e.g. a gives writeMxFormat(ds, "a").
            switch (expression.getType()) {
            // For example, an INTEGER variable n yields new
            // org.obvotec.nfc.matx.MatxInteger(n).writeMxFormat(ds, "n"); with the name taken from
            // the same text.
            case INTEGER:
                buf.append("new org.obvotec.nfc.matx.MatxInteger(").append(variableName).append(").writeMxFormat(ds, ");
                break;
            case REAL:
                buf.append("new org.obvotec.nfc.scalar.DoubleNumber(").append(variableName).append(").writeMxFormat(ds, ");
                break;
            case STRING:
                buf.append("new MatxString(").append(variableName).append(").writeMxFormat(ds, ");
                break;
            default:
                buf.append("((MatxObject)").append(variableName).append(").writeMxFormat(ds, ");
                break;
            }
            buf.append("\"").append(variableName).append("\"); ");
        }
        buf.append("ds.close(); ");
        buf.append("}catch(IOException e){e.printStackTrace();}");
        out.println(buf.toString());
    }
}
