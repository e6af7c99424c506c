/*
 * Element-wise inequality operator. getType consumes both operand subexpressions and always
 * reports ARRAY. The static check reads the right then the left operand type from a cloned stack,
 * and the instance check uses the stored operand types. calculate compares array forms of the
 * operands entry by entry.
 */
package org.obvotec.matj.parser.statement.symbol.operator.binary;

import java.util.EnumSet;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;

public class DotNotEqual extends BinaryOperator {

    /**
     * インスタンスを生成します。
     */
    public DotNotEqual() {
        this(false);
    }

    /**
     * インスタンスを生成します。
     * 
     * @param bracketNotRequired ‘.!=’は自身に接する演算子より優先する場合にtrue
     */
    public DotNotEqual(boolean bracketNotRequired) {
        // Level 3, the same as .==, below the 4 of the ordering comparisons.
        super(3, bracketNotRequired);
    }

    @Override
    public Type getType(Expression expr) {
        // Right operand first, since it is on top; each getType call consumes its own
        // subexpression.
        expr.pop().getType(expr);
        expr.pop().getType(expr);
        return Type.ARRAY;
    }

    /**
     * ‘.!=’の両辺の式が適合しているか判別します。
     * 
     * @param expr 式
     * @return 適合する場合にtrue
     */
    public static boolean checkCompatibleType(Expression expr) {
        // Popping from the clone keeps the operands on the caller's stack.
        Expression exprTemp = (Expression) expr.clone();
        Type rightType = exprTemp.pop().getType(exprTemp);
        Type leftType = exprTemp.pop().getType(exprTemp);
        return checkCompatibleType(leftType, rightType);
    }

    /**
     * ‘.!=’の両辺の式の型が適合しているか判別します。
     * 
     * @param leftType 左辺の式の型
     * @param rightType 右辺の式の型
     * @return 適合する場合にtrue
     */
    static private boolean checkCompatibleType(Type leftType, Type rightType) {
        EnumSet<Type> set = EnumSet.of(Type.INTEGER, Type.REAL, Type.COMPLEX, Type.POLYNOMIAL, Type.RATIONAL, Type.MATRIX, Type.REAL_MATRIX, Type.COMPLEX_MATRIX,
                Type.REAL_POLYNOMIAL_MATRIX, Type.COMPLEX_POLYNOMIAL_MATRIX, Type.REAL_RATIONAL_MATRIX, Type.COMPLEX_RATIONAL_MATRIX, Type.ARRAY, Type.VARIANT);
        // One side must be a grid type or VARIANT, and both must be in the set. For example,
        // VARIANT with RATIONAL passes, while any unlisted type fails.
        return (rightType.isGrid() || rightType == Type.VARIANT || leftType.isGrid() || leftType == Type.VARIANT) && set.contains(rightType) && set.contains(leftType);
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
        // The result is returned in array form directly, with no toMatrix conversion, matching the
        // ARRAY reported by getType.
        return toArray(this.left).notEqual(toArray(this.right));
    }

    @Override
    public String toString() {
        return ".!=";
    }

    @Override
    public String getExpression(Expression stack, Operator parent, boolean lookahead) {
        return null;
    }
}
