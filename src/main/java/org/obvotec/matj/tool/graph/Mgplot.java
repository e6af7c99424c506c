package org.obvotec.matj.tool.graph;

import java.util.ArrayList;
import java.util.List;

import org.obvotec.nfc.matx.MatxList;
import org.obvotec.nfc.matx.MatxRealArray;

/** 
 * グラフ表示を行うクラスです．
 * 
 */
public class Mgplot {

  /**
   * 現在のウインドウ番号を返します.
   * @return 現在のウインドウ番号
   */
  public static int mgplot_getCurrentWindow() {
    // The delegate is named by its full package path because it has the same simple name as this
    // class. Importing it would clash with this class's own name and not compile. The same applies
    // to every call below.
    return org.obvotec.tool.graph.mgplot.Mgplot.getCurrentWindow();
  }

  /**
   * Turns a MatxList into a java.util.List of strings, keeping the order, so the delegate
   * overloads that take string lists can be called. A new ArrayList is built on every call, and
   * this method does not modify the given list. An empty list gives an empty result. A null list
   * fails with a NullPointerException at the size call.
   */
  private static List<String> createStringList(MatxList list) {
    List<String> ans = new ArrayList<String>();
    // MatxList indices run from 1 to size inclusive. Starting at 0 or stopping before size would
    // misread or drop an element. For a list of 3, the loop reads indices 1, 2 and 3.
    for (int i = 1; i <= list.size(); ++i) {
      ans.add(list.getString(i));
    }
    return ans;
  }

  /**
   * インデックス 1,2,3,... に対してグラフを作ります.<br>
   * すでに描かれているグラフを消して新しく作ります．すでに描かれているグラフに付け加える場合はそのように指定することができます．<br>
   * ウインドウは自動的に選択されます．<br>
   * 見栄えの整ったグラフを描くために，様々な引数を指定することができます．<br>
   * 
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param x X軸の値 
   */
  public static void mgplot(int window, MatxRealArray x) {
    // The window number is passed through unchanged. This class does no range check on it.
    org.obvotec.tool.graph.mgplot.Mgplot.plot(window, x);
  }

  /**
   * ベクトル x をX軸に，ベクトル y をY軸にしてグラフを作ります.<br>
   * 引数 title, command1, command2 に関しては，mgplotの項で詳しく解説しています.<br>
   * 
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param x X軸の値
   * @param y Y軸の値
   */
  public static void mgplot(int window, MatxRealArray x, MatxRealArray y) {
    org.obvotec.tool.graph.mgplot.Mgplot.plot(window, x, y);
  }

  /**
   * ベクトル x をX軸に，ベクトル y をY軸にしてグラフを作ります.<br>
   * 引数 title, command1, command2 に関しては，mgplotの項で詳しく解説しています.<br>
   * 
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param x X軸の値
   * @param y Y軸の値
   * @param titles グラフの凡例の文字列
   */
  public static void mgplot(int window, MatxRealArray x, MatxRealArray y, MatxList titles) {
    // The titles list is converted before the delegate is called. A null titles argument therefore
    // fails in this class before anything reaches the plot window.
    org.obvotec.tool.graph.mgplot.Mgplot.plot(window, x, y, createStringList(titles));
  }

  /**
   * ベクトル x をX軸に，ベクトル y をY軸にしてグラフを作ります.<br>
   * 引数 title, command1, command2 に関しては，mgplotの項で詳しく解説しています.<br>
   * 
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param x X軸の値
   * @param y Y軸の値
   * @param commands1 gnuplotコマンドで出力をフォーマットする文字列
   */
  public static void mgplot(int window, MatxRealArray x, MatxRealArray y, MatxList titles, MatxList commands1) {
    // The lists are converted left to right and passed in the same positions, titles before
    // commands1. Swapping the two arguments would hand legend strings to the delegate as commands.
    org.obvotec.tool.graph.mgplot.Mgplot.plot(window, x, y, createStringList(titles), createStringList(commands1));
  }

  /**
   * ベクトル x をX軸に，ベクトル y をY軸にしてグラフを作ります.<br>
   * 引数 title, command1, command2 に関しては，mgplotの項で詳しく解説しています.<br>
   * 
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param x X軸の値
   * @param y Y軸の値
   * @param commands2 gnuplotコマンドで出力をフォーマットする文字列
   */
  public static void mgplot(int window, MatxRealArray x, MatxRealArray y, MatxList titles, MatxList commands1,
      MatxList commands2) {
    // Each of the three lists is converted on its own. Their lengths are not compared with each
    // other here.
    org.obvotec.tool.graph.mgplot.Mgplot.plot(window, x, y, createStringList(titles), createStringList(commands1),
        createStringList(commands2));
  }

  /**
   * 点を線で結んでグラフを作ります．1次元配列 x をY軸にして，X軸は 1,2,3,... にします.<br>
   * オプションは mgplot と同じです.<br>  
   * すでに描かれているグラフを消して新しく作ります．すでに描かれているグラフに付け加える場合はそのように指定することができます．<br>
   * 
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param x X軸の値
   */
  public static void mgreplot(int window, MatxRealArray x) {
    org.obvotec.tool.graph.mgplot.Mgplot.replot(window, x);
  }

