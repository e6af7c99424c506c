/*
 * Base for operators with two operands. calc runs a fixed sequence: readOprands pops the right and
 * then the left operand and resolves them to values, getOprandTypes records their types, and
 * checkCompatibleType decides. Only after that is calculate's result pushed. optimize folds an
 * operation at once when both operands are final Values and otherwise leaves the operator on the
 * stack. getType derives a pair's result type from scalar and grid categories. toArray and
 * toMatrix let element-wise subclasses reuse array arithmetic.
 */
package org.obvotec.matj.parser.statement.symbol.operator.binary;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.ArrayConstantForInterpreter;
import org.obvotec.matj.parser.statement.symbol.Constant;
import org.obvotec.matj.parser.statement.symbol.MatrixConstantForInterpreter;
import org.obvotec.matj.parser.statement.symbol.PartMatrixConstant;
import org.obvotec.matj.parser.statement.symbol.SubArrayConstant;
import org.obvotec.matj.parser.statement.symbol.SubMatrixConstant;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.Value;
import org.obvotec.matj.parser.statement.symbol.Variable;
import org.obvotec.matj.parser.statement.symbol.VectorMatrixConstant;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.matj.util.Stack;
import org.obvotec.nfc.matrix.Matrix;

/**
 * いわゆる二項演算子を表す演算子です。
 * 
 */
public abstract class BinaryOperator extends Operator {

  /**
   * Operands are set by readOprands and also by isOptimizable; getOprandTypes caches their types
   * separately.
   */
  protected Symbol right;
  protected Symbol left;
  protected Type rightType;
  protected Type leftType;

  protected BinaryOperator(int priority, boolean bracketNotRequired) {
    super(priority, bracketNotRequired);
    this.right = null;
    this.left = null;
    this.rightType = Type.NONE;
    this.leftType = Type.NONE;
  }

  /**
   * {@link #getType()}で得られる被演算子の型について、演算可能か否かを判定します。 なるべくサブクラスで適切にこのメソッドをオーバライドしてください。
   * 
   * @return 演算可能な型ならtrue、それ以外はfalseを返します。
   */
  public boolean checkCompatibleType() {
    // Unless a subclass overrides this, both checks answer false, so calc never computes.
    MaTJ.logger.warning("BinaryOperator's default implement. leftValue :" + this.left + " rightValue :" + this.right);
    return checkCompatibleType(this.leftType, this.rightType);
  }

  private boolean checkCompatibleType(Type leftType, Type rightType) {
    MaTJ.logger.warning("BinaryOperator's default implement. leftType :" + leftType + " rightType :" + rightType
        + ". return false");
    return false;
  }

  protected void readOprands(Stack stack) {
    if (MaTJ.isLogging()) {
      MaTJ.logger.info("stack " + stack);
    }

    // The right operand is on top, so it is popped first. A part-matrix is unwrapped only on the
    // right, a part of an array and a Variable on either side.
    this.right = (Symbol) stack.pop();
    this.left = (Symbol) stack.pop();
    if (this.right instanceof SubMatrixConstant || this.right instanceof VectorMatrixConstant) {
      this.right = ((PartMatrixConstant) this.right).getConstant();
    }
    if (this.right instanceof SubArrayConstant) {
      this.right = ((SubArrayConstant) this.right).getConstant();
    }
    if (this.left instanceof SubArrayConstant) {
      this.left = ((SubArrayConstant) this.left).getConstant();
    }
    if (this.right instanceof Variable) {
      this.right = ((Variable) this.right).resolve();
    }
    if (this.left instanceof Variable) {
      this.left = ((Variable) this.left).resolve();
    }
  }

  /**
   * Must run after readOprands, since it reads the operands that call stored.
   */
  protected final void getOprandTypes() {
    this.rightType = this.right.getType();
    this.leftType = this.left.getType();
  }

  /**
   * 二つの被演算子の値を用いて演算を行います。 サブクラスは適切な演算に関するメソッドをオーバライドすべきです。
   * 
   * @return 結果となる{@link Symbol}を返します。
   */
  protected Symbol calculate() {
    MaTJ.logger.warning("BinaryOperator's default implement. return null. Please implemented by subclasses.");
    return null;
  }

