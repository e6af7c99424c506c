/*
 * Generates C text for a logical and of the two operands on top of the RPN expression. Integer
 * operands become explicit comparisons with zero, and parentheses are added only when the parent
 * operator's priority requires them.
 */
package org.obvotec.matj.cparser.statement.symbol.operator.binary;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.matj.parser.statement.symbol.operator.binary.ConditionalAnd;

public class CConditionalAnd extends ConditionalAnd {
    /**
     * コンストラクタ
     */
    public CConditionalAnd(boolean isBracketNotRequired) {
        super(isBracketNotRequired);
    }
    
    /**
     * {@inheritDoc}
     * @see org.obvotec.matj.parser.statement.symbol.operator.binary.ConditionalAnd#getExpression(org.obvotec.matj.parser.statement.Expression, org.obvotec.matj.parser.statement.symbol.operator.Operator, boolean)
     */
    @Override
    public String getExpression(Expression expr, Operator parent, boolean isLeft) {
        // Types are read from a copy so that rendering below still pops from the untouched expr,
        // and the right operand is on top, so it is read and popped first.
        Expression exprTemp = (Expression) expr.clone();
        Type rightTypeLocal = exprTemp.pop().getType(exprTemp);
        Type leftTypeLocal = exprTemp.pop().getType(exprTemp);
        String rightExpr = expr.pop().getExpression(expr, this, true);
        String leftExpr = expr.pop().getExpression(expr, this, false);
        
        // An integer operand becomes "( x != 0 )", so integers a and b give "( a != 0 ) && ( b !=
        // 0 )".
        if (rightTypeLocal == Type.INTEGER) {
            rightExpr = "( " + rightExpr + " != 0 )";
        }
        if (leftTypeLocal == Type.INTEGER) {
            leftExpr = "( " + leftExpr + " != 0 )";
        }
        // parent must not be null. Under a non-bracketing parent the bare text is returned.
        // Otherwise a left child is parenthesised unless the parent priority is strictly lower,
        // and a right child unless it is lower or equal.
        if (parent.isBracketNotRequired()) {
            return leftExpr + " && " + rightExpr;
        } else {
            if (isLeft) {
                if (parent.getPriority() < this.getPriority()) {
                    return leftExpr + " && " + rightExpr;
                } else {
                    return "(" + leftExpr + " && " + rightExpr + ")";
                }
            } else {
                if (parent.getPriority() <= this.getPriority()) {
                    return leftExpr + " && " + rightExpr;
                } else {
                    return "(" + leftExpr + " && " + rightExpr + ")";
                }
            }
        }
    }
}
