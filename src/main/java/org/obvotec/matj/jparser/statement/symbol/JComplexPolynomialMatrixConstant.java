/*
 * Generates Java source text that builds a DoubleComplexPolynomialMatrix from a parsed matrix
 * literal, in the same four forms as the complex matrix constant: empty array, flat array,
 * two-dimensional array from nested rows, or append chain. Here nested rows are cast directly to
 * this class with no integer or real conversion, a single row also takes the array form, and
 * appended operands carry no cast. convertType widens elements to DoubleComplexNumber,
 * DoubleComplexPolynomial or DoubleComplexRationalPolynomial.
 */
package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.jmatx.util.LogManager;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.ComplexPolynomialMatrixConstant;
import org.obvotec.matj.parser.statement.symbol.MatrixArrayConstant;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;

/**
 * 複素多項式行列クラスです．
 * 
 */
public class JComplexPolynomialMatrixConstant extends ComplexPolynomialMatrixConstant {

    /**
     * インスタンスを生成します．
     */
    public JComplexPolynomialMatrixConstant() {
        /* 何もしない */
    }

    /**
     * このクラスの新しいインスタンスを構築します。
     * 
     * @param expression 式
     */
    public JComplexPolynomialMatrixConstant(Expression expression) {
        super(expression);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getLanguageTypeName() {
        return "DoubleComplexPolynomialMatrix";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toLanguageString() {
        StringBuffer buf = new StringBuffer();

        // Returning early keeps the get(0) and getClone(0) calls below from running on an empty
        // list.
        if (this.expressions.size() == 0) {
            return buf.append("new DoubleComplexPolynomialMatrix(new DoubleComplexPolynomial[] {})").toString();
        }

        if (!this.primitiveOnly) {
            boolean primitiveMatrixConstantOnly = true;

            // One element whose top symbol is not a primitive-only MatrixArrayConstant is enough
            // to switch to the append chain.
            for (int i = 0; i < this.expressions.size(); i++) {
                Symbol s = this.expressions.getClone(i).pop();
                if (!((s instanceof MatrixArrayConstant) && (((MatrixArrayConstant) s).isPrimitiveOnly()))) {
                    primitiveMatrixConstantOnly = false;
                    break;
                }
            }

            // A single nested row also takes the array form: if p and q need no conversion, [[p,
            // q]] gives "new DoubleComplexPolynomialMatrix(1, 2, new DoubleComplexPolynomial[][]
            // {{p, q}})".
            if (primitiveMatrixConstantOnly) {
                Type max = this.getElementType();

                buf.append("new DoubleComplexPolynomialMatrix(");

                int row = this.expressions.size();
                buf.append(row);

                buf.append(", ");

                Symbol s = this.expressions.getClone(0).pop();
                // The column count is read from row 0 only, and the other rows are not compared
                // with it.
                int col = ((MatrixArrayConstant) s).size();
                buf.append(col);

                buf.append(", ");

                buf.append("new DoubleComplexPolynomial[][] {");
                int i = 0;
                if (this.expressions.size() > 1) {
                    for (; i < this.expressions.size() - 1; i++) {
                        // Each row's top symbol must be a JComplexPolynomialMatrixConstant; a row
                        // of any other type fails the cast with ClassCastException.
                        JComplexPolynomialMatrixConstant mc = (JComplexPolynomialMatrixConstant) this.expressions.getClone(i).pop();
                        buf.append(mc.toMiniString(max));
                        buf.append(", ");
                    }
                }

                // The last row is written after the loop so that no ", " trails it.
                JComplexPolynomialMatrixConstant mc = (JComplexPolynomialMatrixConstant) this.expressions.getClone(i).pop();
                buf.append(mc.toMiniString(max));

                buf.append("})");
            } else {
                buf.append(this.expressions.get(0).getExpression());

                if (this.expressions.size() > 1) {
                    Expression e = this.expressions.getClone(0);
                    // If the first element is a row literal, the rest are stacked with appendDown;
                    // otherwise a, b gives "a.appendRight(b)".
                    if (e.pop() instanceof MatrixArrayConstant) {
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

        } else {
            // Flat form: each scalar is converted to the element type max and listed in one
            // DoubleComplexPolynomial array.
            Type max = this.getElementType();

            buf.append("new DoubleComplexPolynomialMatrix(new DoubleComplexPolynomial[] {");

            int i = 0;
            if (this.expressions.size() > 1) {
                for (; i < this.expressions.size() - 1; i++) {
                    buf.append(convertType(this.expressions.get(i), max));
                    buf.append(", ");
                }
            }
            buf.append(convertType(this.expressions.get(i), max));
            buf.append("})");
        }

        return buf.toString();
    }

    /**
     * Renders this row as a brace-enclosed, comma-separated initializer of converted elements;
     * index 0 is always read, so the row must not be empty.
     */
    private String toMiniString(Type type) {
        StringBuffer buf = new StringBuffer("{");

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
     * Returns the text unchanged for a REAL target or matching types, and wraps it in a
     * constructor call when the source type value is lower than the target's. In every other case
     * it logs a severe message and returns an empty string.
     */
    private static String convertType(Expression expression, Type targetType) {
        Type orgType = expression.getType();
        if ((targetType == Type.REAL) || (orgType == targetType)) {
            return expression.getExpression();
        }

        if (orgType.getTypeValue() < targetType.getTypeValue()) {
            switch (targetType) {
            case COMPLEX:
                return "new DoubleComplexNumber(" + expression.getExpression() + ")";
            case POLYNOMIAL:
                return "new DoubleComplexPolynomial(" + expression.getExpression() + ")";
            case RATIONAL:
                return "new DoubleComplexRationalPolynomial(" + expression.getExpression() + ")";
            // $CASES-OMITTED$
            default:
                // A higher-valued source type, or a target not listed above, ends at the log call.
                break;
            }
        }

        LogManager.getLogger().severe("element type of " + expression.getExpression() + "is not appropriate.");
        return "";
    }
}
