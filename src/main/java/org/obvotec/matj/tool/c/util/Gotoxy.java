package org.obvotec.matj.tool.c.util;

import java.util.List;

/**
 * ULINK_VC独自の関数で, カーソルのＸＹ座標を指定し, カーソル移動する.
 * 
 *
 * @see  ULINK_VC
 * @see Kbhit
 * @see Getch
 */
public class Gotoxy {

  /**
   * コンストラクタ
   */
  public Gotoxy() {
  }

  public static String gotoxy(List<String> strings, int x, int y) {
    StringBuffer buf = new StringBuffer();
    // The two strings are swapped, so the second goes first. x and y are unused, and fewer than
    // two strings throws.
    buf.append("util_disp_move(" + strings.get(1) + ", " + strings.get(0) + ")");
    return buf.toString();
  }

}
