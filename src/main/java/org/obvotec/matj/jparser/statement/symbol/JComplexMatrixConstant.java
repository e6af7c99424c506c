/*
 * Generates the Java source text that builds a DoubleComplexMatrix from a parsed matrix literal.
 * toLanguageString uses the stored expressions and the inherited primitiveOnly flag to choose one
 * of four forms: an empty array, a flat array of scalars, a two-dimensional array from nested row
 * literals, or a chain of appendDown or appendRight calls. Nested rows go through complexRow,
 * which rebuilds integer and real rows as complex ones. Every element then passes through
 * convertType, which widens it toward the type returned by getElementType.
 */
package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.jmatx.util.LogManager;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.ComplexMatrixConstant;
import org.obvotec.matj.parser.statement.symbol.MatrixArrayConstant;
import org.obvotec.matj.parser.statement.symbol.MatrixConstant;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;

/**
 * 複素行列クラスです．
 * 
 */
public class JComplexMatrixConstant extends ComplexMatrixConstant {

    /**
     * インスタンスを生成します．
     */
    public JComplexMatrixConstant() {
        /* 何もしない */
    }

    /**
     * このクラスの新しいインスタンスを構築します。
     * 
     * @param expression 式
     */
    public JComplexMatrixConstant(Expression expression) {
        super(expression);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getLanguageTypeName() {
        return "DoubleComplexMatrix";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toLanguageString() {
        StringBuffer buf = new StringBuffer();

        // Returning here keeps the get(0) and getClone(0) calls below from running on an empty
        // list.
        if (this.expressions.size() == 0) {
            return buf.append("new DoubleComplexMatrix(new DoubleComplexNumber[] {})").toString();
        }

        // When primitiveOnly is clear, the elements are checked for nested row literals; when it
        // is set, they are written as one flat array in the last branch.
        if (!this.primitiveOnly) {
            boolean primitiveMatrixConstantOnly = true;

            // The scan stops at the first element whose top symbol is not a primitive-only
            // MatrixArrayConstant, and one such element forces the append-chain form.
            for (int i = 0; i < this.expressions.size(); i++) {
                Symbol s = this.expressions.getClone(i).pop();
                if (!((s instanceof MatrixArrayConstant) && (((MatrixArrayConstant) s).isPrimitiveOnly()))) {
                    primitiveMatrixConstantOnly = false;
                    break;
                }
            }

            // A single nested row is not written as an array; it falls through to the chain, which
            // then emits only that row's expression.
            if (primitiveMatrixConstantOnly && this.expressions.size() > 1) {
                int row, col;
                Type max = getElementType();

                buf.append("new DoubleComplexMatrix(");

                row = this.expressions.size();
                buf.append(row);

                buf.append(", ");

                // The column count comes from row 0 alone, so [[1,2],[3,4]] starts "new
                // DoubleComplexMatrix(2, 2, new DoubleComplexNumber[][] {".
                Symbol s = this.expressions.getClone(0).pop();
                col = ((MatrixArrayConstant) s).size();
                buf.append(col);

                buf.append(", ");

                buf.append("new DoubleComplexNumber[][] {");
                // Every row but the last is followed by ", ", and the last row is added after the
                // loop, so no separator trails.
                int i = 0;
                if (this.expressions.size() > 1) {
                    for (; i < this.expressions.size() - 1; i++) {
                        buf.append(complexRow(i).toMiniString(max));
                        buf.append(", ");
                    }
                }

                buf.append(complexRow(i).toMiniString(max));

                buf.append("})");
            } else {
                buf.append(this.expressions.get(0).getExpression());

                if (this.expressions.size() > 1) {
                    Expression e = this.expressions.getClone(0);
                    // If the first element is a row literal, the rest are stacked with appendDown;
                    // otherwise they are joined sideways, so a, b gives
                    // "a.appendRight((DoubleComplexMatrix)b)".
                    if (e.pop() instanceof MatrixArrayConstant) {
                        for (int i = 1; i < this.expressions.size(); i++) {
                            buf.append(".appendDown((DoubleComplexMatrix)");
                            buf.append(this.expressions.get(i).getExpression());
                            buf.append(')');
                        }
                    } else {
                        for (int i = 1; i < this.expressions.size(); i++) {
                            buf.append(".appendRight((DoubleComplexMatrix)");
                            buf.append(this.expressions.get(i).getExpression());
                            buf.append(')');
                        }
                    }
                }
            }

        } else {
            // Flat form: x and y give "new DoubleComplexMatrix(new DoubleComplexNumber[] {x, y})",
            // with each element first converted to max.
            Type max = getElementType();

            buf.append("new DoubleComplexMatrix(new DoubleComplexNumber[] {");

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
     * Renders this row as a brace-enclosed, comma-separated initializer of converted elements and
     * is called on rows from complexRow. The row must hold at least one element, since index 0 is
     * always read.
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
     * Returns the expression text unchanged when the target is REAL or the types match. It wraps
     * the text in a constructor call when its type value is lower than the target's, and otherwise
     * logs a severe message and returns an empty string.
     */
    private static String convertType(Expression expression, Type target) {
        Type old = expression.getType();
        if ((target == Type.REAL) || (old == target)) {
            return expression.getExpression();
        }

        if (old.getTypeValue() < target.getTypeValue()) {
            switch (target) {
            case COMPLEX:
                return "new DoubleComplexNumber(" + expression.getExpression() + ")";
            case POLYNOMIAL:
                return "new DoublePolynomial(" + expression.getExpression() + ")";
            case RATIONAL:
                return "new DoubleRationalPolynomial(" + expression.getExpression() + ")";
            // $CASES-OMITTED$
            default:
                // A higher-valued source type, or a target not listed above, ends at the log call
                // below.
                break;
            }
        }

        LogManager.getLogger().severe("element type of " + expression.getExpression() + "is not appropriate.");
        return "";
    }

    /**
     * Row i as a complex matrix constant; an integer or real row is copied into one.
     */
    private JComplexMatrixConstant complexRow(int i) {
        MatrixConstant matrixTemp = (MatrixConstant) this.expressions.getClone(i).pop();
        if (matrixTemp instanceof JIntegerMatrixConstant) {
            matrixTemp = this.castComplexMatrixfromIntegerMatrix((JIntegerMatrixConstant) matrixTemp);
        }
        if (matrixTemp instanceof JRealMatrixConstant) {
            matrixTemp = this.castComplexMatrixfromRealMatrix((JRealMatrixConstant) matrixTemp);
        }
        // A row of any other type fails this cast with ClassCastException.
        return (JComplexMatrixConstant) matrixTemp;
    }

    private JComplexMatrixConstant castComplexMatrixfromIntegerMatrix(JIntegerMatrixConstant intMat) {
        // Element 0 seeds the new constant and elements 1 onward are added in order, so the row
        // keeps its order; an empty row is not handled, since get(0) is read unconditionally.
        JComplexMatrixConstant complexMat = new JComplexMatrixConstant(intMat.get(0));
        for (int i = 1; i < intMat.size(); i++) {
            complexMat.add(intMat.get(i));
        }
        return complexMat;
    }

    private JComplexMatrixConstant castComplexMatrixfromRealMatrix(JRealMatrixConstant realMat) {
        JComplexMatrixConstant complexMat = new JComplexMatrixConstant(realMat.get(0));
        for (int i = 1; i < realMat.size(); i++) {
            complexMat.add(realMat.get(i));
        }
        return complexMat;
    }
}