  /**
   * 点を線で結んでグラフを作ります．行列 x，yの第一列をX軸にして，第二列をY軸にしてグラフを作ります．<br> 
   * すでに描かれているグラフを消して新しく作ります．すでに描かれているグラフに付け加える場合はそのように指定することができます．<br>
   * オプションは mgplot と同じです.
   * 
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param x X軸の値
   * @param y Y軸の値
   */
  public static void mgreplot(int window, MatxRealArray x, MatxRealArray y) {
    org.obvotec.tool.graph.mgplot.Mgplot.replot(window, x, y);
  }

  /**
   * 点を線で結んでグラフを作ります．行列 x，yの第一列をX軸にして，第二列をY軸にしてグラフを作ります．<br> 
   * すでに描かれているグラフを消して新しく作ります．すでに描かれているグラフに付け加える場合はそのように指定することができます．<br>
   * オプションは mgplot と同じです.
   * 
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param x X軸の値 
   * @param y Y軸の値
   * @param titles グラフの凡例の文字列 
   */
  public static void mgreplot(int window, MatxRealArray x, MatxRealArray y, MatxList titles) {
    // Same conversion as the matching mgplot overload. Only the delegate method differs.
    org.obvotec.tool.graph.mgplot.Mgplot.replot(window, x, y, createStringList(titles));
  }

  /**
   * 点を線で結んでグラフを作ります．行列 x，yの第一列をX軸にして，第二列をY軸にしてグラフを作ります．<br> 
   * すでに描かれているグラフを消して新しく作ります．すでに描かれているグラフに付け加える場合はそのように指定することができます．<br>
   * オプションは mgplot と同じです.
   * 
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param x X軸の値
   * @param y Y軸の値
   * @param commands1 gnuplotコマンドで出力をフォーマットする文字列 
   */
  public static void mgreplot(int window, MatxRealArray x, MatxRealArray y, MatxList titles, MatxList commands1) {
    org.obvotec.tool.graph.mgplot.Mgplot.replot(window, x, y, createStringList(titles), createStringList(commands1));
  }

  /**
   * 点を線で結んでグラフを作ります．行列 x，yの第一列をX軸にして，第二列をY軸にしてグラフを作ります．<br> 
   * すでに描かれているグラフを消して新しく作ります．すでに描かれているグラフに付け加える場合はそのように指定することができます．<br>
   * オプションは mgplot と同じです.
   * 
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param x X軸の値
   * @param y Y軸の値
   * @param commands2 gnuplotコマンドで出力をフォーマットする文字列 
   */
  public static void mgreplot(int window, MatxRealArray x, MatxRealArray y, MatxList titles, MatxList commands1,
      MatxList commands2) {
    org.obvotec.tool.graph.mgplot.Mgplot.replot(window, x, y, createStringList(titles), createStringList(commands1),
        createStringList(commands2));
  }

  /**
   * gnuplot 用のコマンドを入力するときに使います.<br>
   * 使い方は gnuplot 用のコマンドをそのまま文字列で入力するだけです．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param command gnuplot 用のコマンド
   */
  public static void mgplot_cmd(int window, String command) {
    // The command text is forwarded exactly as given. No quoting or checking is done in this
    // class.
    org.obvotec.tool.graph.mgplot.Mgplot.command(window, command);
  }

  /**
   * 既に描かれているグラフの holdモードを扱います．<br>
   * holdモードをオンにすることにより，既に描かれたグラフを消さずに新しいグラフを同じ座標に描くことができます．<br>
   * オフにすると既に描かれたグラフを消去して新しいグラフを描画します．
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @return 1ならholdモードon，0ならholdモードoff
   */
  public static int mgplot_hold(int window) {
    // The hold state is reported as 1 or 0 rather than a boolean, which matches the integer flag
    // taken by the two-argument overload.
    return org.obvotec.tool.graph.mgplot.Mgplot.hold(window) ? 1 : 0;
  }

  /**
   * 既に描かれているグラフの holdモードを設定します．<br>
   * @param on 0以外ならhold on, 0ならhold off
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @return 1ならholdモードon，0ならholdモードoff
   */
  public static int mgplot_hold(int window, int on) {
    // Any nonzero value counts as on, including negatives. Both -1 and 2 pass true, and only 0
    // passes false. The boolean result is mapped back to 1 or 0 so that callers get an int.
    return org.obvotec.tool.graph.mgplot.Mgplot.hold(window, on == 0 ? false : true) ? 1 : 0;
  }

  /**
   * 引数から数値あるいは文字列を読み取り，その結果を表示します.
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param text 入力される式
   */
  public static void mgplot_out(int window, String text) {
    org.obvotec.tool.graph.mgplot.Mgplot.out(window, text);
  }

  /**
   * グラフのウェインドウを消去します.<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   */
  public static void mgplot_clear(int window) {
    org.obvotec.tool.graph.mgplot.Mgplot.clear(window);
  }

  /**
   * グラフを描くための環境を既定値に戻します．デフォルトのグラフを描くときは，mgplot_resetをした後にmgplotします．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   */
  public static void mgplot_reset(int window) {
    org.obvotec.tool.graph.mgplot.Mgplot.reset(window);
  }

  /**
   * グリッドを切り替えます．すでに消えていれば表示し，表示されていれば消します．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   */
  public static void mgplot_grid(int window) {
    // The one-argument form toggles the grid rather than setting it. Calling it twice returns the
    // grid to its earlier state.
    org.obvotec.tool.graph.mgplot.Mgplot.grid(window);
  }

