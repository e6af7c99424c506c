/*
 * Translates the MXREAD command into C that opens the named data file for reading, reads each
 * listed variable back with a type-specific routine, and then closes the file. Object values are
 * read in place and then given back their name and version tag. Scalars are read through their
 * address. All lines are built in one buffer and printed with one println.
 */
package org.obvotec.matj.cparser.statement;

import java.io.PrintWriter;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.MxRead;

/**
 * コマンドMXREADを表すクラス
 * 
 */
public class CMxRead extends MxRead {

    /**
     * コンストラクタ
     * 
     * @param expression
     */
    public CMxRead(Expression expression) {
        super(expression);
    }

    /**
     * {@inheritDoc}
     */
    public void write(PrintWriter out, String indent) {
        StringBuffer buf = new StringBuffer(indent);

        // The read calls run only when the open call's result, assigned to matx_fp, is nonzero.
        buf.append("if ((matx_fp = datafile_read_open(mxStringString(mxStringStringDef(");
        buf.append(getFileName());
        buf.append("))))) {");
        buf.append(System.getProperty("line.separator"));

        // With an empty list no read lines are produced, and the block holds only fclose.
        if (getExpressions().size() > 0) {
            for (int i = 0; i < getExpressions().size(); i++) {
                Expression expression = (Expression) getExpressions().get(i);

                String variableName = expression.getExpression();

                // Each expression's getExpression text serves both as the C variable and as the
                // quoted name stored with the value.
                switch (expression.getType()) {
                case STRING:
                    // Object types nest three calls: read into the variable, set its name to the
                    // variable's identifier, then set the type version. For example, for s this
                    // gives mxStringSetType(mxStringSetName(mxStringRead(s, matx_fp), "s"),
                    // STRING_VER);.
                    buf.append(indent + indent + "mxStringSetType(mxStringSetName(mxStringRead(");
                    buf.append(variableName);
                    buf.append(", matx_fp), \"");
                    buf.append(variableName);
                    buf.append("\"), STRING_VER);");
                    break;
                // INTEGER and REAL pass the variable's address, because the read stores into a
                // plain C scalar. The name string is passed as a label.
                case INTEGER:
                    buf.append(indent + indent + "IntegerRead(");
                    buf.append("&" + variableName);
                    buf.append(", matx_fp, \"");
                    buf.append(variableName);
                    buf.append("\");");
                    break;
                case REAL:
                    buf.append(indent + indent + "RealRead(");
                    buf.append("&" + variableName);
                    buf.append(", matx_fp, \"");
                    buf.append(variableName);
                    buf.append("\");");
                    break;
                case COMPLEX:
                    // COMPLEX, POLYNOMIAL and RATIONAL follow the same nesting as STRING, each
                    // with its own prefix and *_VER constant.
                    buf.append(indent + indent + "CompSetType(CompSetName(CompRead(");
                    buf.append(variableName);
                    buf.append(", matx_fp), \"");
                    buf.append(variableName);
                    buf.append("\"), COMP_VER);");
                    break;
                case POLYNOMIAL:
                    buf.append(indent + indent + "PolySetType(PolySetName(PolyRead(");
                    buf.append(variableName);
                    buf.append(", matx_fp), \"");
                    buf.append(variableName);
                    buf.append("\"), POLY_VER);");
                    break;
                case RATIONAL:
                    buf.append(indent + indent + "RatSetType(RatSetName(RatRead(");
                    buf.append(variableName);
                    buf.append(", matx_fp), \"");
                    buf.append(variableName);
                    buf.append("\"), RAT_VER);");
                    break;
                // All seven matrix kinds share MatRead with MATRIX_T and are stamped with MAT_VER.
                case MATRIX:
                case REAL_MATRIX:
                case COMPLEX_MATRIX:
                case REAL_POLYNOMIAL_MATRIX:
                case COMPLEX_POLYNOMIAL_MATRIX:
                case REAL_RATIONAL_MATRIX:
                case COMPLEX_RATIONAL_MATRIX:
                    buf.append(indent + indent + "MatSetType(MatSetName(MatRead(");
                    buf.append(variableName);
                    buf.append(", matx_fp, MATRIX_T), \"");
                    buf.append(variableName);
                    buf.append("\"), MAT_VER);");
                    break;
                // Other types add no call, but the separator below still leaves an empty line.
                default:
                    break;
                }
                buf.append(System.getProperty("line.separator"));
            }
        }

        // fclose sits inside the if block, so it runs only after a successful open.
        buf.append(indent + indent + "fclose(matx_fp);");
        buf.append(System.getProperty("line.separator"));
        buf.append(indent + "}");

        out.println(buf.toString());
    }

}
