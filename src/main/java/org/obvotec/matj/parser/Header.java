package org.obvotec.matj.parser;

import java.io.PrintWriter;
import java.util.Set;
import java.util.TreeSet;

/**
 * MMファイルのヘッダを表す抽象クラス。
 *
 */
public abstract class Header {
  /** インポートのセット。 */
  private Set<String> imports;

  /**
   * コンストラクタ。
   */
  public Header() {
    // A TreeSet keeps the imports sorted in String order and without duplicates, so adding the
    // same class twice has no effect.
    setImports(new TreeSet<String>());
  }

  /**
   * インポートするものを追加する。
   * 
   * @param className クラス名
   */
  public void add(String className) {
    getImports().add(className);
  }

  /**
   * ヘッダを書き込む。
   * 
   * @param out 出力先
   */
  public abstract void write(PrintWriter out);

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    return getImports().toString();
  }

  /**
   * インポートのセットを設定する。
   * 
   * @param imports インポートのセット
   */
  protected void setImports(Set<String> imports) {
    this.imports = imports;
  }

  /**
   * インポートのセットを返す。
   * 
   * @return インポートのセット
   */
  protected Set<String> getImports() {
    return this.imports;
  }
}
