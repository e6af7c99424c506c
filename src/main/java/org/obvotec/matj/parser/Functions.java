/*
 * Keeps a table of functions keyed by signature, with a list of signatures that sets the order in
 * which write emits their source. A lookup by signature that misses falls back to a function of
 * the same name whose argument list is not fixed, so a variable-length function answers any call
 * of its name. add chooses between inserting, filling in an existing skeleton, keeping the
 * existing entry, rejecting a duplicate from the same file and replacing an older definition.
 * getReference copies the current entries into a subclass whose add, addAll and removeByName
 * throw.
 */
package org.obvotec.matj.parser;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.obvotec.jmatx.util.LogManager;

/**
 * 関数テーブルを表すクラス。
 *
 */
public class Functions implements Cloneable {
  /** ロガー。 */
  private static Logger logger = LogManager.getLogger();

  /**
   * Insertion-ordered, so getByName, toList, removeByName and optimize see functions in the order
   * they were put in.
   */
  private Map<Signature, Function> functions;

  /**
   * Mirrors the map's keys and gives write its output order; setFunction and remove update both
   * together.
   */
  private List<Signature> signatures;

  /**
   * コンストラクタ。
   */
  public Functions() {
    this.functions = new LinkedHashMap<Signature, Function>();
    this.signatures = new ArrayList<Signature>();
  }

  /**
   * Copies the given entries into the new collections through setAll, so the result is a snapshot
   * and does not follow later changes to the source.
   */
  Functions(Map<Signature, Function> originalFunctions, List<org.obvotec.matj.parser.Signature> originalSignatures) {
    this();
    setAll(originalFunctions, originalSignatures);
  }

  /**
   * 関数を追加する。
   * 
   * @param function 関数
   */
  public void add(Function function) {
    // get also matches a same-named function whose arguments are not fixed, so a new overload of
    // such a name is never inserted; it lands in one of the branches below.
    Function oldFunction = get(function.getSignature());
    if (oldFunction == null) {
      setFunction(function);
      return;
    }

    // The order of checks matters: a built-in is never replaced, even by a skeleton, and an
    // existing skeleton takes the new arguments and statements in place, keeping its own object
    // and signature key.
    if (oldFunction.isBuiltIn()) {
      logger.info(function.getName() + " is Built-in Function. Cannot overwrite it.");
      throw new IllegalArgumentException(function.getName() + " is Built-in Function. Cannot overwrite it.");
    } else if (oldFunction.isSkelton()) {
      oldFunction.setArguments(function.getArguments());
      oldFunction.setStatements(function.getStatements());
      oldFunction.setSkelton(false);
    } else if (function.isSkelton()) {
      // 追加する関数がスケルトンなら既存の関数を残す
    } else if ((function.getMMFile() != null) && (function.getMMFile().equals(oldFunction.getMMFile()))) {
      // Two non-skeleton definitions from the same file conflict; a new function with no file
      // never reaches this error.
      throw new IllegalArgumentException(function.getName());
    } else {
      logger.info("Function \"" + function.getName() + " is already defined. Now overwrite it.\"");
      // Removed and then re-added, so the new definition's signature moves to the end of the write
      // order.
      remove(oldFunction.getSignature());

      setFunction(function);
    }
  }

  /**
   * 関数テーブルを追加する。
   * 
   * @param funcs 関数テーブル
   */
  public void addAll(Functions funcs) {
    // Reads the other table's fields directly; an entry in funcs with an equal signature replaces
    // the one here.
    setAll(funcs.functions, funcs.signatures);
  }

  /**
   * シグネチャと関数のセットを追加する。
   * 
   * @param functions 関数マップ
   * @param signatures シグネチャのリスト
   */
  private void setAll(Map<Signature, Function> functions, List<Signature> signatures) {
    this.functions.putAll(functions);
    for (Signature signature : signatures) {
      // Skips signatures already listed, so each key appears once and keeps its first position.
      if (!this.signatures.contains(signature)) {
        this.signatures.add(signature);
      }
    }
  }

  /**
   * 関数とシグネチャのセットを追加する。
   * 
   * @param function 関数
   */
  private void setFunction(Function function) {
    this.signatures.add(function.getSignature());
    this.functions.put(function.getSignature(), function);
  }

  /**
   * 関数名から関数を取得する。
   * 
   * @param functionName 関数名
   * @return 関数
   */
  public Function getByName(String functionName) {
    // Linear scan in insertion order; when a name has several overloads, the first one inserted is
    // returned.
    for (Function function : this.functions.values()) {
      if (function.getName().equals(functionName)) {
        return function;
      }
    }
    return null;
  }

