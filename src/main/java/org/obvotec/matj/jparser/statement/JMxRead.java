package org.obvotec.matj.jparser.statement;

import java.io.PrintWriter;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.MxRead;
import org.obvotec.matj.parser.statement.StringForVariable;

/**
 * MaTJ(MxRead)
 *
 */
public class JMxRead extends MxRead {
    /**
     * コンストラクタ。
     * 
     * @param expression 変数のリスト
     */
    public JMxRead(Expression expression) {
        // The variable list is kept by MxRead; write reads one record into each variable.
        super(expression);
    }

    /**
     * @see MatxObject#write(PrintWriter, String)
     */
    @Override
    public void write(PrintWriter out, String indent) {
        // As in MxRead#exec, the records are read in order, one into each listed variable, with the
        // reader of the variable's type. Without variables (every record under its own name)
        // nothing is written.
        if (getExpressions().isEmpty()) {
            return;
        }
        final String matx = "org.obvotec.nfc.matx.";
        final StringBuffer buf = new StringBuffer(indent);
        buf.append("try{ DataInputStream ds = new DataInputStream(new BufferedInputStream(new FileInputStream(");
        buf.append(getFileName());
        buf.append("))); ").append(matx).append("MxDataHead head = new ").append(matx).append("MxDataHead(); ");
        for (final Expression expression : getExpressions()) {
            buf.append("head.read(ds); ").append(expression.getExpression()).append(" = ");
            switch (expression.getType()) {
            case INTEGER:
                buf.append(matx).append("MatxInteger.readMxFormat(head, ds); ");
                break;
            case REAL:
                buf.append(matx).append("MatxDouble.readMxFormat(head, ds); ");
                break;
            case COMPLEX:
                buf.append("DoubleComplexNumber.readMxFormat(head, ds); ");
                break;
            case STRING:
                buf.append(matx).append("MatxString.readMxFormat(head, ds).toString(); ");
                break;
            case POLYNOMIAL:
                buf.append("DoublePolynomial.readMxFormat(head, ds); ");
                break;
            case RATIONAL:
                buf.append("DoubleRationalPolynomial.readMxFormat(head, ds); ");
                break;
            default:
                final String type = ((StringForVariable) ((Expression) expression.clone()).pop()).getLanguageTypeName();
                buf.append(type.equals("Matrix") ? "" : "(" + type + ")").append(matx).append("MatxMatrix.readMxFormat(head, ds); ");
                break;
            }
        }
        buf.append("ds.close(); }catch(IOException e){throw new RuntimeException(e);}");
        out.println(buf.toString());
    }
}
