/*
 * Element-wise greater-than operator. getType pops and types both operands and always yields
 * ARRAY. The static type check works on a clone of the stack, popping the right operand before the
 * left. The instance check applies the same rule to the operand types held by the operator.
 * calculate converts both operands to arrays and reuses the less-than routine with the operands
 * swapped.
 */
package org.obvotec.matj.parser.statement.symbol.operator.binary;

import java.util.EnumSet;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;

public class DotGreaterThan extends BinaryOperator {

    /**
     * インスタンスを生成します。
     */
    public DotGreaterThan() {
        this(false);
    }

    /**
     * インスタンスを生成します。
     * 
     * @param bracketNotRequired ‘.>’は自身に接する演算子より優先する場合にtrue
     */
    public DotGreaterThan(boolean bracketNotRequired) {
        // Level 4 is shared by all four ordering comparisons and sits between the 3 of the
        // equality operators and the 5 of .+ and .-.
        super(4, bracketNotRequired);
    }

    @Override
    public Type getType(Expression expr) {
        // The first pop takes the right operand with its whole subexpression, and the second takes
        // the left one. The result type does not depend on what they return.
        expr.pop().getType(expr);
        expr.pop().getType(expr);
        return Type.ARRAY;
    }

    @Override
    public String toString() {
        return ".>";
    }

    /**
     * ‘.>’の両辺の式が適合しているか判別します。
     * 
     * @param expr 式
     * @return 適合する場合にtrue
     */
    public static boolean checkCompatibleType(Expression expr) {
        // Working on a clone keeps the caller's stack unchanged, so the operands remain available
        // after the check.
        Expression exprTemp = (Expression) expr.clone();
        Type rightType = exprTemp.pop().getType(exprTemp);
        Type leftType = exprTemp.pop().getType(exprTemp);
        return checkCompatibleType(leftType, rightType);
    }

    /**
     * ‘.>’の両辺の式の型が適合しているか判別します。
     * 
     * @param leftType 左辺の式の型
     * @param rightType 右辺の式の型
     * @return 適合する場合にtrue
     */
    static private boolean checkCompatibleType(Type leftType, Type rightType) {
        EnumSet<Type> set = EnumSet.of(Type.INTEGER, Type.REAL, Type.COMPLEX, Type.POLYNOMIAL, Type.RATIONAL, Type.MATRIX, Type.REAL_MATRIX, Type.COMPLEX_MATRIX,
                Type.REAL_POLYNOMIAL_MATRIX, Type.COMPLEX_POLYNOMIAL_MATRIX, Type.REAL_RATIONAL_MATRIX, Type.COMPLEX_RATIONAL_MATRIX, Type.ARRAY, Type.VARIANT);
        // Passes when either side is a grid type or VARIANT and both sides are listed. A type
        // absent from the set fails even when the other side is VARIANT.
        return (rightType.isGrid() || rightType == Type.VARIANT || leftType.isGrid() || leftType == Type.VARIANT) && set.contains(rightType) && set.contains(leftType);
    }

    @Override
    public boolean checkCompatibleType() {
        if (MaTJ.isLogging()) {
            MaTJ.logger.info("DotGreaterThan#public boolean checkCompatibleType()");
        }

        return checkCompatibleType(this.leftType, this.rightType);
    }

    /**
     * Example: a = [1 5], b = [3 3]. Then b .< a compares 3<1 and 3<5, giving false then true,
     * which matches 1>3 and 5>3.
     */
    @Override
    public Symbol calculate() {
        if (MaTJ.isLogging()) {
            MaTJ.logger.info("DotGreaterThan#calculate");
        }

        // a .> b は b .< a として計算する
        return toArray(this.right).lessThan(toArray(this.left));
    }

    @Override
    public String getExpression(Expression stack, Operator parent, boolean lookahead) {
        return null;
    }
}
