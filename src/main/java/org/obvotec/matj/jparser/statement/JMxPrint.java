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
        // The whole generated try block is written as a single output line.
        final StringBuffer buf = new StringBuffer(indent);
        buf.append("try{ ");
        buf.append("DataOutputStream ds = new DataOutputStream(");
        buf.append("new BufferedOutputStream(new FileOutputStream(");
        // The file name is inserted verbatim, so it must already be a Java expression such as a
        // quoted string.
        buf.append(getFileName());
        buf.append("))); ");

        for (int i = 0; i < getExpressions().size(); i++) {
            final Expression expression = (Expression) getExpressions().get(i);
            final String variableName = expression.getExpression();
            
            // Each variable is cast to MatxObject and written under its own source text, e.g. a
            // gives writeMxFormat(ds, "a").
            buf.append("((MatxObject)").append(variableName).append(").writeMxFormat(ds, ");
            buf.append("\"").append(variableName).append("\"); ");
        }
        buf.append("ds.close(); ");
        buf.append("}catch(IOException e){e.printStackTrace();}");
        out.println(buf.toString());
    }
}
