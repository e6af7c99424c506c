/*
 * Defines the base of every operator symbol: a priority, a bracket flag, and the stack protocol
 * that subclasses follow. calc consumes operands from an evaluation stack and pushes a result. By
 * default optimize just pushes the operator back, leaving it for a later run. getType walks an
 * Expression by popping operand types. NULL is an operator that does nothing, used where no
 * operation applies.
 */
package org.obvotec.matj.parser.statement.symbol.operator;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.util.Stack;

/**
 * 演算をあらわす記号です。
 * 
 */
public abstract class Operator extends Symbol {
  /**
   * Priorities range from PRIORITY_NULL (-1) up to PRIORITY_FUNCTION (12); constants with the same
   * value, such as PLUS and MINUS, share a level.
   */
  public static final int PRIORITY_NULL = -1;
  public static final int PRIORITY_ASSIGNMENT = 0;
  public static final int PRIORITY_CONDITIONALOR = 1;
  public static final int PRIORITY_CONDITIONALAND = 2;
  public static final int PRIORITY_EQUAL = 3;
  public static final int PRIORITY_NOTEQUAL = 3;
  public static final int PRIORITY_LESSTHAN = 4;
  public static final int PRIORITY_LESSTHANOREQUAL = 4;
  public static final int PRIORITY_GREATERTHAN = 4;
  public static final int PRIORITY_GREATERTHANOREQUAL = 4;
  public static final int PRIORITY_PLUS = 5;
  public static final int PRIORITY_MINUS = 5;
  public static final int PRIORITY_MULTIPLY = 6;
  public static final int PRIORITY_DIVIDE = 6;
  public static final int PRIORITY_LEFTDIVIDE = 6;
  public static final int PRIORITY_POWER = 7;
  public static final int PRIORITY_INVERSE = 8;
  public static final int PRIORITY_TRANSPOSE = 9;
  public static final int PRIORITY_CONJUGATETRANSPOSE = 9;
  public static final int PRIORITY_UNARYMINUS = 10;
  public static final int PRIORITY_PREINCREMENT = 10;
  public static final int PRIORITY_PREDECREMENT = 10;
  public static final int PRIORITY_NOT = 10;
  public static final int PRIORITY_POSTINCREMENT = 11;
  public static final int PRIORITY_POSTDECREMENT = 11;
  public static final int PRIORITY_FUNCTION = 12;

  /**
   * 演算、変換等の対象がない場合に{@link org.obvotec.matj.parser.statement.symbol.operator.Operator}型の変数がもつ null 値です。
   */
  public static final Operator NULL = new Operator(PRIORITY_NULL, true) {

    @Override
    public String getExpression(Expression expression, Operator parent, boolean lookahead) {
      return null;
    }

    @Override
    public void calc(Stack stack) {
      // 何もしない。
    }

    // Unlike the default, NULL does not push itself, so it drops out of an optimized stack.
    @Override
    public void optimize(Stack stack) {
      // 何もしない。
    }
  };

  private int priority;
  private boolean bracketNotRequired;

  protected Operator(int priority, boolean bracketNotRequired) {
    // Operators carry no value type of their own; their result type comes from
    // getType(Expression).
    super(Type.NONE);
    setPriority(priority);
    setBracketNotRequired(bracketNotRequired);
  }

  @Override
  public Type getType(Expression expr) {
    // The right operand sits on top of the expression, so it is popped first; each getType call
    // also pops that operand's own subexpression.
    Type rightType = expr.pop().getType(expr);
    Type leftType = expr.pop().getType(expr);
    return rightType.getLargeType(leftType);
  }

  protected void setPriority(int priority) {
    this.priority = priority;
  }

  /**
   * この演算子の優先順位を取得します。
   * 
   * @return この演算子の優先順位を返します。
   */
  public int getPriority() {
    return this.priority;
  }

  private void setBracketNotRequired(boolean bracketNotRequired) {
    this.bracketNotRequired = bracketNotRequired;
  }

  /**
   * この演算子について、かっこが必要か否かを返します。
   * 
   * @return かっこが必要なければをtrue、かっこが必要であればfalseを返します。
   */
  public boolean isBracketNotRequired() {
    return this.bracketNotRequired;
  }

  /**
   * 演算、変換等を実行します。
   * 
   * @param stack
   */
  public abstract void calc(Stack stack);

  /**
   * 最適化を行います。
   * 
   * @param stack
   */
  public void optimize(Stack stack) {
    // The default keeps the operator on the stack unevaluated, after whatever operands were pushed
    // before it.
    stack.push(this);
  }

  /**
   * スタックに積まれた型が、この演算子で演算可能なのかを判定します。
   * 
   * @param expr
   * @return 演算可能な型ならtrue、それ以外はfalseを返します。
   */
  public static boolean checkCompatibleType(Expression expr) {
    // Subclasses declare their own static checkCompatibleType(Expression). Because it is static,
    // the class named at the call fixes which version runs, and this one always answers false.
    MaTJ.logger.warning("Operator's default implement. " + expr);
    return false;
  }

  /**
   * この演算子については型変換操作が不可能であることを通知します。
   */
  public void cannotTransformOperation() {
    MaTJ.logger.warning("This operation can't transform.");
  }
}
