/*
 * Turns a subtraction node into C source text. getExpression first reads both operand types by
 * popping a clone of the expression, then pops the operands themselves from expr, right first and
 * then left. Two scalar operands become an infix a - b: in a mix of INTEGER and REAL the INTEGER
 * side gets (double), and parentheses are added as the parent operator's priority requires. Every
 * other pair becomes a call such as CompSub, PolySub, RatSub or MatSub, chosen first by the left
 * type and then by the right. A pair with no matching branch goes to cannotTransformOperation and
 * yields an empty string.
 */
package org.obvotec.matj.cparser.statement.symbol.operator.binary;

import java.util.EnumSet;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.matj.parser.statement.symbol.operator.binary.Minus;

/**
 * C言語の式に変換する引き算です。
 */
public class CMinus extends Minus {

  /**
   * @param bracketNotRequired 不要なカッコを省略する場合はtrue
   */
  public CMinus(boolean bracketNotRequired) {
    super(bracketNotRequired);
  }

  /**
   * {@inheritDoc}
   * 
   * <ul>
   * <li>オペランドが両方ともINTEGER,REALの場合通常のマイナスに変換</li>
   * <li>オペランドのいずれかがINTEGERの場合DOUBLEに変換</li>
   * </ul>
   * 
   * @see org.obvotec.matj.parser.statement.symbol.operator.Operator#getExpression(org.obvotec.matj.parser.statement.Expression,
   *      org.obvotec.matj.parser.statement.symbol.operator.Operator, boolean)
   */
  @Override
  public String getExpression(Expression expr, Operator parent, boolean lookahead) {
    // Types come from the clone, while the operand text is popped later from expr in the same
    // order: the right operand first, because it is on top, then the left.
    Expression exprTemp = (Expression) expr.clone();
    Type rightType = exprTemp.pop().getType(exprTemp);
    Type leftType = exprTemp.pop().getType(exprTemp);
    String rightExpr, leftExpr;
    final EnumSet<Type> set = EnumSet.of(Type.INTEGER, Type.REAL);
    if (set.contains(rightType) && set.contains(leftType)) {
      // The right operand is rendered with lookahead true and the left with false. In the priority
      // checks below, true drops parentheses only when this priority is strictly above the
      // parent's. So an equal-priority right child keeps them, as in a - (b - c), while a left
      // child gives a - b - c.
      rightExpr = expr.pop().getExpression(expr, this, true);
      leftExpr = expr.pop().getExpression(expr, this, false);
      // INTEGERとREALが混在する場合のみINTEGER側をdoubleにキャスト
      if ((rightType != Type.REAL || leftType != Type.REAL) && (rightType != Type.INTEGER || leftType != Type.INTEGER)) {
        // For example, a left INTEGER i and a right REAL x give (double)i - x.
        if (rightType == Type.INTEGER) {
          rightExpr = "(double)" + rightExpr;
        }
        if (leftType == Type.INTEGER) {
          leftExpr = "(double)" + leftExpr;
        }
      }
      // When the parent is set to omit unneeded brackets, this branch wraps the whole difference
      // in parentheses whatever the priorities.
      if (parent.isBracketNotRequired()) {
        return "(" + leftExpr + " - " + rightExpr + ")";
      } else {
        if (lookahead) {
          if (parent.getPriority() < this.getPriority()) {
            return leftExpr + " - " + rightExpr;
          } else {
            return "(" + leftExpr + " - " + rightExpr + ")";
          }
        } else {
          if (parent.getPriority() <= this.getPriority()) {
            return leftExpr + " - " + rightExpr;
          } else {
            return "(" + leftExpr + " - " + rightExpr + ")";
          }
        }
      }
    } else {
      // At most one operand can be INTEGER in this branch, because the other lies outside INTEGER
      // and REAL, so the else-if still casts every INTEGER operand. For example, INTEGER n minus
      // COMPLEX z gives CompSub1((double)n, z).
      rightExpr = expr.pop().getExpression(expr, this, true);
      leftExpr = expr.pop().getExpression(expr, this, true);
      if (rightType == Type.INTEGER) {
        rightExpr = "(double)" + rightExpr;
      } else if (leftType == Type.INTEGER) {
        leftExpr = "(double)" + leftExpr;
      }
      // 関数呼び出しにより演算
      if (set.contains(leftType)) {
        switch (rightType) {
        case COMPLEX:
          return "CompSub1(" + leftExpr + ", " + rightExpr + ")";
        case POLYNOMIAL:
          // A scalar on the left is lifted with PolyConst or RatConst so that both arguments of
          // PolySub or RatSub share one type.
          return "PolySub(PolyConst(" + leftExpr + "), " + rightExpr + ")";
        case RATIONAL:
          return "RatSub(RatConst(" + leftExpr + "), " + rightExpr + ")";
        default:
          // A scalar minus any type not listed, such as a matrix, ends here; if
          // cannotTransformOperation returns, the result is an empty string.
          this.cannotTransformOperation(leftType, rightType);
          return "";
        }
      } else if (leftType == Type.COMPLEX) {
        switch (rightType) {
        case COMPLEX:
          return "CompSub(" + leftExpr + ", " + rightExpr + ")";
        case POLYNOMIAL:
          return "PolySub(C_PolyConst(" + leftExpr + "), " + rightExpr + ")";
        case RATIONAL:
          return "RatSub(C_RatConst(" + leftExpr + "), " + rightExpr + ")";
        case INTEGER:
        case REAL:
          return "CompSub2(" + leftExpr + ", " + rightExpr + ")";
        default:
          this.cannotTransformOperation(leftType, rightType);
          return "";
        }
      } else if (leftType == Type.POLYNOMIAL) {
        switch (rightType) {
        case COMPLEX:
          return "PolySub(" + leftExpr + ", C_PolyConst(" + rightExpr + "))";
        case POLYNOMIAL:
          return "PolySub(" + leftExpr + ", " + rightExpr + ")";
        case RATIONAL:
          // A polynomial meeting a rational is converted with RatNumeDef, so a mixed polynomial
          // and rational pair always goes through RatSub, on either side.
          return "RatSub(RatNumeDef(" + leftExpr + "), " + rightExpr + ")";
        case INTEGER:
        case REAL:
          return "PolySub(" + leftExpr + ", PolyConst(" + rightExpr + "))";
        default:
          this.cannotTransformOperation(leftType, rightType);
          return "";
        }
      } else if (leftType == Type.RATIONAL) {
        switch (rightType) {
        case COMPLEX:
          return "RatSub(" + leftExpr + ", C_RatConst(" + rightExpr + "))";
        case POLYNOMIAL:
          return "RatSub(" + leftExpr + ", RatNumeDef(" + rightExpr + "))";
        case RATIONAL:
          return "RatSub(" + leftExpr + ", " + rightExpr + ")";
        case INTEGER:
        case REAL:
          return "RatSub(" + leftExpr + ", RatConst(" + rightExpr + "))";
        default:
          this.cannotTransformOperation(leftType, rightType);
          return "";
        }
      } else if (leftType.isMatrix()) {
        // Only the left type decides this: a matrix on the left goes to MatSub whatever the right
        // type, and any other left type is written as a method call, as in a.Sub(b).
        return "MatSub(" + leftExpr + ", " + rightExpr + ")";
      } else {
        return leftExpr + ".Sub(" + rightExpr + ")";
      }
    }
  }
}
