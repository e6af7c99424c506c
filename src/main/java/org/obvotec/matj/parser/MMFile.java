/*
 * Holds one parsed script: its header, function table, global variables and tables of functions
 * and variables that are still unresolved. resolveFunctions checks each unresolved function
 * against a list of files and links it to the file that defines it; optimize and then execute or
 * write work on the result. execute runs a main function in the interpreter, redirecting the
 * standard streams while it runs, and write emits Java source made of the header, a class, fields,
 * functions and a generated main method. The header, global variables and functions must be set
 * before write, and functions before execute.
 */
package org.obvotec.matj.parser;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.obvotec.matj.modelfactory.MaTJModelFactory;
import org.obvotec.matj.modelfactory.ModelFactory;
import org.obvotec.matj.parser.statement.symbol.Constant;
import org.obvotec.matj.parser.statement.symbol.IntegerConstant;
import org.obvotec.matj.parser.statement.symbol.IntegerVariable;
import org.obvotec.matj.parser.statement.symbol.ListConstant;
import org.obvotec.matj.parser.statement.symbol.ListVariable;
import org.obvotec.matj.parser.statement.symbol.Symbol;

/**
 * .mmファイルを表すクラス。
 *
 */
public class MMFile {
  private ModelFactory modelFactory;

  private Header header;

  private Functions functions;

  /**
   * Functions that this file calls but does not define; resolveFunctions removes each one as it is
   * found.
   */
  private Functions unresolvedFunctions;

  private Variables globalVariables;

  /**
   * Globals named here are removed from globalVariables by write and emitted through resolvedWrite
   * instead.
   */
  private Variables unresolvedVariables;

  private Scope localScope;

  private String fileName;

  private String className;

  /**
   * コンストラクタ。
   * 
   * @param modelFactory 文法木生成器
   */
  public MMFile(ModelFactory modelFactory) {
    // Overwritten at once by setModelFactory below, so the argument, even when null, decides the
    // factory.
    this.modelFactory = new MaTJModelFactory();

    setModelFactory(modelFactory);
  }

  /**
   * MMファイルのソースコードを書き込む。
   * 
   * @param writer 出力先
   * @param instance インスタンスの場合はtrue、そうでない場合はfalse
   */
  public void write(Writer writer, boolean instance) {
    final String indent = "  ";
    // Buffered; the flush at the end pushes the output to writer, which is not closed here.
    final PrintWriter out = new PrintWriter(new BufferedWriter(writer));

    this.header.write(out);
    // Only MaTJModelFactory output is wrapped in a Java class with a generated main method; other
    // factories get the header, fields and functions alone.
    if (this.modelFactory instanceof MaTJModelFactory) {
      out.println("public class " + this.className + " {");
    }

    if (this.unresolvedVariables != null) {
      Iterator<String> it = this.unresolvedVariables.getVariableNames().iterator();

      while (it.hasNext()) {
        // This changes the global table itself, so a second write finds these names already gone.
        this.globalVariables.remove((it.next()));
      }
    }
    this.globalVariables.write(out, indent, true, instance);
    out.println();

    if (this.unresolvedVariables != null) {
      this.unresolvedVariables.resolvedWrite(out, "  ", true, instance);
    }

    out.println();

    this.functions.write(out, indent, instance);

    if (this.modelFactory instanceof MaTJModelFactory) {
      List<String> noArgumentTypes = Arrays.asList(new String[] {});
      List<String> mainArgumentTypes = Arrays.asList("Integer", "List");

      Signature noArgSignature = new Signature("main", noArgumentTypes);
      Signature mainSignature = new Signature("main", mainArgumentTypes);

      Function mainFunction;
      // contains and get also match a main whose argument list is not fixed, so such a main is
      // found under the no-argument signature; main() is preferred when both signatures exist.
      if (this.functions.contains(noArgSignature)) {
        mainFunction = this.functions.get(noArgSignature);
      } else {
        mainFunction = this.functions.get(mainSignature);
      }

      if (mainFunction != null) {
        Constant returnType = mainFunction.getReturnType();
        ArgumentList args = mainFunction.getArguments();

        // A Java main is generated only for an Integer main(Integer, List) or a Void main(); any
        // other main, for instance one returning Integer with no arguments, gets none.
        if ((returnType instanceof IntegerConstant) && (args.size() == 2) && (args.get(0) instanceof IntegerVariable) && (args.get(1) instanceof ListVariable)) {
          writeMainMethod(out, true, instance);
        } else if ((returnType instanceof org.obvotec.matj.parser.statement.symbol.Void) && (args.size() == 0)) {
          writeMainMethod(out, false, instance);
        }
      }

      out.println('}');
    }
    out.flush();
  }

