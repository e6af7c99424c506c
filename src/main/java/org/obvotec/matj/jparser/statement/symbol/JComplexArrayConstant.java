/*
 * Renders a complex array constant as Java code that builds a MatxComplexArray. An empty constant
 * gives an empty array. A list of plain values wraps each one in a DoubleComplexNumber inside a
 * one-dimensional array. Other lists wrap the first element's code in the MatxComplexArray
 * constructor and chain appendDown or appendRight with the remaining elements.
 */
package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.ArrayConstant;
import org.obvotec.matj.parser.statement.symbol.ComplexArrayConstant;
import org.obvotec.matj.parser.statement.symbol.Symbol;

/**
 * MaTJ(ComplexArrayConstant)
 *
 */
public class JComplexArrayConstant extends ComplexArrayConstant {
    /**
     * コンストラクタ。
     * 
     * @param expr 式
     */
    public JComplexArrayConstant(Expression expr) {
        super(expr);
    }
    
    /**
     * 式として出力する
     */
    @Override
    public String toLanguageString() {
        final StringBuffer sb = new StringBuffer();
        // The empty case returns first, so the later branches always have an element 0 to read.
        if (this.expressions.size() == 0) {
            return "new MatxComplexArray(new DoubleComplexNumber[] {})";
        }
        if (!this.primitiveOnly) {
            boolean primitiveArrayConstantOnly = false;
            Symbol s = null;
            for (final Expression expr : this.expressions) {
                s = expr.peek();
                if (!(s instanceof ArrayConstant && ((ArrayConstant) s).isPrimitiveOnly())) {
                    primitiveArrayConstantOnly = false;
                    break;
                }
            }

            if (primitiveArrayConstantOnly) {
                s = this.expressions.get(0).peek();
                sb.append("new MatxComplexArray(");
                sb.append(this.expressions.size());
                sb.append(", ");
                sb.append(((ArrayConstant) s).size());
                sb.append(", ");
                sb.append("new DoubleComplexNumber[][] {");
                for (final Expression expr : this.expressions) {
                    sb.append("new DoubleComplexNumber(");
                    sb.append(expr.getExpression());
                    sb.append("), ");
                }
                sb.append("})");

            } else {
                // The constructor call stays open until the parenthesis appended after the chain;
                // for example, rows r1 and r2 give new MatxComplexArray(r1.appendDown(r2)).
                sb.append("new MatxComplexArray(");
                sb.append(this.expressions.get(0).getExpression());

                Symbol symbol;
                // A clone is popped, so the stored first expression keeps its symbols, and its top
                // symbol decides the join direction.
                final Expression expr = this.expressions.getClone(0);
                symbol = expr.pop();

                // [[1, 2]; [3, 4]]
                if (symbol instanceof ArrayConstant) {
                    for (int i = 1; i < this.expressions.size(); i++) {
                        sb.append(".appendDown(");
                        sb.append(this.expressions.get(i).getExpression());
                        sb.append(')');
                    }
                } else {
                    // [[1, 2], [3, 4]]
                    for (int i = 1; i < this.expressions.size(); i++) {
                        sb.append(".appendRight(");
                        sb.append(this.expressions.get(i).getExpression());
                        sb.append(')');
                    }
                }
                sb.append(')');
            }
        } else { // 複素数定数
            // Each element is wrapped in new DoubleComplexNumber(...), e.g. a and b give "{new
            // DoubleComplexNumber(a), new DoubleComplexNumber(b)}".
            sb.append("new MatxComplexArray(new DoubleComplexNumber[] {");
            for (final Expression expr : this.expressions) {
                sb.append("new DoubleComplexNumber(");
                sb.append(expr.getExpression());
                sb.append("), ");
            }
            // Every element leaves a trailing ", ", and deleting the last two characters drops the
            // final one. This works because the list is known to be non-empty here.
            sb.delete(sb.length() - 2, sb.length());
            sb.append("})");
        }
        return sb.toString();
    }
}
