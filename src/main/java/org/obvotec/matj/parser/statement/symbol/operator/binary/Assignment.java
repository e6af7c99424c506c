/*
 * Assigns a value to a variable or to a part of a matrix, array or list. readOprands pops the
 * value and its target, evaluates only the value side, and converts matrix and array values to the
 * kind the target holds. calculate then writes into the target. The static check accepts pairs of
 * number types, pairs of matrix or array types, or identical types.
 */
package org.obvotec.matj.parser.statement.symbol.operator.binary;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.ArrayConstantForInterpreter;
import org.obvotec.matj.parser.statement.symbol.BlockMatrixConstant;
import org.obvotec.matj.parser.statement.symbol.Constant;
import org.obvotec.matj.parser.statement.symbol.ListConstant;
import org.obvotec.matj.parser.statement.symbol.MatrixArrayConstant;
import org.obvotec.matj.parser.statement.symbol.MatrixConstantForInterpreter;
import org.obvotec.matj.parser.statement.symbol.PartMatrixConstant;
import org.obvotec.matj.parser.statement.symbol.SubArrayConstant;
import org.obvotec.matj.parser.statement.symbol.SubMatrixConstant;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.Variable;
import org.obvotec.matj.parser.statement.symbol.VectorMatrixConstant;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.matj.util.Stack;

/**
 * 代入演算子をあらわす演算子です。
 * 
 */
public class Assignment extends BinaryOperator {

  public Assignment() {
    // Assignment has the lowest operator priority, 0, and its bracket flag is false.
    super(Operator.PRIORITY_ASSIGNMENT, false);
  }

  /**
   * スタックに積まれた型が、この演算子で演算可能なのかを判定します。
   * 
   * @param expr
   * @return 演算可能な型ならtrue、それ以外はfalseを返します。
   */
  public static boolean checkCompatibleType(Expression expr) {
    // Works on a clone, so the caller's expression keeps both operands; the value is on top and is
    // popped first.
    Expression exprTemp = (Expression) expr.clone();
    Type valType = exprTemp.pop().getType(exprTemp);
    Type varType = exprTemp.pop().getType(exprTemp);
    return checkCompatibleType(varType, valType);
  }

  /**
   * The test is symmetric, so swapping the two types never changes the result: INTEGER with REAL
   * passes, a matrix type with ARRAY passes, and BOOLEAN with INTEGER fails.
   */
  private static boolean checkCompatibleType(Type valType, Type varType) {
    if (varType == Type.INTEGER || varType == Type.REAL) {
      return (valType == Type.INTEGER || valType == Type.REAL);
    }
    else if (varType.isMatrix() || varType == Type.ARRAY) {
      return (valType.isMatrix() || valType == Type.ARRAY);
    }
    else {
      return (valType == varType);
    }
  }

  @Override
  public boolean checkCompatibleType() {
    if (MaTJ.isLogging()) {
      MaTJ.logger.info("Assignment#public boolean checkCompatibleType()");
    }
    return checkCompatibleType(this.leftType, this.rightType);
  }

  @Override
  protected void readOprands(Stack stack) {
    if (MaTJ.isLogging()) {
      MaTJ.logger.info("Assignment#readOprands");
    }

    this.right = (Symbol) stack.pop();
    // Only the right side is evaluated here; the left stays a Variable or a part so that calculate
    // can assign into it.
    this.left = (Symbol) stack.pop();
    // The else-if chain unwraps at most one layer, tested in this order.
    if (this.right instanceof SubMatrixConstant) {
      this.right = ((SubMatrixConstant) this.right).getConstant();
    }
    else if (this.right instanceof VectorMatrixConstant) {
      this.right = ((VectorMatrixConstant) this.right).getConstant();
    }
    else if (this.right instanceof BlockMatrixConstant) {
      this.right = ((PartMatrixConstant) this.right).getConstant();
    }
    else if (this.right instanceof SubArrayConstant) {
      this.right = ((SubArrayConstant) this.right).getConstant();
    }
    else if (this.right instanceof Variable) {
      this.right = ((Variable) this.right).resolve();
    }
    // A value assigned to an array becomes an array, and an array assigned to a matrix a matrix;
    // every other matrix-typed value is rewrapped as a MatrixConstantForInterpreter.
    if (this.left.getType() == Type.ARRAY && (this.right.getType().isMatrix() || this.right.getType() == Type.ARRAY)) {
      // The cast requires the value to be a MatrixArrayConstant; the matrix it holds seeds the new
      // array.
      this.right = new ArrayConstantForInterpreter(((MatrixArrayConstant) this.right).getConstant());
    }
    else if (this.right.getType().isMatrix() || this.left.getType().isMatrix() && this.right.getType() == Type.ARRAY) {
      this.right = new MatrixConstantForInterpreter(((MatrixArrayConstant) this.right).getConstant());
    }
  }

  @Override
  public Symbol calculate() {
    // A part target is written in place and the assigned value is returned, whereas a plain
    // variable target returns the Variable itself.
    if (this.left instanceof SubMatrixConstant) {
      ((SubMatrixConstant) this.left).assign((Constant) this.right);
      return this.right;
    }
    else if (this.left instanceof ListConstant) {
      ((ListConstant) this.left).assign((Constant) this.right);
      return this.right;
    }
    else if (this.left instanceof VectorMatrixConstant) {
      ((VectorMatrixConstant) this.left).assign((Constant) this.right);
      return this.right;
    }
    else if (this.left instanceof BlockMatrixConstant) {
      ((PartMatrixConstant) this.left).assign((Constant) this.right);
      return this.right;
    }
    else if (this.left instanceof SubArrayConstant) {
      ((SubArrayConstant) this.left).assign((Constant) this.right);
      return this.right;
    }
    // Any left side not matched above is taken to be a Variable.
    if (MaTJ.isLogging()) {
      MaTJ.logger.info("Assignment#calculate. " + ((Variable) this.left).getName() + "=" + this.right);
    }
    ((Variable) this.left).assign((Constant) this.right);
    return this.left;
  }

  @Override
  public String toString() {
    return "=";
  }

  @Override
  public String getExpression(Expression stack, Operator parent, boolean lookahead) {
    return null;
  }
}