  /**
   * Javaのmainメソッドのソースコードを書き込む。
   * 
   * @param out 出力先
   * @param hasReturnValue 戻り値がある場合はtrue、そうでない場合はfalse
   * @param instance インスタンスならtrue (main is then called on a new instance of the class)
   */
  private void writeMainMethod(PrintWriter out, boolean hasReturnValue, boolean instance) {
    // With instance, the script's main is called on a new object of the class; otherwise it is
    // called statically.
    final String target = instance ? "new " + this.className + "()." : "";
    if (hasReturnValue) {
      out.println();
      out.println("  public static void main(String[] args) {");
      out.println("    java.util.List<String> argumentList = new java.util.ArrayList<String>();");
      out.println("    for (int i = 0; i < args.length; i++) {");
      out.println("      argumentList.add(args[i]);");
      out.println("    }");
      // The script's main receives the argument count and the arguments wrapped in a MatxList, and
      // a nonzero result becomes the process exit code.
      out.println("    int returnValue = " + target + "main(args.length, new MatxList(argumentList.toArray()));");
      out.println("    if (returnValue != 0) {");
      out.println("      System.exit(returnValue);");
      out.println("    }");
      out.println("  }");
    } else {
      out.println();
      out.println("  public static void main(String[] args) {");
      out.println("    " + target + "main();");
      out.println("  }");
    }
  }

