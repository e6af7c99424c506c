/*
 * Element-wise power operator. getType pops both operand subexpressions and always reports MATRIX.
 * Its compatibility rule differs from the other dot operators here: one side must report isMatrix
 * and both must be in a fixed set. calculate raises array forms of the operands entry by entry and
 * converts the result back to a matrix.
 */
package org.obvotec.matj.parser.statement.symbol.operator.binary;

import java.util.EnumSet;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;

public class DotPower extends BinaryOperator {

    /**
     * インスタンスを生成します。
     */
    public DotPower() {
        this(false);
    }

    /**
     * インスタンスを生成します。
     * 
     * @param bracketNotRequired ‘.^’は自身に接する演算子より優先する場合にtrue
     */
    public DotPower(boolean bracketNotRequired) {
        // Level 7 is the highest level passed by any dot operator here.
        super(7, bracketNotRequired);
    }

    @Override
    public Type getType(Expression expr) {
        // Right operand first; each getType removes its own subexpression before the left operand
        // is popped.
        expr.pop().getType(expr);
        expr.pop().getType(expr);
        return Type.MATRIX;
    }

    /**
     * ‘.^’の両辺の式が適合しているか判別します。
     * 
     * @param expr 式
     * @return 適合する場合にtrue
     */
    public static boolean checkCompatibleType(Expression expr) {
        // The clone is popped so the caller's stack is left unchanged.
        Expression exprTemp = (Expression) expr.clone();
        Type rightType = exprTemp.pop().getType(exprTemp);
        Type leftType = exprTemp.pop().getType(exprTemp);
        return checkCompatibleType(leftType, rightType);
    }

    /**
     * ‘.^’の両辺の式の型が適合しているか判別します。
     * 
     * @param leftType 左辺の式の型
     * @param rightType 右辺の式の型
     * @return 適合する場合にtrue
     */
    static private boolean checkCompatibleType(Type leftType, Type rightType) {
        EnumSet<Type> set = EnumSet.of(Type.INTEGER, Type.REAL, Type.COMPLEX, Type.POLYNOMIAL, Type.RATIONAL, Type.MATRIX, Type.REAL_MATRIX, Type.COMPLEX_MATRIX,
                Type.REAL_POLYNOMIAL_MATRIX, Type.COMPLEX_POLYNOMIAL_MATRIX, Type.REAL_RATIONAL_MATRIX, Type.COMPLEX_RATIONAL_MATRIX, Type.ARRAY, Type.VARIANT);
        // There is no grid or VARIANT alternative: VARIANT with INTEGER passes only if one of them
        // reports isMatrix. A type outside the set fails even beside a matrix type.
        return (rightType.isMatrix() || leftType.isMatrix()) && set.contains(rightType) && set.contains(leftType);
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
        // Each left entry is raised to the matching right entry in array form, then toMatrix
        // converts the result.
        return toMatrix(toArray(this.left).power(toArray(this.right)));
    }

    @Override
    public String toString() {
        return ".^";
    }

    @Override
    public String getExpression(Expression stack, Operator parent, boolean lookahead) {
        return null;
    }
}
