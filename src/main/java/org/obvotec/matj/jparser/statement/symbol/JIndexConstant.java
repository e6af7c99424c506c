/*
 * Renders an index constant as generated code that builds an IntMatrix over an int array. Each
 * element is converted to the constant's common element type.
 */
package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.IndexConstant;
import org.obvotec.matj.parser.statement.symbol.Type;

public class JIndexConstant extends IndexConstant {
    public JIndexConstant(Expression matrix) {
        super(matrix);
    }

    @Override
    public String getLanguageTypeName() {
        return "IntMatrix";
    }

    public String toLanguageString() {
        StringBuffer buf = new StringBuffer();
        // An empty constant yields the literal null rather than an empty matrix.
        if (this.expressions.size() == 0) {
            return buf.append("null").toString();
        }

        // When primitiveOnly is false nothing is appended, so the result is an empty string.
        if (this.primitiveOnly) {
            Type type = this.getElementType();
            buf.append("new IntMatrix(new int[] {");

            // i ends at the last index, so the final element has no trailing separator. A single
            // element skips the loop and is read at index zero.
            int i = 0;
            if (this.expressions.size() > 1) {
                for (; i < this.expressions.size() - 1; i++) {
                    buf.append(convertType(this.expressions.get(i), type));
                    buf.append(", ");
                }
            }
            buf.append(convertType(this.expressions.get(i), type));

            buf.append("})");
        }
        return buf.toString();
    }

    /**
     * Returns the element's text unchanged when the target is REAL or equals the element's type.
     * If the element's type value is lower and the target is POLYNOMIAL, RATIONAL or COMPLEX, it
     * wraps the text in the matching constructor. In every other case it logs a severe message and
     * returns an empty string.
     */
    private static String convertType(Expression expression, Type targetType) {
        Type orgType = expression.getType();

        if (targetType != Type.REAL && orgType != targetType) {
            if (orgType.getTypeValue() < targetType.getTypeValue()) {
                switch (targetType) {
                case POLYNOMIAL:
                    return "new DoublePolynomial(" + expression.getExpression() + ")";
                case RATIONAL:
                    return "new DoubleRationalPolynomial(" + expression.getExpression() + ")";
                case COMPLEX:
                    return "new DoubleComplexNumber(" + expression.getExpression() + ")";
                }
            }
            MaTJ.logger.severe("element type of " + expression.getExpression() + "is not appropriate.");
            return "";
        } else {
            return expression.getExpression();
        }
    }
}
