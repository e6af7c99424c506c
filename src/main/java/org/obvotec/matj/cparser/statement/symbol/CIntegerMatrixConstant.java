/*
 * Renders an integer matrix constant as C source text built from MatDef, MatCatColumns and
 * MatRowVec calls. toLanguageString picks one of two layouts from the primitiveOnly flag. When the
 * flag is set, one flat MatRowVec lists every scalar element. Otherwise the constant is a column
 * of rows, where each row is a primitive-only constant of this class printed through its
 * toMiniString. Every scalar element passes through convertType, which keeps, casts, wraps or
 * rejects it according to the type that getElementType returns.
 */
package org.obvotec.matj.cparser.statement.symbol;

import org.obvotec.jmatx.util.LogManager;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.IntegerMatrixConstant;
import org.obvotec.matj.parser.statement.symbol.MatrixArrayConstant;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;

public class CIntegerMatrixConstant extends IntegerMatrixConstant {
    public CIntegerMatrixConstant() {
    }

    public CIntegerMatrixConstant(final Expression expression) {
        super(expression);
    }

    @Override
    public String getLanguageTypeName() {
        return "Matrix";
    }
    
    /** {@inheritDoc} */
    @Override
    public String toLanguageString() {
        StringBuffer buf = new StringBuffer();
        String indent = "    ";
        // An empty constant returns at once, because both layouts below read index 0 or the last
        // index even when their loops are skipped.
        if (this.expressions.size() == 0) {
            return buf.append("MatDef(\"\",0,0)").toString();
        }
        if (!this.primitiveOnly) {
            // The column layout is used only when the symbol popped from every row's expression is
            // a MatrixArrayConstant whose isPrimitiveOnly is true; the first row that fails clears
            // the flag and ends the scan.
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
                // For n rows the output is MatCatColumns(n, followed by n indented MatRowVec(len,
                // blocks joined by a comma and a line break, where len is always read from the
                // first row.
                buf.append("MatCatColumns(");
                buf.append(this.expressions.size());
                buf.append(", ");
                buf.append(System.getProperty("line.separator"));

                Symbol symbol = this.expressions.getClone(0).pop();
                // i lives outside the loop so that it names the last row afterwards: n - 1 once
                // the loop ends, or 0 when a single row skips the loop.
                int i = 0;
                if (this.expressions.size() > 1) {
                    for (i = 0; i < this.expressions.size() - 1; i++) {
                        buf.append("    MatRowVec(");
                        buf.append(((MatrixArrayConstant) symbol).size());
                        buf.append(", ");
                        buf.append(System.getProperty("line.separator"));
                        // The cast requires each row to be a CIntegerMatrixConstant, since only
                        // this class has the toMiniString that prints the row's elements.
                        CIntegerMatrixConstant matrixConstant = (CIntegerMatrixConstant) this.expressions.getClone(i)
                                .pop();
                        buf.append(matrixConstant.toMiniString(type));
                        buf.append(", ");
                        buf.append(System.getProperty("line.separator"));
                    }
                }

                buf.append("    MatRowVec(");
                buf.append(((MatrixArrayConstant) symbol).size());
                buf.append(", ");
                buf.append(System.getProperty("line.separator"));
                CIntegerMatrixConstant matrixConstant = (CIntegerMatrixConstant) this.expressions.getClone(i).pop();
                buf.append(matrixConstant.toMiniString(type));
                // toMiniString already closed the last MatRowVec, so this parenthesis closes
                // MatCatColumns.
                buf.append(")");
            }
        } else {
            // In the flat layout, elements 1 and 2 of INTEGER type with a REAL element type give
            // MatRowVec(2, and then the lines (double)1, and (double)2), each indented by eight
            // spaces.
            Type type = getElementType();
            buf.append("MatRowVec(" + this.expressions.size() + ",");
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
     * Writes only the row's converted elements and the ) that ends the MatRowVec header written by
     * the caller. The row must hold at least one element, because the last one is read at index i
     * even when the loop is skipped.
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
     * A REAL element into a REAL target is kept as written. A lower-valued element into a COMPLEX,
     * POLYNOMIAL or RATIONAL target is wrapped, for example x becomes PolyConst(x). Any other
     * mismatch with a non-REAL target logs a severe message and yields an empty string.
     */
    private static String convertType(final Expression expression, final Type targetType) {
        Type orgType = expression.getType();
        if (orgType == Type.REAL && targetType == Type.REAL) {
            return expression.getExpression();
        }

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
        // Only the remaining cases reach this line, so an INTEGER element 3 with a REAL target
        // becomes (double)3.
        return "(double)" + expression.getExpression();
    }
}