  /**
   * グリッドを設定します．<br>
   * @param on 0以外なら表示、0なら消去する
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   */
  public static void mgplot_grid(int window, int on) {
    // Same flag rule as hold: 0 turns the grid off, and any other value turns it on.
    org.obvotec.tool.graph.mgplot.Mgplot.grid(window, on == 0 ? false : true);
  }

  /**
   * key を切り替えます．すでに消えていれば表示し，表示されていれば消します．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   */
  public static void mgplot_key(int window) {
    // The one-argument form toggles the key rather than setting it.
    org.obvotec.tool.graph.mgplot.Mgplot.key(window);
  }

  /**
   * keyを設定します.
   * @param on 0以外なら表示、0なら消去する
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   */
  public static void mgplot_key(int window, int on) {
    // 0 hides the key, and any other value, negative included, shows it.
    org.obvotec.tool.graph.mgplot.Mgplot.key(window, on == 0 ? false : true);
  }

  /**
   * グラフを更新します.<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   */
  public static void mgplot_update(int window) {
    org.obvotec.tool.graph.mgplot.Mgplot.update(window);
  }

  /**
   * 新しくウィンドウを追加します．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @return 新しいウィンドウの番号
   */
  public static int mgplot_newWindow() {
    // The delegate assigns the new window's number, and this method returns it unchanged.
    return org.obvotec.tool.graph.mgplot.Mgplot.newWindow();
  }

  /**
   * 座標を parametric に設定します．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   */
  public static void mgplot_parametric(int window) {
    org.obvotec.tool.graph.mgplot.Mgplot.parametric(window);
  }

  /**
   * gnuplotの座標を parametric に設定します．<br>
   * @param on 0以外なら設定、0なら解除
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   */
  public static void mgplot_parametric(int window, int on) {
    // 0 clears parametric mode, and any other value sets it.
    org.obvotec.tool.graph.mgplot.Mgplot.parametric(window, on == 0 ? false : true);
  }

  /**
   * gnuplotの hidden3d を切り替えます．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   */
  public static void mgplot_hidden3d(int window) {
    // The one-argument form toggles hidden3d, while the two-argument overload sets it explicitly.
    org.obvotec.tool.graph.mgplot.Mgplot.hidden3d(window);
  }

  /**
   * gnuplotの hidden3d を設定します．<br>
   * @param on 0以外なら設定、0なら解除
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   */
  public static void mgplot_hidden3d(int window, int on) {
    // 0 clears hidden3d, and any other value sets it.
    org.obvotec.tool.graph.mgplot.Mgplot.hidden3d(window, on == 0 ? false : true);
  }

  /**
   * x軸も y 軸も対数軸の両対数グラフを書くのに使います．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param x X軸の値
   * @param y Y軸の値 
   */
  public static void mgplot_loglog(int window, MatxRealArray x, MatxRealArray y) {
    org.obvotec.tool.graph.mgplot.Mgplot.loglog(window, x, y);
  }

  /**
   * x軸も y 軸も対数軸の両対数グラフを書くのに使います．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param x X軸の値
   * @param y Y軸の値 
   * @param titles グラフの凡例の文字列
   */
  public static void mgplot_loglog(int window, MatxRealArray x, MatxRealArray y, MatxList titles) {
    // Titles are converted to a string list before the log-log call.
    org.obvotec.tool.graph.mgplot.Mgplot.loglog(window, x, y, createStringList(titles));
  }

  /**
   * x軸も y 軸も対数軸の両対数グラフを書くのに使います．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param x X軸の値
   * @param y Y軸の値 
   * @param commands1 gnuplotコマンドで出力をフォーマットする文字列
   */
  public static void mgplot_loglog(int window, MatxRealArray x, MatxRealArray y, MatxList titles,
      MatxList commands1) {
    org.obvotec.tool.graph.mgplot.Mgplot.loglog(window, x, y, createStringList(titles), createStringList(commands1));
  }

  /**
   * x軸も y 軸も対数軸の両対数グラフを書くのに使います．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param x X軸の値
   * @param y Y軸の値 
   * @param commands2 gnuplotコマンドで出力をフォーマットする文字列
   */
  public static void mgplot_loglog(int window, MatxRealArray x, MatxRealArray y, MatxList titles, MatxList commands1,
      MatxList commands2) {
    org.obvotec.tool.graph.mgplot.Mgplot.loglog(window, x, y, createStringList(titles), createStringList(commands1),
        createStringList(commands2));
  }

  /**
   * すでに描かれているグラフにかき加えない両対数グラフを書くのに使います．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param x X軸の値
   * @param y Y軸の値 
   */
  public static void mgreplot_loglog(int window, MatxRealArray x, MatxRealArray y) {
    org.obvotec.tool.graph.mgplot.Mgplot.replot_loglog(window, x, y);
  }

  /**
   * すでに描かれているグラフにかき加えない両対数グラフを書くのに使います．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param x X軸の値
   * @param y Y軸の値 
   * @param titles グラフの凡例の文字列
   */
  public static void mgreplot_loglog(int window, MatxRealArray x, MatxRealArray y, MatxList titles) {
    // Titles are converted to a string list before the log-log replot call.
    org.obvotec.tool.graph.mgplot.Mgplot.replot_loglog(window, x, y, createStringList(titles));
  }