  /**
   * .mmファイルを実行可能なjavaのソースコードとして指定されたファイル名で出力する。
   * 
   * @param filename 出力ファイル名
   * @param instance インスタンスならtrue、そうでなければfalse
   * @throws IOException ファイルの生成に失敗した場合
   */
  public void write(String filename, boolean instance) throws IOException {
    // try-with-resources closes the file even if write throws.
    try (final Writer writer = new FileWriter(filename)) {
      write(writer, instance);
    }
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
   * .mmファイルのスクリプトを解釈する。
   * 
   * @param in 入力ストリーム
   * @param out 出力ストリーム
   * @param err エラー出力ストリーム
   */
  public void execute(InputStream in, OutputStream out, OutputStream err) {
    List<String> noArgumentTypes = Arrays.asList(new String[] {});
    Signature noArgSignature = new Signature("main", noArgumentTypes);

    // Both mains run when both are present, main() first. A main whose arguments are not fixed
    // matches both checks and so runs twice.
    if (this.functions.contains(noArgSignature)) {
      execute(noArgSignature, in, out, err);
    }

    List<String> mainArgumentTypes = Arrays.asList("Integer", "List");
    Signature mainSignature = new Signature("main", mainArgumentTypes);

    if (this.functions.contains(mainSignature)) {
      execute(mainSignature, in, out, err);
    }
  }

  /**
   * MMファイルを実行する。
   */
  public void execute() {
    List<String> noArgumentTypes = Arrays.asList(new String[] {});
    Signature noArgSignature = new Signature("main", noArgumentTypes);

    if (this.functions.contains(noArgSignature)) {
      execute(noArgSignature);
    }

    List<String> mainArgumentTypes = Arrays.asList("Integer", "List");
    Signature mainSignature = new Signature("main", mainArgumentTypes);

    if (this.functions.contains(mainSignature)) {
      execute(mainSignature);
    }
  }

  /**
   * コマンド入出力を指定できる実行。
   * 
   * @param signature シグネチャ
   * @param in コマンド入力ストリーム
   * @param out コマンド中間結果の出力ストリーム
   * @param err コマンドエラー出力ストリーム
   */
  private void execute(Signature signature, InputStream in, OutputStream out, OutputStream err) {
    // Saved first so that the finally block restores the original streams even when the script
    // throws; a null argument leaves that stream unchanged.
    InputStream inBack = System.in;
    PrintStream outBack = System.out;
    PrintStream errBack = System.err;

    if (in != null) {
      System.setIn(in);
    }
    if (out != null) {
      System.setOut(new PrintStream(out));
    }
    if (err != null) {
      System.setErr(new PrintStream(err));
    }

    try {
      if (this.functions.contains(signature)) {
        execute(signature);
      }
    } finally {
      System.setIn(inBack);
      System.setOut(outBack);
      System.setErr(errBack);
    }
  }

  /**
   * 必要な計算を行う。
   * 
   * @param signature シグネチャ
   */
  private void execute(Signature signature) {
    Function f = this.functions.get(signature);
    if (f != null) {
      // main(Integer argc, List argv) is given no command-line arguments: 0 and an empty list.
      List<Symbol> args = new ArrayList<Symbol>();
      // Any two-argument main receives 0 and an empty list. Other mains receive no arguments,
      // which exec fills with default values when the argument list is not fixed.
      if (f.getArguments().size() == 2) {
        args.add(new IntegerConstant(0));
        args.add(new ListConstant());
      }
      f.exec(args);
    }
  }

  public void optimize() {
    this.functions.optimize();
  }

  /**
   * 未解決の関数を指定されたMMファイル群から解決する。
   * 
   * @param mmFiles 探索するMMファイルのリスト
   * @throws ParserError 解決できない関数があった場合
   */
  public void resolveFunctions(List<MMFile> mmFiles) throws ParserError {
    // Iterates over a copy from toList, so removing each resolved signature inside the loop is
    // allowed.
    for (Function function : this.unresolvedFunctions.toList()) {
      Signature signature = function.getSignature();

      boolean resolved = false;
      for (MMFile mmFile : mmFiles) {
        // A skeleton counts as resolved once there is at least one file to search; with an empty
        // list it stays unresolved and the method throws.
        if (function.isSkelton()) {
          resolved = true;
          continue;
        }

        // A match counts only if the defining function is not itself a skeleton. When several
        // other files match, the last one sets the class name and file link, and a match in this
        // file marks the function resolved without changing it.
        if (mmFile.functions.contains(signature) && !mmFile.functions.get(signature).isSkelton()) {

          resolved = true;

          if (mmFile != this) {
            function.setClassName(mmFile.className);
            function.setMMFile(mmFile);
          }
        }
      }

      if (!resolved) {
        throw new ParserError(this.fileName + ": unresolved function " + signature);
      }

      // Reached only when the function was resolved, so a throw leaves this function and all later
      // ones in the table.
      this.unresolvedFunctions.remove(signature);
    }
  }

  public void setImports(Header imports) {
    this.header = imports;
  }

  public Header getImports() {
    return this.header;
  }

  public void setFunctions(Functions functions) {
    this.functions = functions;
  }

  public Functions getFunctions() {
    return this.functions;
  }

  /**
   * ファイル名を返す。
   * 
   * @return ファイル名
   */
  public String getFileName() {
    return this.fileName;
  }

  /**
   * ファイル名を設定する。
   * 
   * @param fileName ファイル名
   */
  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  /**
   * 未解決の関数テーブルを設定する。
   * 
   * @param unresolvedFunctions 関数テーブル
   */
  public void setUnresolvedFunctions(Functions unresolvedFunctions) {
    this.unresolvedFunctions = unresolvedFunctions;
  }

  /**
   * ローカルスコープを返す。
   * 
   * @return スコープ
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
   * 外部変数テーブルを返す。
   * 
   * @return 外部変数テーブル
   */
  protected Variables getGlobalVariables() {
    return this.globalVariables;
  }

  /**
   * 外部変数テーブルを設定する。
   * 
   * @param globalVariables 外部変数テーブル
   */
  public void setGlobalVariables(Variables globalVariables) {
    this.globalVariables = globalVariables;
  }

  /**
   * クラス名を設定する。
   * 
   * @param className クラス名
   */
  public void setClassName(String className) {
    this.className = className;
  }

  /**
   * 未解決の外部変数テーブルを設定する。
   * 
   * @param unresolvedVariables 外部変数テーブル
   */
  public void setUnresolvedVariables(Variables unresolvedVariables) {
    this.unresolvedVariables = unresolvedVariables;
  }

  public void setModelFactory(ModelFactory modelFactory) {
    this.modelFactory = modelFactory;
  }

  public ModelFactory getModelFactory() {
    return this.modelFactory;
  }
}
