package org.obvotec.matj.parser;

import java.io.PrintWriter;
import java.util.List;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.statement.symbol.Constant;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Variable;
import org.obvotec.matj.parser.statement.symbol.signal.ReturnSignal;

/**
 * .mmファイルにおける関数のクラス。
 *
 */
public class MMCodeFunction extends Function {
  /**
   * コンストラクタ。
   * 
   * @param name 関数名
   * @param returnType 戻り値の型
   * @param arguments 引数
   * @param statements 文
   * @param variables 変数テーブル
   * @param skelton スケルトンかどうか
   */
  public MMCodeFunction(String name, Constant returnType, ArgumentList arguments, Statements statements, Variables variables, boolean skelton) {
    super(name, returnType, arguments, statements, variables, skelton);
  }

  /**
   * コンストラクタ。
   * 
   * @param name 関数名
   * @param returnType 戻り値の型
   * @param arguments 引数
   * @param statements 文
   * @param skelton スケルトンかどうか
   */
  public MMCodeFunction(String name, Constant returnType, ArgumentList arguments, Statements statements, boolean skelton) {
    super(name, returnType, arguments, statements, new Variables(), skelton);
  }

  /**
   * 引数長が不定の場合の実装。
   * 
   * {@inheritDoc}
   */
  @Override
  public Constant notFixedExec(List<Symbol> argsList) {
    // Each call runs on its own copy of the local table, which shares the globals, so a recursive
    // call does not overwrite the arguments and locals of its caller.
    Variables variables = new Variables();
    variables.setGlobalVariables(getVariables().globalVariables);
    variables.add(getVariables());
    // Binds each declared argument name to the value at the same position. argsList must be at
    // least as long as the declaration, which exec ensures for variable-length lists. Every value
    // must be a Constant, and takes the declared type.
    for (int i = 0; i < getArguments().size(); i++) {
      variables.add(getArguments().get(i).getName(), Variable.toType(getArguments().get(i).getType(), (Constant) argsList.get(i)));
    }

    // With no statements the function is treated as a skeleton. The call is forwarded to the
    // function of the same signature in the table of the file that defines it (an extern
    // function's file is set when it is resolved).
    if (getStatements() == null) {
      if (getMMFile() != null) {
        getLogger().warning("This Function is Skelton! Featch the function from FunctionTable.");
        return getMMFile().getFunctions().get(getSignature()).notFixedExec(argsList);
      }
      getLogger().severe("Statements is null. return null.");
      return null;
    }

    // A ReturnSignal is unwrapped to its constant, in the declared return type; any other result
    // is returned as the value. A null result returns null.
    Symbol s = getStatements().exec(variables);
    if (s == null) {
      if (MaTJ.isLogging()) {
        getLogger().info("Function#exec return null.");
      }
      return null;
    }
    if (MaTJ.isLogging()) {
      getLogger().info(s.toString() + ". status : " + getStatus());
    }
    if (s instanceof ReturnSignal) {
      return Variable.toType(getReturnType().getType(), (Constant) ((ReturnSignal) s).getConstant());
    }
    return (Constant) s;
  }

  /**
   * 最適化。
   * 
   * {@inheritDoc}
   */
  @Override
  void optimize() {
    if (MaTJ.isLogging()) {
      getLogger().info("[optimize]name : " + getName() + " arguments : " + getArguments() + " variables : " + getVariables());
    }
    // A skeleton has no statements, so there is nothing to optimize.
    if (getStatements() != null) {
      getStatements().optimize(getVariables(), getArguments());
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void write(PrintWriter out, String indent, boolean instance) {
    // TBI
  }
}