  /**
   * すでに描かれているグラフにかき加えない両対数グラフを書くのに使います．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param x X軸の値
   * @param y Y軸の値 
   * @param commands1 gnuplotコマンドで出力をフォーマットする文字列
   */
  public static void mgreplot_loglog(int window, MatxRealArray x, MatxRealArray y, MatxList titles,
      MatxList commands1) {
    org.obvotec.tool.graph.mgplot.Mgplot.replot_loglog(window, x, y, createStringList(titles), createStringList(commands1));
  }

  /**
   * すでに描かれているグラフにかき加えない両対数グラフを書くのに使います．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param x X軸の値
   * @param y Y軸の値 
   * @param commands2 gnuplotコマンドで出力をフォーマットする文字列
   */
  public static void mgreplot_loglog(int window, MatxRealArray x, MatxRealArray y, MatxList titles,
      MatxList commands1, MatxList commands2) {
    org.obvotec.tool.graph.mgplot.Mgplot.replot_loglog(window, x, y, createStringList(titles), createStringList(commands1),
        createStringList(commands2));
  }

  /**
   * 作成したグラフデータを指定した型の画像ファイルを作成します．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param filename ファイルの名前を文字列で指定します．
   * @param mode 画像の形式です．("ps","psplus","eps","epsplus","fig"の形式で入力)
   */
  public static void mgplot_export(int window, String filename, String mode) {
    // The mode is forwarded as given, so any string not in the accepted list reaches the delegate
    // unchecked.
    org.obvotec.tool.graph.mgplot.Mgplot.export(window, filename, mode);
  }

  /**
   * 作成したグラフデータを指定した型の画像ファイルを作成します．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param filename ファイルの名前を文字列で指定します．
   * @param mode 画像の形式です．("ps","psplus","eps","epsplus","fig"の形式で入力)
   * @param command 付加する新しいコマンドです
   */
  public static void mgplot_export(int window, String filename, String mode, String command) {
    org.obvotec.tool.graph.mgplot.Mgplot.export(window, filename, mode, command);
  }

  /**
   * 作成したグラフデータをpsファイルとして出力します．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param filename ファイルの名前を文字列で指定します．
   */
  public static void mgplot_ps(int window, String filename) {
    // The mode string is fixed here. It must be one of the modes the export overloads accept:
    // "ps", "psplus", "eps", "epsplus" or "fig".
    org.obvotec.tool.graph.mgplot.Mgplot.export(window, filename, "ps");
  }

  /**
   * 作成したグラフデータをpsファイルとして出力します．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param filename ファイルの名前を文字列で指定します．
   * @param command 付加する新しいコマンドです
   */
  public static void mgplot_ps(int window, String filename, String command) {
    // Same as the two-argument form, except the extra command string is forwarded unchanged.
    org.obvotec.tool.graph.mgplot.Mgplot.export(window, filename, "ps", command);
  }

  /**
   * 作成したグラフデータをpsplusファイルとして出力します．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param filename ファイルの名前を文字列で指定します．
   */
  public static void mgplot_psplus(int window, String filename) {
    // The mode is fixed to "psplus". Only the filename comes from the caller.
    org.obvotec.tool.graph.mgplot.Mgplot.export(window, filename, "psplus");
  }

  /**
   * 作成したグラフデータをpsplusファイルとして出力します．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param filename ファイルの名前を文字列で指定します．
   * @param command 付加する新しいコマンドです
   */
  public static void mgplot_psplus(int window, String filename, String command) {
    org.obvotec.tool.graph.mgplot.Mgplot.export(window, filename, "psplus", command);
  }

  /**
   * 作成したグラフデータをepsファイルとして出力します．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param filename ファイルの名前を文字列で指定します．
   */
  public static void mgplot_eps(int window, String filename) {
    // The mode is fixed to "eps". Only the filename comes from the caller.
    org.obvotec.tool.graph.mgplot.Mgplot.export(window, filename, "eps");
  }

  /**
   * 作成したグラフデータをepsファイルとして出力します．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param filename ファイルの名前を文字列で指定します．
   * @param command 付加する新しいコマンドです
   */
  public static void mgplot_eps(int window, String filename, String command) {
    org.obvotec.tool.graph.mgplot.Mgplot.export(window, filename, "eps", command);
  }

  /**
   * 作成したグラフデータをepsplusファイルとして出力します．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param filename ファイルの名前を文字列で指定します．
   */
  public static void mgplot_epsplus(int window, String filename) {
    // The mode is fixed to "epsplus". Only the filename comes from the caller.
    org.obvotec.tool.graph.mgplot.Mgplot.export(window, filename, "epsplus");
  }

  /**
   * 作成したグラフデータをepsplusファイルとして出力します．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param filename ファイルの名前を文字列で指定します．
   * @param command 付加する新しいコマンドです
   */
  public static void mgplot_epsplus(int window, String filename, String command) {
    org.obvotec.tool.graph.mgplot.Mgplot.export(window, filename, "epsplus", command);
  }

  /**
   * 作成したグラフデータをfigファイルとして出力します．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param filename ファイルの名前を文字列で指定します．
   */
  public static void mgplot_fig(int window, String filename) {
    // The mode is fixed to "fig". Only the filename comes from the caller.
    org.obvotec.tool.graph.mgplot.Mgplot.export(window, filename, "fig");
  }

