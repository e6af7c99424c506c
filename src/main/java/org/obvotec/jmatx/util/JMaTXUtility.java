/*
 * Implements interactive helper commands on top of JMaTX's shared state: listing variables,
 * external variables and functions to standard output, and passing history, load, clear and remove
 * straight to JMaTX. The tabular listings build each row from _format, which pads a cell to a
 * column width by alignment using whiteSpace.
 */
package org.obvotec.jmatx.util;

import java.util.Iterator;
import java.util.Set;

import org.obvotec.jmatx.JMaTX;
import org.obvotec.matj.parser.Function;
import org.obvotec.matj.parser.MMCodeFunction;
import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.symbol.Variable;

/**
 * JMaTXに補助的な各種コマンドを実装したクラスです。
 */
public class JMaTXUtility {

  /**
   * Alignment codes for _format; any other value falls through to right justification with
   * String.format.
   */
  private static final int LEFT = -1;
  private static final int CENTER = 0;
  private static final int RIGHT = 1;

  private JMaTXUtility() {
  }

  /**
   * コマンド<code>history</code>に相当します。
   */
  public static void history() {
    JMaTX.getHistory().show();
  }

  /**
   * MM言語で記述された関数定義ファイルを読み込みます。
   * 
   * @param mmFile MM言語で記述されたファイル
   */
  public static void load(final String mmFile) {
    JMaTX.load(mmFile);
  }

  /**
   * 全変数チェック
   */
  public static void who() {
    Set<String> table = JMaTX.getVariables().getVariableNames();
    Iterator<String> it = table.iterator();

    while( it.hasNext() ) {
      // Every name, the last included, is followed by ", ", and the order is whatever the name
      // set's iterator yields.
      System.out.print(it.next() + ", ");
    }
    System.out.println();
  }

  /**
   * 全変数チェック(詳細)
   */
  public static void whos() {
    Variables table = JMaTX.getVariables();
    Set<String> nameSet = table.getVariableNames();

    // Column widths for the table; the header cells below use the same widths so the titles line
    // up with the rows.
    int nameWidth = 21;
    int classWidth = 20;
    int valueWidth = 20;

    // タイトル出力
    System.out.print(_format("Name", nameWidth, RIGHT));
    System.out.print(_format("Class", classWidth, CENTER));
    System.out.println(_format("Value(Size)", valueWidth, RIGHT));
    System.out.println();

    Iterator<String> it = nameSet.iterator();
    String name;
    Variable value;
    while( it.hasNext() ) {
      name = it.next();
      System.out.print(_format(name, nameWidth, RIGHT));
      value = table.get(name);
      System.out.print(_format(value.getTypeName(), classWidth, CENTER));
      // Line breaks are replaced by spaces so a multi-line value stays on one row; a value longer
      // than 20 characters is printed in full without padding.
      System.out.println(_format(value.getValue().toString().replaceAll("\n", " "), valueWidth, RIGHT));
    }
  }

  /**
   * 全外部変数チェック
   */
  public static void whoex() {
    Set<String> table = JMaTX.getExternalVariables().getExternalVariableNames();
    Iterator<String> it = table.iterator();

    while( it.hasNext() ) {
      System.out.print(it.next() + ", ");
    }
    System.out.println();
  }

  /**
   * 全外部変数チェック(詳細)
   */
  public static void whosex() {
    // Names come from getExternalVariableNames, and each value is then looked up with get on the
    // same table.
    Variables table = JMaTX.getExternalVariables();
    Set<String> nameSet = table.getExternalVariableNames();

    int nameWidth = 21;
    int classWidth = 20;
    int valueWidth = 20;

    // タイトル出力
    System.out.print(_format("Name", nameWidth, RIGHT));
    System.out.print(_format("Class", classWidth, CENTER));
    System.out.println(_format("Value(Size)", valueWidth, RIGHT));
    System.out.println();

    Iterator<String> it = nameSet.iterator();
    String name;
    Variable value;
    while( it.hasNext() ) {
      name = it.next();
      System.out.print(_format(name, nameWidth, RIGHT));
      value = table.get(name);
      System.out.print(_format(value.getTypeName(), classWidth, CENTER));
      System.out.println(_format(value.getValue().toString().replaceAll("\n", " "), valueWidth, RIGHT));
    }
  }

  /**
   * 変数クリア
   */
  public static void clear() {
    JMaTX.clear();
  }

  /**
   * 変数削除
   * 
   * @param name 削除する変数名
   */
  public static void remove(String name) {
    JMaTX.remove(name);
  }

  /**
   * 関数リストを表示します。
   */
  public static void what() {
    StringBuilder sb = new StringBuilder();
    StringBuilder mm = new StringBuilder();

    // ソーティングせずに出力
    sb.append("[Builtin Functions]\r\n");
    mm.append("\r\n\r\n[MM-code Functions]\r\n");
    for( Function function : JMaTX.getFunctionTable().toList() ) {
      // Built-in status is checked first, so a built-in is listed there even if it is an
      // MMCodeFunction; a function that is neither is left out of both lists.
      if( function.isBuiltIn() ) {
        sb.append(function.getName() + ", ");
      } else if( function instanceof MMCodeFunction ) {
        mm.append(function.getName() + ", ");
      }
    }
    // The MM-code list is appended after the built-ins, both kept in the function table's order.
    System.out.println(sb.append(mm.toString()).toString());
  }

  /**
   * 関数出力
   */
  public static void which() {
    int nameWidth = 25;
    int builtInWidth = 25;

    System.out.print(_format("Name", 22, RIGHT));
    System.out.println(_format("Built-In", 25, CENTER));
    System.out.println();

    for( Function function : JMaTX.getFunctionTable().toList() ) {
      System.out.print(_format(function.getName(), 25, RIGHT));
      // Functions that are not built in get no second column, only the line break.
      if( function.isBuiltIn() ) System.out.print(_format("Built-In Function", 25, CENTER));
      System.out.println();
    }
  }

  private static final String _format(String text, int width, int pos) {
    // A text wider than the column is returned unpadded, so that row's later columns shift right.
    if( text.length() > width ) return text; // 長すぎるものは予告なく無視する

    if( pos == LEFT ) return text + whiteSpace(width - text.length());
    if( pos == CENTER ) {
      int length = text.length();
      // CENTER splits the spare width evenly and puts an odd leftover space on the right, e.g.
      // "Class" in 20: 15 spare, 7 on each side plus 1, total 20.
      String tab = whiteSpace((width - length) / 2);
      return tab + text + tab + whiteSpace((width - length) % 2);
    }
    if( pos == RIGHT ) return whiteSpace(width - text.length()) + text; // RIGHT
    return String.format("%" + width + "s", text);
  }

  private static final String whiteSpace(int n) {
    // n is never negative here because _format returns early when the text exceeds the width.
    StringBuffer buf = new StringBuffer(n);
    for( int i = 0; i < n; ++i )
      buf.append(' ');
    return buf.toString();
  }
}
