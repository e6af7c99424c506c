/*
 * Renders an array constant as Java code that builds a Matx array. A flat list of plain values
 * becomes a one-dimensional array whose class follows the element type. A list of rows that are
 * all plain arrays becomes a two-dimensional array with its row and column counts. Any other list
 * is built by chaining appendDown or appendRight calls onto the first element's code. toMiniString
 * supplies each row's brace text for the two-dimensional case, and getLanguageTypeName reports the
 * declared type.
 */
package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.ArrayConstant;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;

/**
 * MaTJ(ArrayConstant)
 *
 */
public class JArrayConstant extends ArrayConstant {
    /**
     * コンストラクタ。
     * 
     * @param expr 式内に含まれる式
     */
    public JArrayConstant(Expression expr) {
        super(expr);
    }

    /**
     * 式として出力する
     */
    @Override
    public String toLanguageString() {
        // An empty constant becomes an empty real array, whatever its element type.
        if (this.expressions.size() == 0) {
            return "new MatxRealArray(new double[] {})";
        }
        final StringBuffer buf = new StringBuffer();
        // With primitiveOnly set, each element is passed through convertType with the element
        // type, and the results are joined in one array initializer.
        if (this.primitiveOnly) {
            final Type type = getElementType();
            switch (type) {
            case INTEGER:
                buf.append("new MatxIntegerArray(new double[] {");
                break;
            case POLYNOMIAL:
                buf.append("new MatxPolynomialArray(new DoublePolynomial[] {");
                break;
            case RATIONAL:
                buf.append("new MatxRationalPolynomialArray(new RationalPolynomial[] {");
                break;
            case REAL:
                buf.append("new MatxRealArray(new double[] {");
                break;
            default:
                break;
            }

            // Every element but the last is followed by ", ", and the last one closes the list, so
            // three elements give a, b, c}) with no trailing comma.
            int i = 0;
            if (this.expressions.size() > 1) {
                for (; i < this.expressions.size() - 1; i++) {
                    buf.append(convertType(this.expressions.get(i), type));
                    buf.append(", ");
                }
            }
            buf.append(convertType(this.expressions.get(i), type));
            buf.append("})");
        } else {
            boolean primitiveMatrixConstantOnly = true;
            // Each element is checked on a clone, so popping its top symbol does not alter the
            // stored expression. The first element that is not a primitive-only ArrayConstant ends
            // the search.
            for (int i = 0; i < this.expressions.size(); i++) {
                final Symbol symbol = this.expressions.getClone(i).pop();
                if (!(symbol instanceof ArrayConstant && ((ArrayConstant) symbol).isPrimitiveOnly())) {
                    primitiveMatrixConstantOnly = false;
                    break;
                }
            }

            if (primitiveMatrixConstantOnly) {
                // [[1, 2], [3, 4]]（線形代数で扱う行列）はこれへ.
                final Type type = getElementType();
                switch (type) {
                case INTEGER:
                    buf.append("new MatxIntegerArray(");
                    // The row count is the number of elements and the column count is the size of
                    // the first row; for example, [[1, 2], [3, 4]] as REAL gives new
                    // MatxRealArray(2, 2, new double[][] {{...}, {...}}).
                    buf.append(this.expressions.size());
                    buf.append(", ");
                    final Symbol col = this.expressions.getClone(0).pop();
                    buf.append(((ArrayConstant) col).size());
                    buf.append(", ");
                    buf.append("new int[][] {");
                    break;
                case REAL:
                    buf.append("new MatxRealArray(");
                    buf.append(this.expressions.size());
                    buf.append(", ");
                    final Symbol c = this.expressions.getClone(0).pop();
                    buf.append(((ArrayConstant) c).size());
                    buf.append(", ");
                    buf.append("new double[][] {");
                    break;

                default:
                    break;
                }

                int i = 0;
                if (this.expressions.size() > 1) {
                    for (; i < this.expressions.size() - 1; i++) {
                        // Each row is cast to JArrayConstant so that toMiniString can write it as
                        // a brace list of converted values.
                        final JArrayConstant arrayConstant = (JArrayConstant) this.expressions.getClone(i).pop();
                        buf.append(arrayConstant.toMiniString(type));
                        buf.append(", ");
                    }
                }
                final JArrayConstant arrayConstant = (JArrayConstant) this.expressions.getClone(i).pop();
                buf.append(arrayConstant.toMiniString(type));
                buf.append("})");
            } else {
                // Otherwise the first element's code is the receiver, and every later element is
                // appended to it. The join is downward when the first element is itself an array
                // constant and rightward otherwise.
                buf.append(this.expressions.get(0).getExpression());
                if (this.expressions.size() > 1) {
                    final Expression expr = this.expressions.getClone(0);
                    Symbol symbol = expr.pop();
                    if (symbol instanceof ArrayConstant) {
                        for (int i = 1; i < this.expressions.size(); i++) {
                            buf.append(".appendDown(");
                            buf.append(this.expressions.get(i).getExpression());
                            buf.append(')');
                        }
                    } else {
                        for (int i = 1; i < this.expressions.size(); i++) {
                            buf.append(".appendRight(");
                            buf.append(this.expressions.get(i).getExpression());
                            buf.append(')');
                        }
                    }
                }
            }
        }
        return buf.toString();
    }

    /**
     * Writes this row's elements, each converted to the given type, as a Java array initializer
     * such as {a, b}. It reads element 0 even when there are no others, so it expects a non-empty
     * row.
     */
    public String toMiniString(Type type) {
        final StringBuffer buf = new StringBuffer("{");
        int i = 0;

        if (this.expressions.size() > 1) {
            for (; i < this.expressions.size() - 1; i++) {
                buf.append(convertType(this.expressions.get(i), type));
                buf.append(", ");
            }
        }
        buf.append(convertType(this.expressions.get(i), type));
        buf.append('}');
        return buf.toString();
    }

    /**
     * @see org.obvotec.matj.parser.statement.symbol.Symbol#getLanguageTypeName()
     */
    @Override
    public String getLanguageTypeName() {
        // An Array is a real array, the class the functions take and JArrayVariable declares.
        return "MatxRealArray";
    }

}