  /**
   * 作成したグラフデータをfigファイルとして出力します．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param filename ファイルの名前を文字列で指定します．
   * @param command 付加する新しいコマンドです
   */
  public static void mgplot_fig(int window, String filename, String command) {
    org.obvotec.tool.graph.mgplot.Mgplot.export(window, filename, "fig", command);
  }

  /**
   * x軸が対数軸であるグラフを書くのに使います．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param x X軸の値
   * @param y Y軸の値 
   */
  public static void mgplot_semilogx(int window, MatxRealArray x, MatxRealArray y) {
    org.obvotec.tool.graph.mgplot.Mgplot.semilogx(window, x, y);
  }

  /**
   * x軸が対数軸であるグラフを書くのに使います．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param x X軸の値
   * @param y Y軸の値 
   * @param titles グラフの凡例の文字列
   */
  public static void mgplot_semilogx(int window, MatxRealArray x, MatxRealArray y, MatxList titles) {
    // Titles are converted to a string list before the semilogx call.
    org.obvotec.tool.graph.mgplot.Mgplot.semilogx(window, x, y, createStringList(titles));
  }

  /**
   * x軸が対数軸であるグラフを書くのに使います．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param x X軸の値
   * @param y Y軸の値 
   * @param commands1 gnuplotコマンドで出力をフォーマットする文字列
   */
  public static void mgplot_semilogx(int window, MatxRealArray x, MatxRealArray y, MatxList titles,
      MatxList commands1) {
    org.obvotec.tool.graph.mgplot.Mgplot.semilogx(window, x, y, createStringList(titles), createStringList(commands1));
  }

  /**
   * x軸が対数軸であるグラフを書くのに使います．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param x X軸の値
   * @param y Y軸の値 
   * @param commands2 gnuplotコマンドで出力をフォーマットする文字列
   */
  public static void mgplot_semilogx(int window, MatxRealArray x, MatxRealArray y, MatxList titles, MatxList commands1,
      MatxList commands2) {
    org.obvotec.tool.graph.mgplot.Mgplot.semilogx(window, x, y, createStringList(titles), createStringList(commands1),
        createStringList(commands2));
  }

  /**
   * すでに描かれているグラフにかき加えないx軸が対数軸であるグラフを書くのに使います．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param x X軸の値
   * @param y Y軸の値 
   */
  public static void mgreplot_semilogx(int window, MatxRealArray x, MatxRealArray y) {
    org.obvotec.tool.graph.mgplot.Mgplot.replot_semilogx(window, x, y);
  }

  /**
   * すでに描かれているグラフにかき加えないx軸が対数軸であるグラフを書くのに使います．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param x X軸の値
   * @param y Y軸の値 
   * @param titles グラフの凡例の文字列
   */
  public static void mgreplot_semilogx(int window, MatxRealArray x, MatxRealArray y, MatxList titles) {
    org.obvotec.tool.graph.mgplot.Mgplot.replot_semilogx(window, x, y, createStringList(titles));
  }

  /**
   * すでに描かれているグラフにかき加えないx軸が対数軸であるグラフを書くのに使います．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param x X軸の値
   * @param y Y軸の値 
   * @param commands1 gnuplotコマンドで出力をフォーマットする文字列
   */
  public static void mgreplot_semilogx(int window, MatxRealArray x, MatxRealArray y, MatxList titles,
      MatxList commands1) {
    org.obvotec.tool.graph.mgplot.Mgplot.replot_semilogx(window, x, y, createStringList(titles), createStringList(commands1));
  }

  /**
   * すでに描かれているグラフにかき加えないx軸が対数軸であるグラフを書くのに使います．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param x X軸の値
   * @param y Y軸の値 
   * @param commands2 gnuplotコマンドで出力をフォーマットする文字列
   */
  public static void mgreplot_semilogx(int window, MatxRealArray x, MatxRealArray y, MatxList titles,
      MatxList commands1, MatxList commands2) {
    org.obvotec.tool.graph.mgplot.Mgplot.replot_semilogx(window, x, y, createStringList(titles), createStringList(commands1),
        createStringList(commands2));
  }

  /**
   * y軸が対数軸であるグラフを書くのに使います．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param x X軸の値
   * @param y Y軸の値 
   */
  public static void mgplot_semilogy(int window, MatxRealArray x, MatxRealArray y) {
    org.obvotec.tool.graph.mgplot.Mgplot.semilogy(window, x, y);
  }

  /**
   * y軸が対数軸であるグラフを書くのに使います．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param x X軸の値
   * @param y Y軸の値 
   * @param titles グラフの凡例の文字列
   */
  public static void mgplot_semilogy(int window, MatxRealArray x, MatxRealArray y, MatxList titles) {
    // Titles are converted to a string list before the semilogy call.
    org.obvotec.tool.graph.mgplot.Mgplot.semilogy(window, x, y, createStringList(titles));
  }

  /**
   * y軸が対数軸であるグラフを書くのに使います．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param x X軸の値
   * @param y Y軸の値 
   * @param commands1 gnuplotコマンドで出力をフォーマットする文字列
   */
  public static void mgplot_semilogy(int window, MatxRealArray x, MatxRealArray y, MatxList titles,
      MatxList commands1) {
    org.obvotec.tool.graph.mgplot.Mgplot.semilogy(window, x, y, createStringList(titles), createStringList(commands1));
  }

