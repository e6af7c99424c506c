/*
 * Element-wise less-than operator. getType pops and types both operands and always reports ARRAY.
 * The static check reads the right then the left operand type from a cloned stack. The instance
 * check applies the same rule to the operand types held by the operator. calculate compares array
 * forms of the operands entry by entry, and DotGreaterThan reuses the same lessThan call with
 * swapped operands.
 */
package org.obvotec.matj.parser.statement.symbol.operator.binary;

import java.util.EnumSet;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;

public class DotLessThan extends BinaryOperator {

    /**
     * インスタンスを生成します。
     */
    public DotLessThan() {
        this(false);
    }

    /**
     * インスタンスを生成します。
     * 
     * @param bracketNotRequired ‘.<’は自身に接する演算子より優先する場合にtrue
     */
    public DotLessThan(boolean bracketNotRequired) {
        // Level 4, shared with the other ordering comparisons, between the equality operators' 3
        // and the 5 of .+ and .-.
        super(4, bracketNotRequired);
    }

    @Override
    public Type getType(Expression expr) {
        // The right operand is popped first; each getType call consumes its own subexpression, so
        // the second pop reaches the left operand.
        expr.pop().getType(expr);
        expr.pop().getType(expr);
        return Type.ARRAY;
    }

    @Override
    public String toString() {
        return ".<";
    }

    /**
     * ‘.<’の両辺の式が適合しているか判別します。
     * 
     * @param expr 式
     * @return 適合する場合にtrue
     */
    public static boolean checkCompatibleType(Expression expr) {
        // Cloning keeps the caller's stack unchanged, so the check has no effect on later parsing.
        Expression exprTemp = (Expression) expr.clone();
        Type rightType = exprTemp.pop().getType(exprTemp);
        Type leftType = exprTemp.pop().getType(exprTemp);
        return checkCompatibleType(leftType, rightType);
    }

    @Override
    public boolean checkCompatibleType() {
        if (MaTJ.isLogging()) {
            MaTJ.logger.info("DotLessThan#public boolean checkCompatibleType()");
        }

        return checkCompatibleType(this.leftType, this.rightType);
    }

    @Override
    public Symbol calculate() {
        if (MaTJ.isLogging()) {
            MaTJ.logger.info("DotLessThan#calculate");
        }

        // Written order is kept, so left .< right is computed directly.
        return toArray(this.left).lessThan(toArray(this.right));
    }

    /**
     * ‘.<’の両辺の式の型が適合しているか判別します。
     * 
     * @param leftType 左辺の式の型
     * @param rightType 右辺の式の型
     * @return 適合する場合にtrue
     */
    static private boolean checkCompatibleType(Type leftType, Type rightType) {
        EnumSet<Type> set = EnumSet.of(Type.INTEGER, Type.REAL, Type.COMPLEX, Type.POLYNOMIAL, Type.RATIONAL, Type.MATRIX, Type.REAL_MATRIX, Type.COMPLEX_MATRIX,
                Type.REAL_POLYNOMIAL_MATRIX, Type.COMPLEX_POLYNOMIAL_MATRIX, Type.REAL_RATIONAL_MATRIX, Type.COMPLEX_RATIONAL_MATRIX, Type.ARRAY, Type.VARIANT);
        // Requires a grid type or VARIANT on at least one side and both types in the set. VARIANT
        // with COMPLEX passes; a type absent from the set fails regardless of the other side.
        return (rightType.isGrid() || rightType == Type.VARIANT || leftType.isGrid() || leftType == Type.VARIANT) && set.contains(rightType) && set.contains(leftType);
    }

    @Override
    public String getExpression(Expression stack, Operator parent, boolean lookahead) {
        return null;
    }
}
