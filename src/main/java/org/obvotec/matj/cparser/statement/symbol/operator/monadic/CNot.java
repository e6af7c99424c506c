/*
 * Renders a logical not as C text by popping the operand from the shared expression stack,
 * rendering it with this operator as its parent, and writing it as a comparison with zero.
 * Parentheses are added only when the parent operator's priority needs them.
 */
package org.obvotec.matj.cparser.statement.symbol.operator.monadic;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.matj.parser.statement.symbol.operator.monadic.Not;

/**
 * {@link Not}クラスを継承し、Ｃ言語表現を生成する<tt>CNot</tt>クラス<br>
 * 
 *<br>
 */
public class CNot extends Not {

    /**
     * {@link Not}クラスの継承クラスとしてコンストラクト
     * @param bracketNotRequired ブラケット表記の有無
     */
    public CNot(final boolean bracketNotRequired) {
        super(bracketNotRequired);
    }

    /**
     * @see org.obvotec.matj.parser.statement.Statement#getExpression(org.obvotec.matj.parser.statement.Expression, org.obvotec.matj.parser.statement.symbol.operator.Operator, boolean)
     */
    @Override
    public String getExpression(final Expression expr, final Operator parent, final boolean lookahead) {
        // ! X 形式
        final String right = expr.pop().getExpression(expr, this, true);
        // A parent that needs no brackets never gets parentheses, whatever the priorities or
        // lookahead flag.
        if (parent.isBracketNotRequired()) {
            return right + " == 0";
        }
        // In lookahead mode only a strictly lower parent priority drops the parentheses, so an
        // equal priority gives "(x == 0)".
        if (lookahead) {
            if (parent.getPriority() < this.getPriority()) {
                return right + " == 0";
            }
            return "(" + right + " == 0)";
        }
        // Outside lookahead an equal parent priority also drops the parentheses, and only a higher
        // parent priority keeps them.
        if (parent.getPriority() <= this.getPriority()) {
            return right + " == 0";
        }
        return "(" + right + " == 0)";
    }

}
