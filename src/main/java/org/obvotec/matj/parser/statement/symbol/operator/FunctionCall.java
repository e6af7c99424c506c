/*
 * Evaluates a function call from an expression's operand stack. The top argumentSize entries are
 * taken as arguments, the function runs, and its result, if any, replaces them. getType consumes
 * the same number of argument subexpressions and reports the declared return type. Around each
 * run, calc records and later restores the variable table and local scope of every Value still
 * waiting below the arguments. setFunction lets a subclass swap the Function that gets called.
 */
package org.obvotec.matj.parser.statement.symbol.operator;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.ChildScope;
import org.obvotec.matj.parser.Function;
import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Constant;
import org.obvotec.matj.parser.statement.symbol.SubArrayConstant;
import org.obvotec.matj.parser.statement.symbol.SubMatrixConstant;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.Value;
import org.obvotec.matj.parser.statement.symbol.Variable;
import org.obvotec.matj.util.Stack;

/**
 * 関数呼び出しをあらわす演算子です。
 * 
 */
public class FunctionCall extends Operator {
  protected Function function;
  private int argumentSize;

  public FunctionCall(Function function, int argumentSize) {
    // Function calls take the highest priority, PRIORITY_FUNCTION (12).
    super(Operator.PRIORITY_FUNCTION, true);
    this.function = function;
    this.argumentSize = argumentSize;
  }

  /**
   * 子クラス等が、処理すべきFunctionを変更したい場合に呼ばれます。
   * 
   * @param function
   */
  protected void setFunction(Function function) {
    this.function = function;
  }

  /**
   * 引数の数を取得します。
   * 
   * @return 引数の数を返します。
   */
  public int getArgumentSize() {
    return this.argumentSize;
  }

  @Override
  public Type getType(Expression expr) {
    // Each argument's getType is called only so that it pops its own subexpression off expr; the
    // types it returns are discarded.
    for (int i = 0; i < this.argumentSize; i++) {
      expr.pop().getType(expr);
    }
    return this.function.getReturnType().getType();
  }

  @Override
  public String toString() {
    return "FunctionCall";
  }

  /**
   * Pops argumentSize entries, unwraps part-matrix and part-array constants to their values and
   * resolves variables. addFirst puts the list back in call order: for f(a, b, c) the pops give c,
   * b, a and the list reads [a, b, c].
   */
  private List<Symbol> readOprands(Stack stack) {
    LinkedList<Symbol> list = new LinkedList<Symbol>();
    for (int i = 0; i < this.argumentSize; i++) {
      Symbol oprand = (Symbol) stack.pop();
      if (oprand instanceof SubMatrixConstant) {
        oprand = ((SubMatrixConstant) oprand).getConstant();
      }
      if (oprand instanceof SubArrayConstant) {
        oprand = ((SubArrayConstant) oprand).getConstant();
      }
      if (oprand instanceof Variable) {
        oprand = ((Variable) oprand).resolve();
      }
      list.addFirst(oprand);
    }
    return list;
  }

  @Override
  public void calc(Stack stack) {
    if (MaTJ.isLogging()) {
      MaTJ.logger.info("FunctionCall Stack :" + stack);
    }
    List<Symbol> arguments = readOprands(stack);
    // The symbols of an expression are shared by all its runs, and a call of a function that is
    // running already (recursion) binds them to the callee's table. Those still waiting on the
    // stack get their own tables back after the call.
    List<Object> waiting = new ArrayList<Object>();
    while (!stack.isEmpty()) {
      // Adding at index 0 rebuilds the bottom-to-top order, so pushing waiting in order leaves the
      // stack as it was.
      waiting.add(0, stack.pop());
    }
    List<Variables> tables = new ArrayList<Variables>();
    List<ChildScope> scopes = new ArrayList<ChildScope>();
    for (Object symbol : waiting) {
      stack.push(symbol);
      // Entries that are not Values get null, so the two lists stay aligned with waiting by index.
      tables.add(symbol instanceof Value ? ((Value) symbol).getVariables() : null);
      scopes.add(symbol instanceof Value ? ((Value) symbol).getLocalScope() : null);
    }
    Constant result = this.function.exec(arguments);
    for (int i = 0; i < waiting.size(); i++) {
      if (waiting.get(i) instanceof Value) {
        ((Value) waiting.get(i)).setVariables(tables.get(i));
        ((Value) waiting.get(i)).setLocalScope(scopes.get(i));
      }
    }
    // A call that returns null pushes nothing, so the stack is left as it was below the arguments.
    if (result != null) {
      stack.push(result);
    }
  }

  @Override
  public String getExpression(Expression stack, Operator parent, boolean lookahead) {
    return null;
  }
}