  /**
   * y軸が対数軸であるグラフを書くのに使います．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param x X軸の値
   * @param y Y軸の値 
   * @param commands2 gnuplotコマンドで出力をフォーマットする文字列
   */
  public static void mgplot_semilogy(int window, MatxRealArray x, MatxRealArray y, MatxList titles, MatxList commands1,
      MatxList commands2) {
    org.obvotec.tool.graph.mgplot.Mgplot.semilogy(window, x, y, createStringList(titles), createStringList(commands1),
        createStringList(commands2));
  }

  /**
   * すでに描かれているグラフにかき加えないy軸が対数軸であるグラフを書くのに使います．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param x X軸の値
   * @param y Y軸の値 
   */
  public static void mgreplot_semilogy(int window, MatxRealArray x, MatxRealArray y) {
    org.obvotec.tool.graph.mgplot.Mgplot.replot_semilogy(window, x, y);
  }

  /**
   * すでに描かれているグラフにかき加えないy軸が対数軸であるグラフを書くのに使います．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param x X軸の値
   * @param y Y軸の値 
   * @param titles グラフの凡例の文字列
   */
  public static void mgreplot_semilogy(int window, MatxRealArray x, MatxRealArray y, MatxList titles) {
    org.obvotec.tool.graph.mgplot.Mgplot.replot_semilogy(window, x, y, createStringList(titles));
  }

  /**
   * すでに描かれているグラフにかき加えないy軸が対数軸であるグラフを書くのに使います．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param x X軸の値
   * @param y Y軸の値 
   * @param commands1 gnuplotコマンドで出力をフォーマットする文字列
   */
  public static void mgreplot_semilogy(int window, MatxRealArray x, MatxRealArray y, MatxList titles,
      MatxList commands1) {
    org.obvotec.tool.graph.mgplot.Mgplot.replot_semilogy(window, x, y, createStringList(titles), createStringList(commands1));
  }

  /**
   * すでに描かれているグラフにかき加えないy軸が対数軸であるグラフを書くのに使います．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param x X軸の値
   * @param y Y軸の値 
   * @param commands2 gnuplotコマンドで出力をフォーマットする文字列
   */
  public static void mgreplot_semilogy(int window, MatxRealArray x, MatxRealArray y, MatxList titles,
      MatxList commands1, MatxList commands2) {
    org.obvotec.tool.graph.mgplot.Mgplot.replot_semilogy(window, x, y, createStringList(titles), createStringList(commands1),
        createStringList(commands2));
  }

  /**
   * このコマンドは画面上にテキストを付け加えるのに使います．<br>
   * text は出力する文字列，x と y は文字を出力する位置です．<br>
   * @param text 文字列
   * @param x X座標
   * @param y Y座標
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   */
  public static void mgplot_text(int window, String text, double x, double y) {
    // The text position is given as double coordinates and passed unchanged.
    org.obvotec.tool.graph.mgplot.Mgplot.text(window, text, x, y);
  }

  /**
   * このコマンドは画面上にテキストを付け加えるのに使います．<br>
   * text は出力する文字列，x と y は文字を出力する位置です．<br>
   * @param text 文字列
   * @param x X座標
   * @param y Y座標
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param commands command remainder of the line is interpreted as extra commands or options that apply to that particular text and are inserted into the gnuplot command string.
   */
  public static void mgplot_text(int window, String text, double x, double y, String commands) {
    // The extra commands string is appended to the text command as given.
    org.obvotec.tool.graph.mgplot.Mgplot.text(window, text, x, y, commands);
  }

  /**
   * このコマンドはグラフの上に文字を付け加えるのに使います．text は制御文字列の中の文字列を指定します．<br>
   * @param text 文字列
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   */
  public static void mgplot_title(int window, String text) {
    org.obvotec.tool.graph.mgplot.Mgplot.title(window, text);
  }

  /**
   *  このコマンドは X軸の凡例となる文字列を変更することができます．<br>
   * @param text 描かれる文字列
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   */
  public static void mgplot_xlabel(int window, String text) {
    org.obvotec.tool.graph.mgplot.Mgplot.xlabel(window, text);
  }

  /**
   *  このコマンドはX軸の文字列を出力する位置をデフォルト位置かのｘ方向にxoffsetの分だけ移動します．<br>
   * @param text 描かれる文字列
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   */
  public static void mgplot_xlabel(int window, String text, int xOffset) {
    // The offset is an int and is passed without conversion, and only the x direction is shifted.
    org.obvotec.tool.graph.mgplot.Mgplot.xlabel(window, text, xOffset);
  }

  /**
   * このコマンドはX軸の文字列を出力する位置をデフォルト位置から指定した量だけ移動します．<br>
   * @param text 描かれる文字列
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   */
  public static void mgplot_xlabel(int window, String text, int xOffset, int yOffset) {
    // The x offset comes before the y offset.
    org.obvotec.tool.graph.mgplot.Mgplot.xlabel(window, text, xOffset, yOffset);
  }

  /**
   * X2軸の凡例となる文字列を変更します．<br>
   * @param text 描かれる文字列
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   */
  public static void mgplot_x2label(int window, String text) {
    org.obvotec.tool.graph.mgplot.Mgplot.x2label(window, text);
  }

