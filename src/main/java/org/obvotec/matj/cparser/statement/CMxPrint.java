/*
 * Translates the MXPRINT command into C that opens the named data file for writing, calls a
 * type-specific write routine for each expression, and then closes the file. The whole block is
 * built in one buffer and printed with a single println, with the platform line separator between
 * generated lines.
 */
package org.obvotec.matj.cparser.statement;

import java.io.PrintWriter;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.MxPrint;

/**
 * コマンドMXPRINTを表すクラス
 * 
 */
public class CMxPrint extends MxPrint {

    /**
     * コンストラクタ
     * 
     * @param expression
     */
    public CMxPrint(Expression expression) {
        super(expression);
    }

    /**
     * {@inheritDoc}
     */
    public void write(PrintWriter out, String indent) {
        StringBuffer buf = new StringBuffer(indent);

        // The file name expression is wrapped so that the open call receives a C string. The write
        // calls run only when the assignment to matx_fp yields a nonzero handle.
        buf.append("if ((matx_fp = datafile_write_open(mxStringString(mxStringStringDef(");
        buf.append(getFileName());
        buf.append("))))) {");
        buf.append(System.getProperty("line.separator"));

        // Expressions are handled in list order, and each one produces one generated line.
        for (int i = 0; i < getExpressions().size(); i++) {
            Expression expression = (Expression) getExpressions().get(i);
            String variableName = expression.getExpression();

            // INTEGER and REAL writes also pass the variable name as a quoted label. The other
            // types pass only the value and the stream.
            switch (expression.getType()) {
            case STRING:
                // Nested lines are indented by indent twice, so an indent of two spaces becomes
                // four here.
                buf.append(indent + indent + "mxStringWrite(");
                buf.append(variableName);
                buf.append(", matx_fp);");
                break;
            case INTEGER:
                buf.append(indent + indent + "IntegerWrite(");
                buf.append(variableName);
                buf.append(", matx_fp, \"");
                buf.append(variableName);
                buf.append("\");");
                break;
            case REAL:
                buf.append(indent + indent + "RealWrite(");
                buf.append(variableName);
                buf.append(", matx_fp, \"");
                buf.append(variableName);
                buf.append("\");");
                break;
            case COMPLEX:
                buf.append(indent + indent + "CompWrite(");
                buf.append(variableName);
                buf.append(", matx_fp);");
                break;
            case POLYNOMIAL:
                buf.append(indent + indent + "PolyWrite(");
                buf.append(variableName);
                buf.append(", matx_fp);");
                break;
            case RATIONAL:
                buf.append(indent + indent + "RatWrite(");
                buf.append(variableName);
                buf.append(", matx_fp);");
                break;
            // All seven matrix kinds share MatWrite with the MATRIX_T tag.
            case MATRIX:
            case REAL_MATRIX:
            case COMPLEX_MATRIX:
            case REAL_POLYNOMIAL_MATRIX:
            case COMPLEX_POLYNOMIAL_MATRIX:
            case REAL_RATIONAL_MATRIX:
            case COMPLEX_RATIONAL_MATRIX:
                buf.append(indent + indent + "MatWrite(");
                buf.append(variableName);
                buf.append(", matx_fp, MATRIX_T);");
                break;
            // Other types emit no call, but the separator below still adds an empty line for them.
            default:
                break;
            }
            buf.append(System.getProperty("line.separator"));
        }

        // fclose sits inside the if block, so it runs only when the open succeeded.
        buf.append(indent + indent + "fclose(matx_fp);");
        buf.append(System.getProperty("line.separator"));
        buf.append(indent + "}");

        out.println(buf.toString());
    }
}
