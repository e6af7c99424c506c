package org.obvotec.matj.parser;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.obvotec.jmatx.util.LogManager;
import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.statement.symbol.ArrayConstantForInterpreter;
import org.obvotec.matj.parser.statement.symbol.ComplexConstantForInterpreter;
import org.obvotec.matj.parser.statement.symbol.Constant;
import org.obvotec.matj.parser.statement.symbol.FunctionConstant;
import org.obvotec.matj.parser.statement.symbol.IndexConstant;
import org.obvotec.matj.parser.statement.symbol.IntegerConstant;
import org.obvotec.matj.parser.statement.symbol.ListConstant;
import org.obvotec.matj.parser.statement.symbol.MatrixConstant;
import org.obvotec.matj.parser.statement.symbol.PolynomialConstant;
import org.obvotec.matj.parser.statement.symbol.RationalPolynomialConstant;
import org.obvotec.matj.parser.statement.symbol.RealConstant;
import org.obvotec.matj.parser.statement.symbol.StringConstant;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.nfc.matrix.DoubleMatrix;

/**
 * 関数を表すクラス。
 *  
 */
public abstract class Function implements Comparable<Function> {
  /**
   * The signature is built once in the constructor from the name and argument types; later calls
   * to setName or setArguments do not update it.
   */
  private String name;

  private Signature signature;

  private Constant returnType;

  private ArgumentList arguments;

  private String className;

  private String packageName;

  private Statements statements;

  private Variables variables;

  private Scope localScope;

  private MMFile mmFile;

  /**
   * A skeleton holds a declaration with no body yet. Functions.add fills it in when the full
   * definition arrives.
   */
  private boolean skelton;

  private boolean isBuiltIn;