  /**
   * X2軸の文字列を出力する位置をデフォルト位置かのｘ方向にxoffsetの分だけ移動します．<br>
   * @param text 描かれる文字列
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   */
  public static void mgplot_x2label(int window, String text, int xOffset) {
    org.obvotec.tool.graph.mgplot.Mgplot.x2label(window, text, xOffset);
  }

  /**
   * X2軸の文字列を出力する位置をデフォルト位置から指定した量だけ移動します．<br>
   * @param text 描かれる文字列
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   */
  public static void mgplot_x2label(int window, String text, int xOffset, int yOffset) {
    org.obvotec.tool.graph.mgplot.Mgplot.x2label(window, text, xOffset, yOffset);
  }

  /**
   * Y軸の凡例となる文字列を変更することができます．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   */
  public static void mgplot_ylabel(int window, String text) {
    org.obvotec.tool.graph.mgplot.Mgplot.ylabel(window, text);
  }

  /**
   * Y軸の文字列を出力する位置をデフォルト位置かのｘ方向にxoffsetの分だけ移動します．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   */
  public static void mgplot_ylabel(int window, String text, int xOffset) {
    org.obvotec.tool.graph.mgplot.Mgplot.ylabel(window, text, xOffset);
  }

  /**
   * Y軸の文字列を出力する位置をデフォルト位置から指定した量だけ移動します．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   */
  public static void mgplot_ylabel(int window, String text, int xOffset, int yOffset) {
    org.obvotec.tool.graph.mgplot.Mgplot.ylabel(window, text, xOffset, yOffset);
  }

  /**
   * Y2軸の凡例となる文字列を変更することができます．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   */
  public static void mgplot_y2label(int window, String text) {
    org.obvotec.tool.graph.mgplot.Mgplot.y2label(window, text);
  }

  /**
   * Y2軸の文字列を出力する位置をデフォルト位置かのｘ方向にxoffsetの分だけ移動します．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   */
  public static void mgplot_y2label(int window, String text, int xOffset) {
    org.obvotec.tool.graph.mgplot.Mgplot.y2label(window, text, xOffset);
  }

  /**
   * Y2軸の文字列を出力する位置をデフォルト位置から指定した量だけ移動します．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   */
  public static void mgplot_y2label(int window, String text, int xOffset, int yOffset) {
    org.obvotec.tool.graph.mgplot.Mgplot.y2label(window, text, xOffset, yOffset);
  }

  /**
   * Z軸の凡例となる文字列を変更することができます．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   */
  public static void mgplot_zlabel(int window, String text) {
    org.obvotec.tool.graph.mgplot.Mgplot.zlabel(window, text);
  }

  /**
   * Z軸の文字列を出力する位置をデフォルト位置かのｘ方向にxoffsetの分だけ移動します．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   */
  public static void mgplot_zlabel(int window, String text, int xOffset) {
    org.obvotec.tool.graph.mgplot.Mgplot.zlabel(window, text, xOffset);
  }

  /**
   * Z軸の文字列を出力する位置をデフォルト位置から指定した量だけ移動します．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   */
  public static void mgplot_zlabel(int window, String text, int xOffset, int yOffset) {
    org.obvotec.tool.graph.mgplot.Mgplot.zlabel(window, text, xOffset, yOffset);
  }

  /**
   * 座標を回転します．出力されるグラフのX軸だけで回転の角度は指定できます．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   * @param xRotate xを中心にz軸を回転
   */
  public static void mgplot_view(int window, double xRotate) {
    // The single-angle form sets only xRotate. The overloads below add zRotate, then scale, then
    // zScale, always in that order.
    org.obvotec.tool.graph.mgplot.Mgplot.view(window, xRotate);
  }

  /**
   * 座標の値を変更することによってウィンドウのサイズを変更します．<br>
   * ウィンドウのサイズを変更したい場合，入力座標の最大値・最小値を指定することができます．<br> 
   * 入力したものが反映されずに，グラフの軸の値が自動的に決まることがあります．<br>
   * x の範囲を指定します．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   */
  public static void mgplot_range(int window, double xMinimum, double xMaximum) {
    // For each axis the minimum comes before the maximum. This class does not check that min is
    // below max.
    org.obvotec.tool.graph.mgplot.Mgplot.range(window, xMinimum, xMaximum);
  }

  /**
   * 座標の値を変更することによってウィンドウのサイズを変更します．<br>
   * ウィンドウのサイズを変更したい場合，入力座標の最大値・最小値を指定することができます．<br> 
   * 入力したものが反映されずに，グラフの軸の値が自動的に決まることがあります．<br>
   * x と y の範囲を指定します．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   */
  public static void mgplot_range(int window, double xMinimum, double xMaximum, double yMinimum, double yMaximum) {
    // The argument order is x range first, then y range.
    org.obvotec.tool.graph.mgplot.Mgplot.range(window, xMinimum, xMaximum, yMinimum, yMaximum);
  }

  /**
   * 座標の値を変更することによってウィンドウのサイズを変更します．<br>
   * ウィンドウのサイズを変更したい場合，入力座標の最大値・最小値を指定することができます．<br> 
   * 入力したものが反映されずに，グラフの軸の値が自動的に決まることがあります．<br>
   * ３次元の x と y と z の範囲を指定します．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   */
  public static void mgplot_range(int window, double xMinimum, double xMaximum, double yMinimum, double yMaximum,
      double zMinimum, double zMaximum) {
    // The argument order is x, then y, then z, each given as minimum then maximum.
    org.obvotec.tool.graph.mgplot.Mgplot.range(window, xMinimum, xMaximum, yMinimum, yMaximum, zMinimum, zMaximum);
  }