  /**
   * シグネチャから関数を取得する。
   * 
   * @param signature シグネチャ
   * @return 関数
   */
  public Function get(Signature signature) {
    Function function = this.functions.get(signature);

    if (function != null) {
      return function;
    }

    // Example: if only f with a non-fixed argument list is stored, a lookup of f(Integer, Integer)
    // misses the map, finds f by name and returns it. If the first f found is fixed, the result is
    // null even when a later overload is not fixed.
    Function variableFunction = getByName(signature.getFunctionName());

    if ((variableFunction != null) && (!variableFunction.getArguments().isFixed())) {
      return variableFunction;
    } else {
      return null;
    }
  }

  /**
   * 保存されている関数の数を返す。
   * 
   * @return 保存されている関数の数
   */
  public int size() {
    return this.functions.size();
  }

  /**
   * 関数名から関数を削除する。
   * 
   * @param functionName 関数名
   */
  public void removeByName(String functionName) {
    // Stops at the first match, so only one overload of the name is removed, and the key set is
    // not read again after remove changes it.
    for (Signature signature : this.functions.keySet()) {
      if (signature.getFunctionName().equals(functionName)) {
        remove(signature);
        return;
      }
    }
  }

  /**
   * 関数を削除する。
   * 
   * 指定したシグネチャの関数を削除する。
   * 
   * @param removeTarget 削除する関数のシグネチャ
   */
  public void remove(Signature removeTarget) {
    // Both collections are updated together so that write and the lookups stay in step; an unknown
    // signature changes nothing.
    this.signatures.remove(removeTarget);
    this.functions.remove(removeTarget);
  }

  /**
   * 関数名から関数が含まれるかチェックする。
   * 
   * @param functionName 関数名
   * @return 含まれていればtrue、含まれていなければfalse
   */
  public boolean contains(String functionName) {
    Function function = getByName(functionName);
    if (function != null) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * シグネチャから関数が含まれるかチェックする。
   * 
   * @param signature シグネチャ
   * @return 含まれていればtrue、含まれていなければfalse
   */
  public boolean contains(Signature signature) {
    if (this.functions.containsKey(signature)) {
      return true;
    }
    // Same fallback as get: only the first function with this name is checked.
    Function func = getByName(signature.getFunctionName());

    if ((func != null) && (!func.getArguments().isFixed())) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * 関数ソースコードを書き込む。
   * 
   * @param out 出力先
   * @param indent インデント
   * @param instance インスタンスかどうか
   */
  public void write(PrintWriter out, String indent, boolean instance) {
    for (Signature signature : this.signatures) {
      Function function = this.functions.get(signature);

      // Built-ins are skipped, so only functions defined in script code are written.
      if (function.isBuiltIn()) {
        continue;
      }
      function.write(out, indent, instance);
      out.println();
    }
  }

  /**
   * 最適化処理を実行する。
   */
  public void optimize() {
    for (Function function : this.functions.values()) {
      function.optimize();
    }
  }

  /**
   * 関数テーブルを書き込み不可能にして返す。
   * 
   * @return 関数テーブル
   */
  public Functions getReference() {
    return new UnmodifiableFunctions(this.functions, this.signatures);
  }

  /**
   * 保存されている関数をリスト化して返す。
   * 
   * @return 関数のリスト
   */
  public List<Function> toList() {
    return Collections.unmodifiableList(new ArrayList<Function>(this.functions.values()));
  }

  /**
   * クローンを返す。
   * 
   * @return クローン
   */
  @Override
  public Functions clone() {
    Functions functionsClone = new Functions();
    // The map and list are new, but the Function objects are shared, so a change to one function
    // shows in both tables.
    functionsClone.functions = new LinkedHashMap<>(this.functions.size());
    functionsClone.signatures.addAll(this.signatures);
    functionsClone.functions.putAll(this.functions);
    return functionsClone;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    return this.functions.values().toString();
  }

  /**
   * 変更ができないように関数リストを設定する。
   * 
   * 読み込みはできる。
   *
   */
  private static final class UnmodifiableFunctions extends Functions {
    /**
     * コンストラクタ。
     * 
     * @param originalFunctions 元となる関数マップ
     * @param originalSignatures 元となるシグネチャ
     */
    UnmodifiableFunctions(Map<Signature, Function> originalFunctions, List<Signature> originalSignatures) {
      super(originalFunctions, originalSignatures);
    }

    @Override
    public void add(Function function) {
      throw new UnsupportedOperationException("Can't change.");
    }

    @Override
    public void addAll(Functions funcs) {
      throw new UnsupportedOperationException("Can't change.");
    }

    @Override
    public void removeByName(String name) {
      throw new UnsupportedOperationException("Can't change.");
    }
  }
}
