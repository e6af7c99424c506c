/*
 * Renders a polynomial matrix constant as C source text using MatDef, MatCatColumns and the row
 * builder P_MatRowVec. toLanguageString follows the same two layouts as the integer matrix
 * constant. When primitiveOnly is set, one P_MatRowVec lists every element. Otherwise each row
 * must be a primitive-only constant of this class and is printed through its toMiniString inside
 * MatCatColumns. Unlike the integer version, convertType never adds a cast: it returns matching
 * and REAL-target elements as written.
 */
package org.obvotec.matj.cparser.statement.symbol;

import org.obvotec.jmatx.util.LogManager;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.MatrixArrayConstant;
import org.obvotec.matj.parser.statement.symbol.PolynomialMatrixConstant;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;

/**
 * 行列定数を表すクラスです。
 * 
 *
 */
public class CPolynomialMatrixConstant extends PolynomialMatrixConstant {

    public CPolynomialMatrixConstant() {
    }

    public CPolynomialMatrixConstant(final Expression expression) {
        super(expression);
    }

    @Override
    public String getLanguageTypeName() {
        return "PoMatrix";
    }

    /**
     * 行列式から多項式型のCソースコードを生成します。
     * @return 行列性相当の多項式型のCソースコード
     */
    @Override
    public String toLanguageString() {
        StringBuffer buf = new StringBuffer();
        String indent = "    ";
        // Return early on an empty constant, because both layouts below read index 0 or the last
        // index even when their loops do not run.
        if (this.expressions.size() == 0) {
            return buf.append("MatDef(\"\",0,0)").toString();
        }
        if (!this.primitiveOnly) {
            // MatCatColumns is used only when every row's popped symbol is a primitive-only
            // MatrixArrayConstant; the scan stops at the first row that is not.
            boolean primitiveMatrixConstantOnly = true;
            for (int i = 0; i < this.expressions.size(); i++) {
                Symbol symbol = this.expressions.getClone(i).pop();
                if (!(symbol instanceof MatrixArrayConstant) || !((MatrixArrayConstant) symbol).isPrimitiveOnly()) {
                    primitiveMatrixConstantOnly = false;
                    break;
                }
            }
            if (primitiveMatrixConstantOnly) {
                Type type = getElementType();
                // For n rows this writes MatCatColumns(n, followed by n indented P_MatRowVec(len,
                // blocks joined by a comma and a line break, with len taken from the first row
                // every time.
                buf.append("MatCatColumns(");
                buf.append(this.expressions.size());
                buf.append(", ");
                buf.append(System.getProperty("line.separator"));

                Symbol symbol = this.expressions.getClone(0).pop();
                // Declared outside the loop so that it names the last row afterwards: n - 1 after
                // the loop, or 0 when a single row skips it.
                int i = 0;
                if (this.expressions.size() > 1) {
                    for (i = 0; i < this.expressions.size() - 1; i++) {
                        buf.append("    P_MatRowVec(");
                        buf.append(((MatrixArrayConstant) symbol).size());
                        buf.append(", ");
                        buf.append(System.getProperty("line.separator"));
                        // Rows are cast to CPolynomialMatrixConstant to reach its private
                        // toMiniString, so a row of any other class would throw ClassCastException
                        // here.
                        CPolynomialMatrixConstant matrixConstant = (CPolynomialMatrixConstant) this.expressions.getClone(i)
                                .pop();
                        buf.append(matrixConstant.toMiniString(type));
                        buf.append(", ");
                        buf.append(System.getProperty("line.separator"));
                    }
                }

                buf.append("    P_MatRowVec(");
                buf.append(((MatrixArrayConstant) symbol).size());
                buf.append(", ");
                buf.append(System.getProperty("line.separator"));
                CPolynomialMatrixConstant matrixConstant = (CPolynomialMatrixConstant) this.expressions.getClone(i).pop();
                buf.append(matrixConstant.toMiniString(type));
                // Closes MatCatColumns, since the last P_MatRowVec was already closed inside
                // toMiniString.
                buf.append(")");
            }
        } else {
            // With elements p, q and r this gives P_MatRowVec(3, and then p, q and r on separate
            // indented lines, with the last one followed by the closing parenthesis.
            Type type = getElementType();
            buf.append("P_MatRowVec(" + this.expressions.size() + ",");
            buf.append(System.getProperty("line.separator"));

            int i = 0;
            if (this.expressions.size() > 1) {
                for (i = 0; i < this.expressions.size() - 1; i++) {
                    buf.append("        " + convertType(this.expressions.get(i), type));
                    buf.append(", ");
                    buf.append(System.getProperty("line.separator"));
                }
            }
            buf.append("        " + convertType(this.expressions.get(i), type));
            buf.append(")");
        }
        return buf.toString();
    }
    
    /**
     * Writes one row's converted elements and the ) that ends the caller's header. An empty row is
     * not handled, because get(i) is still called at index 0.
     */
    private String toMiniString(final Type type) {
        StringBuffer buf = new StringBuffer();
        String indent = "    ";
        int i = 0;
        if (this.expressions.size() > 1) {
            for (i = 0; i < this.expressions.size() - 1; i++) {
                buf.append("        " + convertType(this.expressions.get(i), type));
                buf.append(", ");
                buf.append(System.getProperty("line.separator"));
            }
        }
        buf.append("        " + convertType(this.expressions.get(i), type));
        buf.append(')');
        return buf.toString();
    }
        
    /**
     * An element already of the target type, or any element when the target is REAL, is kept as
     * written. A lower-valued element x becomes PolyConst(x) for a POLYNOMIAL target, and is
     * likewise wrapped in CompDef or RatConst for COMPLEX or RATIONAL. Any other case logs a
     * severe message and yields an empty string.
     */
    private static String convertType(final Expression expression, final Type targetType) {
        Type orgType = expression.getType();
        if (targetType != Type.REAL && orgType != targetType) {
            if (orgType.getTypeValue() < targetType.getTypeValue()) {

                switch (targetType) {
                case COMPLEX:
                    return new StringBuffer("CompDef(").append("\"\"").append(expression.getExpression()).append(")").toString();
                case POLYNOMIAL:
                    return new StringBuffer("PolyConst(").append(expression.getExpression()).append(")").toString();
                case RATIONAL:
                    return new StringBuffer("RatConst(").append(expression.getExpression()).append(")").toString();
                default:
                    break;
                }
            }
            LogManager.getLogger().severe("element type of " + expression.getExpression() + "is not appropriate.");
            return "";
        }
        return expression.getExpression();
    }
}