  private static final Logger logger = LogManager.getLogger();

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
  protected Function(String name, Constant returnType, ArgumentList arguments, Statements statements, Variables variables, boolean skelton) {
    setName(name);
    setReturnType(returnType);
    setArguments(arguments);
    setStatements(statements);
    setVariables(variables);
    setSkelton(skelton);

    // A null argument list gives a signature with no argument types, the same as a function
    // declared with no arguments.
    if (getArguments() == null) {
      this.signature = new Signature(getName(), new ArgumentList().getTypes());
    } else {
      this.signature = new Signature(getName(), getArguments().getTypes());
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    return getPrototype(false, false);
  }

  /**
   * プロトタイプを返す。
   * 
   * @param overloaded オーバーロードされるかどうか
   * @param instance インスタンスかどうか
   * @return プロトタイプの文字列
   */
  public String getPrototype(boolean overloaded, boolean instance) {
    StringBuffer sb = new StringBuffer();
    sb.append(getName());

    sb.append('(');
    if (getArguments() != null) {
      sb.append(getArguments().getTypeString());
    }
    sb.append(')');
    return sb.toString();
  }

  /**
   * シグネチャを返す。
   * 
   * @return シグネチャ
   */
  public Signature getSignature() {
    return this.signature;
  }

  /**
   * 関数を実行する。
   * 
   * @param args 引数のリスト
   * @return 実行後に得られる式
   */
  public Constant exec(List<Symbol> args) {
    // Only variable-length argument lists get "nargs" and padding; fixed lists go to notFixedExec
    // unchanged. "nargs" is recorded before fillArgs grows the list, so it counts what the caller
    // passed. For example, with 3 declared arguments and 1 passed, nargs is 1 and two defaults are
    // appended.
    if (getArguments() != null && !getArguments().isFixed()) {
      getVariables().add("nargs", new IntegerConstant(args.size()));
      // This changes the caller's list in place, so args must be mutable.
      fillArgs(args);
    }

    return notFixedExec(args);
  }

  /**
   * 不足している引数を型ごとの既定値で埋める。
   * 
   * @param argsList 引数のリスト
   */
  private void fillArgs(List<Symbol> argsList) {
    // Each pass appends one default for the first declared argument still missing, until the list
    // is as long as the declaration.
    while (getArguments().size() > argsList.size()) {
      if (MaTJ.isLogging()) {
        getLogger().info("argsList : " + argsList.toString());
      }
      // argsList.size() is the index of the first argument the caller did not supply.
      Type type = getArguments().get(argsList.size()).getType();
      switch (type) {
      case COMPLEX:
        argsList.add(new ComplexConstantForInterpreter(0.0, 0.0));
        break;
      case INTEGER:
        argsList.add(new IntegerConstant(0));
        break;
      case LIST:
        argsList.add(new ListConstant());
        break;
      case MATRIX:
      case REAL_MATRIX:
      case COMPLEX_MATRIX:
      case REAL_POLYNOMIAL_MATRIX:
      case COMPLEX_POLYNOMIAL_MATRIX:
      case REAL_RATIONAL_MATRIX:
      case COMPLEX_RATIONAL_MATRIX:
        argsList.add(new MatrixConstant());
        break;
      case REAL:
        argsList.add(new RealConstant(0.0));
        break;
      case STRING:
        // The string default is the literal text "(null)", not a null reference.
        argsList.add(new StringConstant("(null)"));
        break;
      case POLYNOMIAL:
        argsList.add(new PolynomialConstant(0));
        break;
      case RATIONAL:
        argsList.add(new RationalPolynomialConstant(0));
        break;
      case ARRAY:
        argsList.add(new ArrayConstantForInterpreter(new DoubleMatrix(0, 0)));
        break;
      case INDEX:
        argsList.add(new IndexConstant());
        break;
      case METHOD:
        // No function was given.
        argsList.add(new FunctionConstant(null, null));
        break;
      default:
        // No argument can be declared with any other type; the missing ones are left out.
        getLogger().warning("not implemented.");
        return;
      }
    }
  }

  /**
   * 固定長でない関数の実行処理を実装する。
   * @param argsList 引数のリスト
   * @return 戻り値
   */
  public abstract Constant notFixedExec(List<Symbol> argsList);

  /**
   * 最適化処理を実装する。
   */
  abstract void optimize();

  /**
   * 引数なしの関数を実行する。
   * 
   * @return 実行後に得る値
   */
  public Constant exec() {
    // A fresh mutable list lets fillArgs append defaults for a variable-length declaration.
    return exec(new ArrayList<Symbol>());
  }

  /**
   * 関数名を設定する。
   * 
   * @param name 関数名
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * 関数名を返す。
   * 
   * @return 関数名
   */
  public String getName() {
    return this.name;
  }

  /**
   * クラス名を設定する。
   * 
   * @param newClassName クラス名
   */
  public void setClassName(String newClassName) {
    this.className = newClassName;
  }

  /**
   * クラス名を返す。
   * 
   * @return クラス名
   */
  public String getClassName() {
    return this.className;
  }

  /**
   * パッケージ名を返す。
   * 
   * @return パッケージ名
   */
  public String getPackageName() {
    return this.packageName;
  }

  /**
   * 戻り値の型を設定する。
   * 
   * @param newReturnType 戻り値の型
   */
  public void setReturnType(Constant newReturnType) {
    this.returnType = newReturnType;
  }

  /**
   * 戻り値の型を返す。
   * 
   * @return 戻り値の型
   */
  public Constant getReturnType() {
    return this.returnType;
  }

  /**
   * 引数を設定する。
   * 
   * @param newArguments 引数リスト
   */
  public void setArguments(ArgumentList newArguments) {
    this.arguments = newArguments;
  }

  /**
   * 引数を返す。
   * 
   * @return 引数
   */
  public ArgumentList getArguments() {
    return this.arguments;
  }

  /**
   * ステートメントを設定する。
   * 
   * @param newStatements ステートメントリスト
   */
  public void setStatements(Statements newStatements) {
    this.statements = newStatements;
  }

  /**
   * ステートメントを返す。
   * 
   * @return ステートメントリスト
   */
  public Statements getStatements() {
    return this.statements;
  }

  /**
   * スケルトンかどうかを設定する。
   * 
   * @param skelton スケルトンならtrue、そうでなければfalse
   */
  void setSkelton(boolean skelton) {
    this.skelton = skelton;
  }

  /**
   * スケルトンかどうかを返す。
   * 
   * @return スケルトンの場合はtrue、そうでない場合はfalse
   */
  public boolean isSkelton() {
    return this.skelton;
  }

  /**
   * 統合された外部変数テーブルを設定する。
   * 
   * @param globalVariables 外部変数テーブル
   */
  public void setGlobalVariables(Variables globalVariables) {
    // This needs a variables table to have been set.
    getVariables().setGlobalVariables(globalVariables);
  }

  /**
   * 状態を返す。
   * 
   * @return 状態を表す文字列
   */
  public String getStatus() {
    return toString() + getVariables().toString();
  }

  /**
   * MMファイルを返す。
   * 
   * @return MMファイル
   */
  public MMFile getMMFile() {
    return this.mmFile;
  }

  /**
   * MMファイルを設定する。
   * 
   * @param mmfile MMファイル
   */
  public void setMMFile(MMFile mmfile) {
    this.mmFile = mmfile;
  }

  /**
   * 変数テーブルを返す。
   * 
   * @return 変数テーブル
   */
  public Variables getVariables() {
    return this.variables;
  }

  /**
   * 変数テーブルを設定する。
   * 
   * @param variables 変数テーブル
   */
  public void setVariables(Variables variables) {
    this.variables = variables;
  }

  /**
   * ローカルスコープを返す。
   * 
   * @return ローカルスコープ
   */
  public Scope getLocalScope() {
    return this.localScope;
  }

  /**
   * ローカルスコープを設定する。
   * 
   * @param localScope ローカルスコープ
   */
  public void setLocalScope(Scope localScope) {
    this.localScope = localScope;
  }

  /**
   * 組み込み関数かどうかを返す。
   * 
   * @return 組み込み関数の場合はtrue、そうでない場合はfalse
   */
  public boolean isBuiltIn() {
    return this.isBuiltIn;
  }

  // Loggers...

  /**
   * ロガーを返す。
   * 
   * @return ロガー
   */
  protected static Logger getLogger() {
    return logger;
  }

  // Writers...

  /**
   * 関数ソースコードを書き込む。
   * 
   * @param out 出力先
   * @param indent インデント
   * @param instance インスタンスかどうか
   */
  public abstract void write(PrintWriter out, String indent, boolean instance);

  // Comparable...

  /**
   * {@inheritDoc}
   */
  @Override
  public int compareTo(Function o) {
    // Functions are ordered by name only, so overloads that share a name compare as 0.
    return getName().compareTo(o.getName());
  }

  /**
   * パッケージ名を設定する。
   * 
   * @param packageName パッケージ名
   */
  protected void setPackageName(String packageName) {
    this.packageName = packageName;
  }

  /**
   * 組み込み関数かどうかを設定する。
   * 
   * @param isBuiltIn 組み込み関数の場合はtrue、そうでない場合はfalse
   */
  protected void setBuiltIn(boolean isBuiltIn) {
    this.isBuiltIn = isBuiltIn;
  }
}
