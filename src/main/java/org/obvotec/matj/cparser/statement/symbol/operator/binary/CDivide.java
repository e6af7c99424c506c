/*
 * Generates C text for a division of the two operands on top of the RPN expression, choosing the
 * form from their types, which are read from a copy before the operands are rendered. Integer and
 * real operands become a C division, cast so that a mixed pair divides in double and an integer
 * pair is truncated to int under a non-bracketing parent. Other type pairs map to complex,
 * polynomial, rational or matrix runtime calls. An unsupported pair is reported through
 * cannotTransformOperation and yields an empty string.
 */
package org.obvotec.matj.cparser.statement.symbol.operator.binary;

import java.util.EnumSet;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.matj.parser.statement.symbol.operator.binary.Divide;

public class CDivide extends Divide {
    
    /**
     * コンストラクタ
     */
    public CDivide() {
        this(false);
    }
    
    /**
     * コンストラクタ
     */
    public CDivide(boolean isBracketNotRequired) {
        super(isBracketNotRequired);
    }

    /**
     * {@inheritDoc}
     * @see org.obvotec.matj.parser.statement.symbol.operator.binary.Divide#getExpression(org.obvotec.matj.parser.statement.Expression, org.obvotec.matj.parser.statement.symbol.operator.Operator, boolean)
     */
    @Override
    public String getExpression(Expression expr, Operator parent, boolean isLeft) {
        Expression exprTemp = (Expression) expr.clone();
        Type rightTypeLocal = exprTemp.pop().getType(exprTemp);
        Type leftTypeLocal = exprTemp.pop().getType(exprTemp);
        String rightExpr;
        String leftExpr;
        EnumSet<Type> set;
        
        set = EnumSet.of(Type.INTEGER, Type.REAL);
        
        // Both operands are plain C numbers here.
        if (set.contains(rightTypeLocal) && set.contains(leftTypeLocal)) {
            rightExpr = expr.pop().getExpression(expr, this, true);
            leftExpr = expr.pop().getExpression(expr, this, false);
            
            // Only a mixed pair is cast: an int 1 over a real x renders as "(double)1 / x".
            if (!((rightTypeLocal == Type.REAL && leftTypeLocal == Type.REAL) ||
                    (rightTypeLocal == Type.INTEGER && leftTypeLocal == Type.INTEGER))) {
                if (rightTypeLocal == Type.INTEGER) {
                    rightExpr = "(double)" + rightExpr;
                }
                if (leftTypeLocal == Type.INTEGER) {
                    leftExpr = "(double)" + leftExpr;
                }
            }
            
            if (parent.isBracketNotRequired()) {
                // Under a non-bracketing parent, an integer pair is wrapped in an int cast, so 7
                // and 2 give "((int)(7 / 2))".
                if (rightTypeLocal == Type.INTEGER && leftTypeLocal == Type.INTEGER) {
                    return "((int)(" + leftExpr + " / " + rightExpr + "))";
                } else {
                    return "(" + leftExpr + " / " + rightExpr + ")";
                }
            } else {
                // Otherwise brackets follow priority: a left child is bracketed unless the parent
                // priority is strictly lower, and a right child unless it is lower or equal.
                if (isLeft) {
                    if (parent.getPriority() < this.getPriority()) {
                        return leftExpr + " / " + rightExpr;
                    } else {
                        return "(" + leftExpr + " / " + rightExpr + ")";
                    }
                } else {
                    if (parent.getPriority() <= this.getPriority()) {
                        return leftExpr + " / " + rightExpr;
                    } else {
                        return "(" + leftExpr + " / " + rightExpr + ")";
                    }
                }
            }
        } else {
            // In this branch both sides are rendered with isLeft true.
            rightExpr = expr.pop().getExpression(expr, this, true);
            leftExpr = expr.pop().getExpression(expr, this, true);
            
            // At most one side can be an integer here, because two numeric sides took the branch
            // above, so one else-if covers the cast.
            if (rightTypeLocal == Type.INTEGER) {
                rightExpr = "(double)" + rightExpr;
            } else if (leftTypeLocal == Type.INTEGER) {
                leftExpr = "(double)" + leftExpr;
            }
            
            
            // Dispatch is on the left type, then the right: 2 over a polynomial p gives
            // "RatNumeDenoDef(PolyConst((double)2), p)".
            if (set.contains(leftTypeLocal)) {
                switch (rightTypeLocal) {
                case COMPLEX :
                    return "CompDiv1(" + leftExpr + ", " + rightExpr + ")";
                case POLYNOMIAL :
                    return "RatNumeDenoDef(PolyConst(" + leftExpr + "), " + rightExpr + ")";
                case RATIONAL :
                    return "RatDiv(RatConst(" + leftExpr + "), " + rightExpr + ")";
                default :
                    cannotTransformOperation(leftTypeLocal, rightTypeLocal);
                    return "";
                }
            } else if (leftTypeLocal == Type.COMPLEX) {
                switch (rightTypeLocal) {
                case COMPLEX :
                    return "CompDiv(" + leftExpr + ", " + rightExpr + ")";
                case POLYNOMIAL :
                    return "RatNumeDenoDef(C_PolyConst(" + leftExpr + "), " + rightExpr + ")";
                case RATIONAL :
                    return "RatDiv(C_RatConst(" + leftExpr + "), " + rightExpr + ")";
                case INTEGER :
                case REAL :
                    return "CompDiv2(" + leftExpr + ", " + rightExpr + ")";
                default :
                    cannotTransformOperation(leftTypeLocal, rightTypeLocal);
                    return "";
                }
            } else if (leftTypeLocal == Type.POLYNOMIAL) {
                switch (rightTypeLocal) {
                case COMPLEX :
                    // Division by a complex number multiplies by the constant polynomial built
                    // from its CompInv.
                    return "PolyMul(" + leftExpr + ", C_PolyConst(CompInv(" + rightExpr + ")))";
                case POLYNOMIAL :
                    return "RatNumeDenoDef(" + leftExpr + ", " + rightExpr + ")";
                case RATIONAL :
                    return "RatDiv(RatNumeDef(" + leftExpr + "), " + rightExpr + ")";
                case INTEGER :
                case REAL :
                    // Division by a number multiplies by the constant polynomial of its
                    // reciprocal.
                    return "PolyMul(" + leftExpr + ", PolyConst(1.0/" + rightExpr + "))";
                default :
                    cannotTransformOperation(leftTypeLocal, rightTypeLocal);
                    return "";
                }
            } else if (leftTypeLocal == Type.RATIONAL) {
                switch (rightTypeLocal) {
                case COMPLEX :
                    return "RatDiv(" + leftExpr + ", C_RatConst(" + rightExpr + "))";
                case POLYNOMIAL :
                    return "RatDiv(" + leftExpr + ", RatNumeDef(" + rightExpr + "))";
                case RATIONAL :
                    return "RatDiv(" + leftExpr + ", " + rightExpr + ")";
                case INTEGER :
                case REAL :
                    return "RatDiv(" + leftExpr + ", RatConst(" + rightExpr + "))";
                default :
                    cannotTransformOperation(leftTypeLocal, rightTypeLocal);
                    return "";
                }
            } else if (leftTypeLocal.isMatrix()) {
                // A matrix left operand becomes a MatLinearEQ2 call whose third argument scales
                // MatFrobNorm of the right operand by EPS, so the right text is emitted twice.
                return "MatLinearEQ2(" + leftExpr + ", " + rightExpr + ", MatFrobNorm(" + rightExpr + ")*EPS)";
            } else {
                // Any other left type gets method-style Div call text.
                return leftExpr + ".Div(" + rightExpr + ")";
            }
        }
    }
}
