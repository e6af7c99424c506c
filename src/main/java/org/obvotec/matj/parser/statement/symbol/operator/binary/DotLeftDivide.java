/*
 * Element-wise left division operator. getType pops both operand subexpressions and always reports
 * MATRIX. Both type checks require the two sides to be matrix types, stricter than the
 * grid-or-VARIANT rule of the comparison and additive operators. calculate divides array forms of
 * the operands and converts the result back to a matrix.
 */
package org.obvotec.matj.parser.statement.symbol.operator.binary;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;

public class DotLeftDivide extends BinaryOperator {

    /**
     * インスタンスを生成します。
     */
    public DotLeftDivide() {
        this(false);
    }

    /**
     * インスタンスを生成します。
     * 
     * @param bracketNotRequired ‘.\’は自身に接する演算子より優先する場合にtrue
     */
    public DotLeftDivide(boolean bracketNotRequired) {
        // Level 6, the same as .*, above the 5 of .+ and .- and below the 7 of .^.
        super(6, bracketNotRequired);
    }

    @Override
    public Type getType(Expression expr) {
        // The right operand is on top and popped first; each getType consumes its own
        // subexpression.
        expr.pop().getType(expr);
        expr.pop().getType(expr);
        return Type.MATRIX;
    }

    @Override
    public boolean checkCompatibleType() {
        return checkCompatibleType(this.leftType, this.rightType);
    }

    /**
     * Computed element by element through the arrays of the operands.
     */
    @Override
    public Symbol calculate() {
        return toMatrix(toArray(this.left).leftDivide(toArray(this.right)));
    }

    @Override
    public String toString() {
        return ".\\";
    }

    /**
     * ‘.\’の両辺の式が適合しているか判別します。
     * 
     * @param expr 式
     * @return 適合する場合にtrue
     */
    public static boolean checkCompatibleType(Expression expr) {
        // The clone is popped instead of the caller's stack, so the operands are left in place.
        Expression exprTemp = (Expression) expr.clone();
        Type rightType = exprTemp.pop().getType(exprTemp);
        Type leftType = exprTemp.pop().getType(exprTemp);
        return checkCompatibleType(leftType, rightType);
    }

    /**
     * ‘.\’に両辺の式の型が適合しているか判別します。
     * 
     * @param leftType 左辺の式の型
     * @param rightType 右辺の式の型
     * @return 適合する場合にtrue
     */
    static private boolean checkCompatibleType(Type leftType, Type rightType) {
        // Both operands must report isMatrix; there is no separate VARIANT case here as in
        // DotPlus.
        return rightType.isMatrix() && leftType.isMatrix();
    }

    @Override
    public String getExpression(Expression stack, Operator parent, boolean lookahead) {
        return null;
    }
}
