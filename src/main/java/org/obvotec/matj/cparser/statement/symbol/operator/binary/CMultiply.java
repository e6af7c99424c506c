/*
 * Turns a multiplication node into C source text. getExpression pops a clone of the expression to
 * learn the right and then the left operand type, and then pops the real operands from expr in the
 * same order. When both types are INTEGER or REAL it writes a * b, casting the INTEGER side to
 * double only when the two types differ, and brackets the product according to the parent's
 * priority. Other pairs map to a library call picked by the left type and then the right type,
 * such as CompMul, PolyMul, RatMul or MatMul. A pair with no matching branch is reported through
 * cannotTransformOperation and gives an empty string.
 */
package org.obvotec.matj.cparser.statement.symbol.operator.binary;

import java.util.EnumSet;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.matj.parser.statement.symbol.operator.binary.Multiply;

/**
 * C言語の式に変換する掛け算です。
 */
public class CMultiply extends Multiply {

  /**
   * 新しい掛け算を生成します。
   */
  public CMultiply() {
    // The no-argument form passes false, so unneeded brackets are not omitted.
    this(false);
  }

  /**
   * 新しい掛け算を生成します。
   * 
   * @param bracketNotRequired 不要なカッコを省略する場合はtrue
   */
  public CMultiply(boolean bracketNotRequired) {
    super(bracketNotRequired);
  }

  /**
   * {@inheritDoc}
   * 
   * <ul>
   * <li>オペランドが両方ともINTEGER,REALの場合通常の掛け算に変換</li>
   * <li>オペランドのいずれかがINTEGERの場合DOUBLEに変換</li>
   * </ul>
   * 
   * @see org.obvotec.matj.parser.statement.symbol.operator.Operator#getExpression(org.obvotec.matj.parser.statement.Expression, org.obvotec.matj.parser.statement.symbol.operator.Operator, boolean)
   */
  @Override
  public String getExpression(Expression expr, Operator parent, boolean lookahead) {
    // The types are popped from the clone, so expr still supplies both operands for the text pops
    // below.
    Expression exprTemp = (Expression)expr.clone();
    Type rightType = exprTemp.pop().getType(exprTemp);
    Type leftType = exprTemp.pop().getType(exprTemp);
    String rightExpr, leftExpr;
    final EnumSet<Type> set = EnumSet.of(Type.INTEGER, Type.REAL);
    if(set.contains(rightType) && set.contains(leftType)) {
      // The right operand gets lookahead true and the left gets false. A right child of equal
      // priority is therefore bracketed, as in a * (b * c), while an equal-priority left child is
      // written without brackets, as a * b * c.
      rightExpr = expr.pop().getExpression(expr, this, true);
      leftExpr = expr.pop().getExpression(expr, this, false);
      // INTEGERとREALが混在する場合のみINTEGER側をdoubleにキャスト
      if((rightType != Type.REAL || leftType != Type.REAL) && (rightType != Type.INTEGER || leftType != Type.INTEGER)) {
        // For example, an INTEGER n and a REAL x give n as (double)n, producing (double)n * x; two
        // INTEGER operands keep integer multiplication.
        if(rightType == Type.INTEGER) {
          rightExpr = "(double)" + rightExpr;
        }
        if(leftType == Type.INTEGER) {
          leftExpr = "(double)" + leftExpr;
        }
      }
      // A parent that omits unneeded brackets still receives the product wrapped in parentheses,
      // whatever the priorities.
      if(parent.isBracketNotRequired()) {
        return "(" + leftExpr + " * " + rightExpr + ")";
      } else {
        if(lookahead) {
          // With lookahead true, an equal-priority parent gets a bracketed product; with false,
          // the same parent gets it bare.
          if(parent.getPriority() < this.getPriority()) {
            return leftExpr + " * " + rightExpr;
          } else {
            return "(" + leftExpr + " * " + rightExpr + ")";
          }
        } else {
          if(parent.getPriority() <= this.getPriority()) {
            return leftExpr + " * " + rightExpr;
          } else {
            return "(" + leftExpr + " * " + rightExpr + ")";
          }
        }
      }
    } else {
      // Both operands are rendered with lookahead true here. Only one of them can be INTEGER in
      // this branch, so at most one cast is applied. For example, REAL x times COMPLEX z casts
      // nothing and gives CompMul1(x, z).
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
            return "CompMul1(" + leftExpr + ", " + rightExpr + ")";
          case POLYNOMIAL:
            // PolyConst lifts the scalar into a polynomial and RatConst lifts it into a rational,
            // so PolyMul and RatMul receive operands of matching kind.
            return "PolyMul(PolyConst(" + leftExpr + "), " + rightExpr + ")";
          case RATIONAL:
            return "RatMul(RatConst(" + leftExpr + "), " + rightExpr + ")";
          default:
            // A scalar times an unlisted type, such as a matrix, lands here; if
            // cannotTransformOperation returns, the caller receives an empty string.
            this.cannotTransformOperation(leftType, rightType);
            return "";
        }
      } else if(leftType == Type.COMPLEX) {
        switch(rightType){
          case COMPLEX:
            return "CompMul(" + leftExpr + ", " + rightExpr + ")";
          case POLYNOMIAL:
            return "PolyMul(C_PolyConst(" + leftExpr + "), " + rightExpr + ")";
          case RATIONAL:
            return "RatMul(C_RatConst(" + leftExpr + "), " + rightExpr + ")";
          case INTEGER:
          case REAL:
            // The complex value stays first here; a scalar on the left uses CompMul1 instead.
            return "CompMul2(" + leftExpr + ", " + rightExpr + ")";
          default:
            this.cannotTransformOperation(leftType, rightType);
            return "";
        }
      } else if(leftType == Type.POLYNOMIAL) {
        switch(rightType){
          case COMPLEX:
            return "PolyMul(" + leftExpr + ", C_PolyConst(" + rightExpr + "))";
          case POLYNOMIAL:
            return "PolyMul(" + leftExpr + ", " + rightExpr + ")";
          case RATIONAL:
            // RatNumeDef turns the polynomial into a rational, so a polynomial with a rational is
            // multiplied by RatMul whichever side it is on.
            return "RatMul(RatNumeDef(" + leftExpr + "), " + rightExpr + ")";
          case INTEGER:
          case REAL:
            return "PolyMul(" + leftExpr + ", PolyConst(" + rightExpr + "))";
          default:
            this.cannotTransformOperation(leftType, rightType);
            return "";
        }
      } else if(leftType == Type.RATIONAL) {
        switch(rightType){
          case COMPLEX:
            return "RatMul(" + leftExpr + ", C_RatConst(" + rightExpr + "))";
          case POLYNOMIAL:
            return "RatMul(" + leftExpr + ", RatNumeDef(" + rightExpr + "))";
          case RATIONAL:
            return "RatMul(" + leftExpr + ", " + rightExpr + ")";
          case INTEGER:
          case REAL:
            return "RatMul(" + leftExpr + ", RatConst(" + rightExpr + "))";
          default:
            this.cannotTransformOperation(leftType, rightType);
            return "";
        }
      } else if(leftType.isMatrix()) {
        // A matrix on the left always gives MatMul, whatever the right type. Any remaining left
        // type is written as a method call, such as a.Mul(b).
        return "MatMul(" + leftExpr + ", " + rightExpr + ")";
      } else {
        return leftExpr + ".Mul(" + rightExpr + ")";
      }
    }
  }
}
