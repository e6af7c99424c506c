package org.obvotec.matj.tool.c.util;

import java.util.List;

/**
 * ULINK_VC独自の関数で, キーボードから入力された値を取得する. 現在キーが押されていない場合は,
 * 入力されるものがあるまで停止する.
 * 
 *
 * @see  ULINK_VC
 * @see Kbhit
 */
public class Getch {

  /**
   * コンストラクタ
   */
  public Getch() {
  }

  public static String getch(List<String> strings) {
    StringBuffer buf = new StringBuffer();
    // Emits one_getch, not getch, and the argument list is never read.
    buf.append("one_getch()");
    return buf.toString();
  }

}