  public void calc(Stack stack) {
    readOprands(stack);
    getOprandTypes();
    if (checkCompatibleType()) {
      if (MaTJ.isLogging()) {
        MaTJ.logger.info("Can calculate.");
      }
      stack.push(calculate());
    }
    else {
      // No result is pushed on this path, so the two popped operands leave the stack with nothing
      // in their place.
      MaTJ.logger.warning("checkCompatibleType false. Can't calculate.");
    }
  }

  public void optimize(Stack stack) {
    // With two final Values on top, calc replaces them by its result now; if either is not final
    // or is a nested Stack, the operator is pushed after them for a later run.
    if (isOptimizable(stack)) {
      calc(stack);
    }
    else {
      stack.push(this);
    }
  }

  public boolean isOptimizable(Stack stack) {
    // Peeks at the top two entries: popping and then pushing back in the same order leaves the
    // stack unchanged.
    Object rTmp = stack.pop();
    Object lTmp = stack.pop();
    stack.push(lTmp);
    stack.push(rTmp);

    // A nested Stack is a subexpression not yet reduced. Any Symbol operand beside it is still
    // recorded, and folding is refused.
    if (rTmp instanceof Stack || lTmp instanceof Stack) {
      if (!(rTmp instanceof Stack)) {
        this.right = (Symbol) rTmp;
      }
      if (!(lTmp instanceof Stack)) {
        this.left = (Symbol) lTmp;
      }
      return false;
    }

    this.right = (Symbol) rTmp;
    this.left = (Symbol) lTmp;
    // The result can be fixed now only when both operands are Values marked final.
    if (rTmp instanceof Value && lTmp instanceof Value) {
      return (((Value) rTmp).isFinal() && ((Value) lTmp).isFinal());
    }
    else {
      return false;
    }
  }

  public void cannotTransformOperation() {
    // Uses the types cached by the last getOprandTypes call.
    cannotTransformOperation(this.leftType, this.rightType);
  }

  public void cannotTransformOperation(Type leftType, Type rightType) {
    MaTJ.logger.warning("This operation can't transform.[" + leftType + " " + toString() + " " + rightType + "]");
  }

  /**
   * An operand of an element-wise operator: a part of a matrix is read out, and a matrix becomes an
   * array, whose operations work element by element. Other operands are returned as they are.
   */
  protected static Constant toArray(Symbol operand) {
    Constant constant = (Constant) operand;
    if (constant instanceof PartMatrixConstant) {
      constant = ((PartMatrixConstant) constant).getConstant();
    }
    if (constant.getType().isMatrix()) {
      return new ArrayConstantForInterpreter((Matrix<?, ?>) constant.getConstant());
    }
    return constant;
  }

  /**
   * The matrix holding the value of an array computed by an element-wise operator.
   */
  protected static Constant toMatrix(Constant array) {
    return new MatrixConstantForInterpreter((Matrix<?, ?>) array.getConstant());
  }

  @Override
  public Type getType(Expression expr) {
    // The right type is popped first. The branches below are tried in order, so a pair matching
    // several takes the first: two scalars give the larger type, and two grids of the same type
    // keep it.
    Type rightType = expr.pop().getType(expr);
    Type leftType = expr.pop().getType(expr);

    // scalar && scalar
    if (leftType.isScalar() && rightType.isScalar()) {
      return rightType.getLargeType(leftType);
    }

    // grid && grid of the same type
    else if (leftType.isGrid() && rightType.isGrid() && leftType == rightType) {
      return leftType;
    }

    else if (leftType == Type.MATRIX || (rightType.isMatrix() && !leftType.isScalar())) {
      // A MATRIX on the left, or a matrix type on the right with a non-scalar left, yields the
      // left type.
      return leftType;
    }

    // scalar && grid
    else if (leftType.isScalar() && rightType.isGrid()) {
      return rightType;
    }

    else if (leftType.isGrid() && rightType.isScalar()) {
      return leftType;
    }

    else if (leftType == rightType) {
      return leftType;
    }

    // No rule matched the pair, so getType throws rather than choose a type.
    throw new IllegalArgumentException("Illegal type");
  }

}
