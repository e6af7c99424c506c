/*
 * Base class for one-operand operators. calc pops the operand, unwrapping a sub-array and
 * resolving a variable, and records the operand's type. It then asks the subclass whether that
 * type is accepted, and either pushes the result of calculate or throws. Subclasses override
 * checkCompatibleType and calculate and may override readOprand. The oprand and oprandType fields
 * carry state from one step to the next.
 */
package org.obvotec.matj.parser.statement.symbol.operator.monadic;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.SubArrayConstant;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.Variable;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;
import org.obvotec.matj.util.Stack;

/**
 * 単項演算子を表すクラスです。
 */
public abstract class MonadicOperator extends Operator {

  /** オペラント */
  protected Symbol oprand = null;

  /** オペラントの型 */
  protected Type oprandType = Type.NONE;

  /**
   * {@link MonadicOperator}を構築します。
   * 
   * @param priority 演算子の優先順位
   * @param bracketNotRequired 括弧を必要とするかどうか
   */
  protected MonadicOperator(int priority, boolean bracketNotRequired) {
    super(priority, bracketNotRequired);
  }


  /**
   * オペラントの型が演算可能か判定します。
   * 
   * @return 演算可能ならばtrue（既定の実装は常にfalse）
   */
  public boolean checkCompatibleType() {
    // Logs a warning on every call, even when logging is off. It then returns false, so calc
    // throws for any subclass that keeps this default.
    MaTJ.logger.warning("MonadicOperator's default implement. oprandValue :" + oprand);

    return checkCompatibleType(oprandType);
  }

  private boolean checkCompatibleType(Type opType) {
    MaTJ.logger.warning("MonadicOperator's default implement. oprandType :" + opType
        + ". return false");
    return false;
  }

  /**
   * スタックからオペラントを読み込み、変数ならばその値を解決します。
   * 
   * @param stack スタック
   */
  protected void readOprand(Stack stack) {

    this.oprand = (Symbol) stack.pop();
    // The sub-array is unwrapped first. If getConstant returns a Variable, the next step resolves
    // it too.
    if (this.oprand instanceof SubArrayConstant) {
      this.oprand = ((SubArrayConstant) this.oprand).getConstant();
    }
    if (this.oprand instanceof Variable) {
      this.oprand = ((Variable) (this.oprand)).resolve();
    }
  }

  protected final void getOprandType() {
    // Uses the operand's own no-argument getType, not the Expression form used in the static
    // checks.
    this.oprandType = oprand.getType();
  }

  /**
   * 演算を行います。
   * 
   * @return 演算結果（既定の実装はnull）
   */
  protected Symbol calculate() {
    MaTJ.logger.warning("MonadicOperator's default implement. return null. "
        + "Please implemented by subclasses.");

    return null;
  }

  @Override
  public final void calc(Stack stack) {
    // Order matters: read, then type, then check. An operand the operator does not take is an
    // error, as it is when the program is translated.
    readOprand(stack);
    getOprandType();
    if (checkCompatibleType()) {
      if (MaTJ.isLogging()) {
        MaTJ.logger.info("Can calculate.");
      }
      stack.push(calculate());
    }
    else {
      // The operand has already been popped from the stack when this is thrown.
      throw new IllegalArgumentException("type mismatch: " + this + " " + this.oprandType);
    }
  }

  @Override
  public Type getType(final Expression expr) {
    // The result type is the operand's type. Passing the rest of expr lets the operand consume its
    // own operands.
    Symbol localSymbol = expr.pop();
    return localSymbol.getType(expr);
  }

}
