/*
 * Renders a transpose as C text. The operand's type is read first, then the operand is rendered.
 * Grid and variant operands become a MatTrans call, and any other operand is passed through as it
 * is.
 */
package org.obvotec.matj.cparser.statement.symbol.operator.monadic;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.matj.parser.statement.symbol.operator.monadic.Transpose;

/**
 * {@link Transpose}クラスを継承し、Ｃ言語表現を生成する<tt>CTranspose</tt>クラス<br>
 * 
 *<br>
 */
public class CTranspose extends Transpose {

    /**
     * ブラケットありの{@link CTranspose}オペレーターをコンストラクト
     */
    public CTranspose() {
        this(false);
    }

    /**
     * ブラケットありの{@link CTranspose}オペレーターをコンストラクト<br>
     * @param bracketNotRequired ブラケット表記の有無
     */
    public CTranspose(final boolean bracketNotRequired) {
        super(bracketNotRequired);
    }

    /**
     * @see org.obvotec.matj.parser.statement.Statement#getExpression(org.obvotec.matj.parser.statement.Expression, org.obvotec.matj.parser.statement.symbol.operator.Operator, boolean)
     */
    @Override
    public String getExpression(final Expression expr, final Operator parent, final boolean lookahead) {
        // The type is read by popping from a clone, before the operand is popped from expr itself
        // and rendered, so both pops start from the same top element.
        final Expression exprTemp = (Expression) expr.clone();
        final Type leftType = exprTemp.pop().getType(exprTemp);
        final String left = expr.pop().getExpression(expr, this, true);
        // Grid types and VARIANT are wrapped in a call, so operand text A gives "MatTrans(A)".
        if (leftType.isGrid() || leftType == Type.VARIANT) {
            return "MatTrans(" + left + ")";
        }
        // Any other type is emitted as the bare operand text, with no call around it.
        return left;
    }

}
