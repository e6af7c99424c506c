/*
 * Calls a function that was passed in as a parameter. At run time the parameter's name is looked
 * up in the running function's table, and the FunctionConstant found there is called in its place.
 * getExpression instead emits source text for a MaTJUtility.call invocation and boxes integer and
 * real arguments.
 */
package org.obvotec.matj.parser.statement.symbol.operator;

import org.obvotec.matj.parser.Function;
import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Constant;
import org.obvotec.matj.parser.statement.symbol.FunctionConstant;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.util.Stack;

/**
 * FunctionVariableCallをあらわす演算子です。
 * 
 */
public class FunctionVariableCall extends FunctionCall {
  /** The table of the running function, where the parameter holds the function passed in. */
  private Variables variables;

  public FunctionVariableCall(Function function, int arguments) {
    super(function, arguments);
  }

  /**
   * Must be set before calc, which reads the parameter's binding from this table.
   */
  public void setVariables(Variables variables) {
    this.variables = variables;
  }

  @Override
  public void calc(Stack stack) {
    // The parameter's skeleton is swapped for the function passed in while the call runs.
    Function parameter = this.function;
    // The name must be bound to a FunctionConstant in the table, as the cast requires.
    setFunction(((FunctionConstant) this.variables.getConstant(parameter.getName())).getFunction());
    try {
      super.calc(stack);
    } finally {
      // Restoring in finally puts the parameter back even when the call throws, so the next run
      // looks its binding up again.
      setFunction(parameter);
    }
  }

  private String getArgumentString(Expression expr) {
    // The clone is popped to learn the type of the top argument without consuming it; the real
    // expr then yields the argument text.
    Expression exprTemp = (Expression) expr.clone();
    switch (exprTemp.pop().getType(exprTemp)) {
    case INTEGER:
      StringBuffer buf = new StringBuffer("new Integer(");
      buf.append(expr.pop().getExpression(expr, this, false));
      buf.append(')');
      return buf.toString();
    case REAL:
      buf = new StringBuffer("new Double(");
      buf.append(expr.pop().getExpression(expr, this, false));
      buf.append(')');
      return buf.toString();
    default:
    }
    return expr.pop().getExpression(expr, this, false);
  }

  @Override
  public String getExpression(Expression expr, Operator parent, boolean lookahead) {
    StringBuffer buf = new StringBuffer("})");
    if (getArgumentSize() > 0) {
      // Arguments are popped last first and each is inserted at the front, so they come out in
      // call order. For example, f(x, y) with x integer, y of another type and no return value
      // gives MaTJUtility.callVoidFunction(f, new Object[] {new Integer(x), y}).
      for (int i = 0; i < getArgumentSize() - 1; i++) {
        buf.insert(0, getArgumentString(expr));
        buf.insert(0, ", ");
      }
      buf.insert(0, getArgumentString(expr));
    }
    buf.insert(0, ", new Object[] {");
    buf.insert(0, this.function.getName());
    buf.insert(0, "Function(");

    Constant returnType = this.function.getReturnType();
    switch (returnType.getType(null)) {
    case INTEGER:
      buf.insert(0, Type.INTEGER);
      break;
    case REAL:
      buf.insert(0, Type.REAL);
      break;
    case NONE:
      buf.insert(0, "Void");
      break;
    default:
      buf.insert(0, returnType.getLanguageTypeName());
      break;
    }

    buf.insert(0, "MaTJUtility.call");
    return buf.toString();
  }
}
