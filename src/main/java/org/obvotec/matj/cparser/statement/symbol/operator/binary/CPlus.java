/*
 * Turns an addition node into C source text. getExpression pops a clone of the expression to find
 * the right and then the left operand type, and then pops the operand text from expr in the same
 * order. Two INTEGER or REAL operands become a + b, with (double) on the INTEGER side only when
 * INTEGER and REAL are mixed, and parentheses chosen from the parent's priority and the lookahead
 * flag. Other type pairs become calls selected by the left type and then the right type, such as
 * CompAdd, PolyAdd, RatAdd or MatAdd. A pair with no matching branch is passed to
 * cannotTransformOperation and returns an empty string.
 */
package org.obvotec.matj.cparser.statement.symbol.operator.binary;

import java.util.EnumSet;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.matj.parser.statement.symbol.operator.binary.Plus;

/**
 * C言語の式に変換する足し算です。
 */
public class CPlus extends Plus {

  /**
   * @param bracketNotRequired 不要なカッコを省略する場合はtrue
   */
  public CPlus(boolean bracketNotRequired) {
    super(bracketNotRequired);
  }

  /**
   * {@inheritDoc}
   * 
   * <ul>
   * <li>オペランドが両方ともINTEGER,REALの場合通常の足し算に変換</li>
   * <li>オペランドのいずれかがINTEGERの場合DOUBLEに変換</li>
   * </ul>
   * 
   * @see org.obvotec.matj.parser.statement.symbol.operator.Operator#getExpression(org.obvotec.matj.parser.statement.Expression, org.obvotec.matj.parser.statement.symbol.operator.Operator, boolean)
   */
  @Override
  public String getExpression(Expression expr, Operator parent, boolean lookahead) {
    // Operand types are read by popping this clone, while the operand text itself is popped from
    // expr further down.
    Expression exprTemp = (Expression)expr.clone();
    Type rightType = exprTemp.pop().getType(exprTemp);
    Type leftType = exprTemp.pop().getType(exprTemp);
    String rightExpr, leftExpr;
    final EnumSet<Type> set = EnumSet.of(Type.INTEGER, Type.REAL);
    if(set.contains(rightType) && set.contains(leftType)) {
      // Right is rendered with lookahead true and left with false. An equal-priority right child
      // therefore stays bracketed, as in a + (b + c), while an equal-priority left child gives a +
      // b + c.
      rightExpr = expr.pop().getExpression(expr, this, true);
      leftExpr = expr.pop().getExpression(expr, this, false);
      // INTEGERとREALが混在する場合のみINTEGER側をdoubleにキャスト
      if((rightType != Type.REAL || leftType != Type.REAL) && (rightType != Type.INTEGER || leftType != Type.INTEGER)) {
        // For example, a REAL x on the left and an INTEGER n on the right give x + (double)n.
        if(rightType == Type.INTEGER) {
          rightExpr = "(double)" + rightExpr;
        }
        if(leftType == Type.INTEGER) {
          leftExpr = "(double)" + leftExpr;
        }
      }
      // With a parent that omits unneeded brackets, the sum is always returned inside parentheses.
      if(parent.isBracketNotRequired()) {
        return "(" + leftExpr + " + " + rightExpr + ")";
      } else {
        if(lookahead) {
          // A parent of equal priority brackets the sum when lookahead is true and leaves it bare
          // when lookahead is false.
          if(parent.getPriority() < this.getPriority()) {
            return leftExpr + " + " + rightExpr;
          } else {
            return "(" + leftExpr + " + " + rightExpr + ")";
          }
        } else {
          if(parent.getPriority() <= this.getPriority()) {
            return leftExpr + " + " + rightExpr;
          } else {
            return "(" + leftExpr + " + " + rightExpr + ")";
          }
        }
      }
    } else {
      // Both operands use lookahead true. Because this branch means at least one type is outside
      // INTEGER and REAL, only one side can be INTEGER and one cast suffices. For example, INTEGER
      // n plus RATIONAL r gives RatAdd(RatConst((double)n), r).
      rightExpr = expr.pop().getExpression(expr, this, true);
      leftExpr = expr.pop().getExpression(expr, this, true);
      if(rightType == Type.INTEGER) {
        rightExpr = "(double)" + rightExpr;
      } else if(leftType == Type.INTEGER) {
        leftExpr = "(double)" + leftExpr;
      }
      // 関数呼び出しにより演算
      if(set.contains(leftType)) {
        switch(rightType){
          case COMPLEX:
            return "CompAdd1(" + leftExpr + ", " + rightExpr + ")";
          case POLYNOMIAL:
            // The left scalar is lifted with PolyConst or RatConst so that the polynomial or
            // rational routine gets matching arguments.
            return "PolyAdd(PolyConst(" + leftExpr + "), " + rightExpr + ")";
          case RATIONAL:
            return "RatAdd(RatConst(" + leftExpr + "), " + rightExpr + ")";
          default:
            // A scalar plus an unlisted type, such as a matrix, ends here; if
            // cannotTransformOperation returns, the result is an empty string.
            this.cannotTransformOperation(leftType, rightType);
            return "";
        }
      } else if(leftType == Type.COMPLEX) {
        switch(rightType){
          case COMPLEX:
            return "CompAdd(" + leftExpr + ", " + rightExpr + ")";
          case POLYNOMIAL:
            return "PolyAdd(C_PolyConst(" + leftExpr + "), " + rightExpr + ")";
          case RATIONAL:
            return "RatAdd(C_RatConst(" + leftExpr + "), " + rightExpr + ")";
          case INTEGER:
          case REAL:
            return "CompAdd2(" + leftExpr + ", " + rightExpr + ")";
          default:
            this.cannotTransformOperation(leftType, rightType);
            return "";
        }
      } else if(leftType == Type.POLYNOMIAL) {
        switch(rightType){
          case COMPLEX:
            return "PolyAdd(" + leftExpr + ", C_PolyConst(" + rightExpr + "))";
          case POLYNOMIAL:
            return "PolyAdd(" + leftExpr + ", " + rightExpr + ")";
          case RATIONAL:
            // RatNumeDef converts the polynomial, so a polynomial and a rational are added with
            // RatAdd on either side.
            return "RatAdd(RatNumeDef(" + leftExpr + "), " + rightExpr + ")";
          case INTEGER:
            // INTEGER and REAL give the same PolyAdd form; for an INTEGER, the text already
            // carries the (double) cast added above.
            return "PolyAdd(" + leftExpr + ", PolyConst(" + rightExpr + "))";
          case REAL:
            return "PolyAdd(" + leftExpr + ", PolyConst(" + rightExpr + "))";
          default:
            this.cannotTransformOperation(leftType, rightType);
            return "";
        }
      } else if(leftType == Type.RATIONAL) {
        switch(rightType){
          case COMPLEX:
            return "RatAdd(" + leftExpr + ", C_RatConst(" + rightExpr + "))";
          case POLYNOMIAL:
            return "RatAdd(" + leftExpr + ", RatNumeDef(" + rightExpr + "))";
          case RATIONAL:
            return "RatAdd(" + leftExpr + ", " + rightExpr + ")";
          case INTEGER:
          case REAL:
            return "RatAdd(" + leftExpr + ", RatConst(" + rightExpr + "))";
          default:
            this.cannotTransformOperation(leftType, rightType);
            return "";
        }
      } else if(leftType.isMatrix()) {
        // A matrix on the left always gives MatAdd, whatever the right type. Every other left type
        // not handled above becomes a method call, such as a.Add(b).
        return "MatAdd(" + leftExpr + ", " + rightExpr + ")";
      } else {
        return leftExpr + ".Add(" + rightExpr + ")";
      }
    }
  }
}
