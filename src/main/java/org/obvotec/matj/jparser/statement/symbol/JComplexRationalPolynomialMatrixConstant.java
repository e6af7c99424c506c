/*
 * Generates Java source text that builds a DoubleComplexRationalPolynomialMatrix from a parsed
 * matrix literal. toLanguageString emits an empty array when there are no elements and a flat
 * array of converted scalars when primitiveOnly is set. It emits a two-dimensional array when
 * every element is a primitive-only row literal, and otherwise a chain of appendDown or
 * appendRight calls. Nested rows must be instances of this class so that their private
 * toMiniString can render them, and convertType widens each element toward the type from
 * getElementType.
 */
package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.jmatx.util.LogManager;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.ComplexRationalPolynomialMatrixConstant;
import org.obvotec.matj.parser.statement.symbol.MatrixArrayConstant;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;

/**
 * 複素分数多項式行列クラスです．
 * 
 */
public class JComplexRationalPolynomialMatrixConstant extends ComplexRationalPolynomialMatrixConstant {

    /**
     * インスタンスを生成します．
     */
    public JComplexRationalPolynomialMatrixConstant() {
        /* 何もしない */
    }

    /**
     * このクラスの新しいインスタンスを構築します。
     * 
     * @param expression 式
     */
    public JComplexRationalPolynomialMatrixConstant(Expression expression) {
        super(expression);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getLanguageTypeName() {
        return "DoubleComplexRationalPolynomialMatrix";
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
            return buf.append("new DoubleComplexRationalPolynomialMatrix(new DoubleComplexRationalPolynomial[] {})").toString();
        }

        if (!this.primitiveOnly) {
            boolean primitiveMatrixConstantOnly = true;

            // The scan stops at the first element whose top symbol is not a primitive-only
            // MatrixArrayConstant, and that element forces the append chain.
            for (int i = 0; i < this.expressions.size(); i++) {
                Symbol s = this.expressions.getClone(i).pop();
                if (!((s instanceof MatrixArrayConstant) && (((MatrixArrayConstant) s).isPrimitiveOnly()))) {
                    primitiveMatrixConstantOnly = false;
                    break;
                }
            }

            // A single row also takes this form: if r needs no conversion, [[r]] gives "new
            // DoubleComplexRationalPolynomialMatrix(1, 1, new DoubleComplexRationalPolynomial[][]
            // {{r}})".
            if (primitiveMatrixConstantOnly) {
                Type max = this.getElementType();

                buf.append("new DoubleComplexRationalPolynomialMatrix(");

                buf.append(this.expressions.size());

                buf.append(", ");

                Symbol s = this.expressions.getClone(0).pop();
                // The column count is taken from row 0 only, and the other rows are not compared
                // with it.
                buf.append(((MatrixArrayConstant) s).size());

                buf.append(", ");

                buf.append("new DoubleComplexRationalPolynomial[][] {");
                int i = 0;
                if (this.expressions.size() > 1) {
                    for (; i < this.expressions.size() - 1; i++) {
                        // Each row's top symbol must be a
                        // JComplexRationalPolynomialMatrixConstant; a row of any other type fails
                        // the cast with ClassCastException.
                        JComplexRationalPolynomialMatrixConstant mc = (JComplexRationalPolynomialMatrixConstant) this.expressions.getClone(i).pop();
                        buf.append(mc.toMiniString(max));
                        buf.append(", ");
                    }
                }

                JComplexRationalPolynomialMatrixConstant mc = (JComplexRationalPolynomialMatrixConstant) this.expressions.getClone(i).pop();
                buf.append(mc.toMiniString(max));

                buf.append("})");
            } else {
                buf.append(this.expressions.get(0).getExpression());

                if (this.expressions.size() > 1) {
                    Expression e = this.expressions.getClone(0);
                    // If the first element is a row literal, the rest are stacked with appendDown;
                    // otherwise a, b gives "a.appendRight(b)", with no cast.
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
            // Flat form: each scalar is converted to max, joined with ", " with no trailing
            // separator, and listed in one DoubleComplexRationalPolynomial array.
            Type max = this.getElementType();

            buf.append("new DoubleComplexRationalPolynomialMatrix(new DoubleComplexRationalPolynomial[] {");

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
