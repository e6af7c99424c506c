/*
 * Element-wise greater-than-or-equal operator. getType consumes both operand subexpressions from
 * the postfix stack and always reports ARRAY. The static type check pops the right then the left
 * operand type from a clone of the stack. The instance check applies the same rule to the stored
 * operand types. calculate compares array forms of the two operands entry by entry.
 */
package org.obvotec.matj.parser.statement.symbol.operator.binary;

import java.util.EnumSet;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;

public class DotGreaterThanOrEqual extends BinaryOperator {

    /**
     * インスタンスを生成します。
     */
    public DotGreaterThanOrEqual() {
        this(false);
    }

    /**
     * インスタンスを生成します。
     * 
     * @param bracketNotRequired ‘.>=’は自身に接する演算子より優先する場合にtrue
     */
    public DotGreaterThanOrEqual(boolean bracketNotRequired) {
        // Level 4, the same as the other ordering comparisons, above the 3 of .== and .!= and
        // below the 5 of .+ and .-.
        super(4, bracketNotRequired);
    }

    @Override
    public Type getType(Expression expr) {
        // Right operand first, since it is on top; each getType call removes its own subexpression
        // before the next pop.
        expr.pop().getType(expr);
        expr.pop().getType(expr);
        return Type.ARRAY;
    }

    @Override
    public String toString() {
        return ".>=";
    }

    /**
     * ‘.>=’の両辺の式が適合しているか判別します。
     * 
     * @param expr 式
     * @return 適合する場合にtrue
     */
    public static boolean checkCompatibleType(Expression expr) {
        // Popping from the clone keeps the caller's stack intact for later parsing steps.
        Expression exprTemp = (Expression) expr.clone();
        Type rightType = exprTemp.pop().getType(exprTemp);
        Type leftType = exprTemp.pop().getType(exprTemp);
        return checkCompatibleType(leftType, rightType);
    }

    /**
     * ‘.>=’の両辺の式の型が適合しているか判別します。
     * 
     * @param leftType 左辺の式の型
     * @param rightType 右辺の式の型
     * @return 適合する場合にtrue
     */
    static private boolean checkCompatibleType(Type leftType, Type rightType) {
        EnumSet<Type> set = EnumSet.of(Type.INTEGER, Type.REAL, Type.COMPLEX, Type.POLYNOMIAL, Type.RATIONAL, Type.MATRIX, Type.REAL_MATRIX, Type.COMPLEX_MATRIX,
                Type.REAL_POLYNOMIAL_MATRIX, Type.COMPLEX_POLYNOMIAL_MATRIX, Type.REAL_RATIONAL_MATRIX, Type.COMPLEX_RATIONAL_MATRIX, Type.ARRAY, Type.VARIANT);
        // One side must be a grid type or VARIANT, and both must appear in the set. For example,
        // VARIANT with REAL passes, while a type missing from the set fails.
        return (rightType.isGrid() || rightType == Type.VARIANT || leftType.isGrid() || leftType == Type.VARIANT) && set.contains(rightType) && set.contains(leftType);
    }

    @Override
    public boolean checkCompatibleType() {
        if (MaTJ.isLogging()) {
            MaTJ.logger.info("DotGreaterThanOrEqual#public boolean checkCompatibleType()");
        }

        return checkCompatibleType(this.leftType, this.rightType);
    }

    @Override
    public Symbol calculate() {
        // The isLogging guard skips the info call entirely when logging is off.
        if (MaTJ.isLogging()) {
            MaTJ.logger.info("DotGreaterThanOrEqual#calculate");
        }

        // Unlike .> and .<=, the operands are used in their written order, so left .>= right is
        // computed directly.
        return toArray(this.left).greaterThanOrEqual(toArray(this.right));
    }

    @Override
    public String getExpression(Expression stack, Operator parent, boolean lookahead) {
        return null;
    }
}
