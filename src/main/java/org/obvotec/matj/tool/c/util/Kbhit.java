package org.obvotec.matj.tool.c.util;

import java.util.List;

/**
 * ULINK_VC独自の関数で, キーボードからキー入力されたかを判定する.
 * 
 *
 * @see  ULINK_VC
 * @see Getch
 */
public class Kbhit {

  /**
   * コンストラクタ
   */
  public Kbhit() {
  }

  public static String kbhit(List<String> strings) {
    StringBuffer buf = new StringBuffer();
    // The argument list is ignored; kbhit is emitted with no arguments.
    buf.append("kbhit()");
    return buf.toString();
  }

}
