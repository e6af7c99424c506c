/*
 * Element-wise equality operator of the expression parser. getType drains both operand
 * subexpressions from the postfix stack and always reports ARRAY. The static
 * checkCompatibleType(Expression) reads the top two operand types from a clone, so the caller's
 * stack stays intact. calculate turns both operands into arrays and compares them entry by entry.
 */
package org.obvotec.matj.parser.statement.symbol.operator.binary;

import java.util.EnumSet;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;

public class DotEqual extends BinaryOperator {

    /**
     * インスタンスを生成します。
     */
    public DotEqual() {
        this(false);
    }

    /**
     * インスタンスを生成します。
     * 
     * @param bracketNotRequired ‘.==’は自身に接する演算子より優先する場合にtrue
     */
    public DotEqual(boolean bracketNotRequired) {
        // The level 3 is shared with DotNotEqual and is lower than the 4 passed by the four
        // ordering comparisons.
        super(3, bracketNotRequired);
    }

    @Override
    public Type getType(Expression expr) {
        // The right operand is on top and is popped first. Each getType call consumes its own
        // subexpression from the same stack, so the next pop reaches the left operand.
        expr.pop().getType(expr);
        expr.pop().getType(expr);
        return Type.ARRAY;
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
        return toArray(this.left).equal(toArray(this.right));
    }

    @Override
    public String toString() {
        return ".==";
    }

    /**
     * ‘.==’の両辺の式が適合しているか判別します。
     * 
     * @param expr 式
     * @return 適合する場合にtrue
     */
    public static boolean checkCompatibleType(Expression expr) {
        // Popping from the clone leaves the caller's stack unchanged, so both operands are still
        // there after the check.
        Expression exprTemp = (Expression) expr.clone();
        Type rightType = exprTemp.pop().getType(exprTemp);
        Type leftType = exprTemp.pop().getType(exprTemp);
        return checkCompatibleType(leftType, rightType);
    }

    /**
     * ‘.==’の両辺の式の型が適合しているか判別します。
     * 
     * @param leftType 左辺の式の型
     * @param rightType 右辺の式の型
     * @return 適合する場合にtrue
     */
    static private boolean checkCompatibleType(Type leftType, Type rightType) {
        EnumSet<Type> set = EnumSet.of(Type.INTEGER, Type.REAL, Type.COMPLEX, Type.POLYNOMIAL, Type.RATIONAL, Type.MATRIX, Type.REAL_MATRIX, Type.COMPLEX_MATRIX,
                Type.REAL_POLYNOMIAL_MATRIX, Type.COMPLEX_POLYNOMIAL_MATRIX, Type.REAL_RATIONAL_MATRIX, Type.COMPLEX_RATIONAL_MATRIX, Type.ARRAY, Type.VARIANT);
        // At least one side must be a grid type or VARIANT, and both must be in the set. For
        // example, VARIANT with INTEGER passes, while any type outside the set fails even next to
        // VARIANT.
        return (rightType.isGrid() || rightType == Type.VARIANT || leftType.isGrid() || leftType == Type.VARIANT) && set.contains(rightType) && set.contains(leftType);
    }

    @Override
    public String getExpression(Expression stack, Operator parent, boolean lookahead) {
        return null;
    }
}
