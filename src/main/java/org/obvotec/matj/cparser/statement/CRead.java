/*
 * Translates READ into C that replaces each listed variable with the result of a type-specific
 * Edit call. For object types, the variable's name is then set again on a second line. All lines
 * go into one buffer that is printed once at the end.
 */
package org.obvotec.matj.cparser.statement;

import java.io.PrintWriter;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.Read;

/**
 * READを表すクラス
 * 
 */
public class CRead extends Read {

    /**
     * コンストラクタ
     * 
     * @param expression
     */
    public CRead(Expression expression) {
        super(expression);
    }

    /**
     * {@inheritDoc}
     */
    public void write(PrintWriter out, String indent) {
        // The buffer starts with the indent, and each expression's block ends with a line
        // separator plus the indent, so every generated line starts indented.
        StringBuffer buf = new StringBuffer(indent);

        // With no expressions, only the indent is printed.
        if (this.getExpressions().size() > 0) {

            for (int i = 0; i < this.getExpressions().size(); i++) {
                Expression expr = (Expression) this.getExpressions().get(i);
                String vName = expr.getExpression();

                switch (expr.getType()) {
                case STRING:
                    // Object types assign the edited value back into the variable and then set its
                    // name to the variable's identifier. For s this gives mxStringAssign(s,
                    // mxStringEdit(s)); followed by mxStringSetName(s, "s");.
                    buf.append("mxStringAssign(");
                    buf.append(vName);
                    buf.append(", mxStringEdit(");
                    buf.append(vName);
                    buf.append("));");
                    buf.append(System.getProperty("line.separator"));
                    buf.append(indent + "mxStringSetName(");
                    buf.append(vName);
                    buf.append(", \"");
                    buf.append(vName);
                    buf.append("\");");
                    break;
                case INTEGER:
                    // Scalars are plain C values, so the edited result is assigned directly, with
                    // the name passed as a label, for example n = IntegerEdit(n, "n");.
                    buf.append(vName);
                    buf.append(" = IntegerEdit(");
                    buf.append(vName);
                    buf.append(", \"");
                    buf.append(vName);
                    buf.append("\");");
                    break;
                case REAL:
                    buf.append(vName);
                    buf.append(" = RealEdit(");
                    buf.append(vName);
                    buf.append(", \"");
                    buf.append(vName);
                    buf.append("\");");
                    break;
                case COMPLEX:
                    // COMPLEX, POLYNOMIAL and RATIONAL repeat the STRING pattern with the Comp,
                    // Poly and Rat routines.
                    buf.append("CompAssign(");
                    buf.append(vName);
                    buf.append(", CompEdit(");
                    buf.append(vName);
                    buf.append("));");
                    buf.append(System.getProperty("line.separator"));
                    buf.append(indent + "CompSetName(");
                    buf.append(vName);
                    buf.append(", \"");
                    buf.append(vName);
                    buf.append("\");");
                    break;
                case POLYNOMIAL:
                    buf.append("PolyAssign(");
                    buf.append(vName);
                    buf.append(", PolyEdit(");
                    buf.append(vName);
                    buf.append("));");
                    buf.append(System.getProperty("line.separator"));
                    buf.append(indent + "PolySetName(");
                    buf.append(vName);
                    buf.append(", \"");
                    buf.append(vName);
                    buf.append("\");");
                    break;
                case RATIONAL:
                    buf.append("RatAssign(");
                    buf.append(vName);
                    buf.append(", RatEdit(");
                    buf.append(vName);
                    buf.append("));");
                    buf.append(System.getProperty("line.separator"));
                    buf.append(indent + "RatSetName(");
                    buf.append(vName);
                    buf.append(", \"");
                    buf.append(vName);
                    buf.append("\");");
                    break;
                // All seven matrix kinds share MatAssign, MatEdit and MatSetName.
                case MATRIX:
                case REAL_MATRIX:
                case COMPLEX_MATRIX:
                case REAL_POLYNOMIAL_MATRIX:
                case COMPLEX_POLYNOMIAL_MATRIX:
                case REAL_RATIONAL_MATRIX:
                case COMPLEX_RATIONAL_MATRIX:
                    buf.append("MatAssign(");
                    buf.append(vName);
                    buf.append(", MatEdit(");
                    buf.append(vName);
                    buf.append("));");
                    buf.append(System.getProperty("line.separator"));
                    buf.append(indent + "MatSetName(");
                    buf.append(vName);
                    buf.append(", \"");
                    buf.append(vName);
                    buf.append("\");");
                    break;
                // Other types add nothing, but they still get the trailing separator and indent.
                default:
                    break;
                }
                // This trailing indent also follows the last expression, so the output ends with
                // an indent-only line before println's own newline.
                buf.append(System.getProperty("line.separator") + indent);
            }
        }

        out.println(buf.toString());
    }
}