  /**
   * 座標の値を変更することによってウィンドウのサイズを変更します．<br>
   * ウィンドウのサイズを変更したい場合，入力座標の最大値・最小値を指定することができます．<br> 
   * 入力したものが反映されずに，グラフの軸の値が自動的に決まることがあります．<br>
   * ｘ軸の範囲を指定します．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   */
  public static void mgplot_xrange(int window, double min, double max) {
    // The minimum comes before the maximum and is forwarded without any check.
    org.obvotec.tool.graph.mgplot.Mgplot.xrange(window, min, max);
  }

  /**
   * ｙ軸の範囲を指定します．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   */
  public static void mgplot_yrange(int window, double min, double max) {
    org.obvotec.tool.graph.mgplot.Mgplot.yrange(window, min, max);
  }

  /**
   * ｚ軸の範囲を指定します．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   */
  public static void mgplot_zrange(int window, double min, double max) {
    org.obvotec.tool.graph.mgplot.Mgplot.zrange(window, min, max);
  }

  /**
   * x軸とz軸の周りの回転角度を指定して座標を回転します．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   */
  public static void mgplot_view(int window, double xRotate, double zRotate) {
    org.obvotec.tool.graph.mgplot.Mgplot.view(window, xRotate, zRotate);
  }

  /**
   * x軸とz軸の周りの回転角度と倍率を指定して座標を回転します．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   */
  public static void mgplot_view(int window, double xRotate, double zRotate, double scale) {
    org.obvotec.tool.graph.mgplot.Mgplot.view(window, xRotate, zRotate, scale);
  }

  /**
   * x軸とz軸の周りの回転角度，倍率およびz軸の倍率を指定して座標を回転します．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   */
  public static void mgplot_view(int window, double xRotate, double zRotate, double scale, double zScale) {
    org.obvotec.tool.graph.mgplot.Mgplot.view(window, xRotate, zRotate, scale, zScale);
  }

  /**
   * 全てのgnuplotのウィンドウを消します．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   */
  public static void mgplot_quit() {
    // The no-argument form closes every gnuplot window, unlike the overloads below, which name
    // specific windows.
    org.obvotec.tool.graph.mgplot.Mgplot.quit();
  }

  /**
   * 指定したwindowのgnuplotのウィンドウを消します．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   */
  public static void mgplot_quit(int window) {
    org.obvotec.tool.graph.mgplot.Mgplot.quit(window);
  }

  /**
   * 指定したgnuplotのウィンドウを消します．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   */
  public static void mgplot_quit(int window1, int window2) {
    // Each window number is passed as its own argument. Up to five windows can be named at once
    // through these overloads.
    org.obvotec.tool.graph.mgplot.Mgplot.quit(window1, window2);
  }

  /**
   * 指定したgnuplotのウィンドウを消します．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   */
  public static void mgplot_quit(int window1, int window2, int window3) {
    org.obvotec.tool.graph.mgplot.Mgplot.quit(window1, window2, window3);
  }

  /**
   * 指定したgnuplotのウィンドウを消します．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   */
  public static void mgplot_quit(int window1, int window2, int window3, int window4) {
    org.obvotec.tool.graph.mgplot.Mgplot.quit(window1, window2, window3, window4);
  }

  /**
   * 指定したgnuplotのウィンドウを消します．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   */
  public static void mgplot_quit(int window1, int window2, int window3, int window4, int window5) {
    org.obvotec.tool.graph.mgplot.Mgplot.quit(window1, window2, window3, window4, window5);
  }

  /**
   * gnuplotに直接与える引数を設定します．<br>
   * gnuplotに直接与える引数を書きます．いわゆるコマンドライン引数です．<br>
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   */
  public static void mgplot_options(int window, String options) {
    // The options string is handed over unchanged as the gnuplot command-line arguments.
    org.obvotec.tool.graph.mgplot.Mgplot.options(window, options);
  }

  /**
   * 画面を指定の数に分割します．mgplotするときは分割されたウインドウの各ウインドウにグラフが書き込まれていきます．
   * @param rowNumber 横数
   * @param columnNumber 縦数
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   */
  public static void mgplot_subplot(int window, int rowNumber, int columnNumber) {
    // Rows come before columns. Swapping the two arguments transposes the layout, for example 2 by
    // 3 becomes 3 by 2.
    org.obvotec.tool.graph.mgplot.Mgplot.subplot(window, rowNumber, columnNumber);
  }

  /**
   * 画面を指定の数に分割します．mgplotするときは分割されたウインドウの各ウインドウにグラフが書き込まれていきます．
   * @param rowNumber 横数
   * @param columnNumber 縦数
   * @param frame 枠
   * @uml.dependency   supplier="GraphGUI.Mgplot.Mgplot"
   */
  public static void mgplot_subplot(int window, int rowNumber, int columnNumber, int frame) {
    // The frame argument follows rows and columns and is forwarded unchanged.
    org.obvotec.tool.graph.mgplot.Mgplot.subplot(window, rowNumber, columnNumber, frame);
  }
}
