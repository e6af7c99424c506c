/*
 * Produces C text for a ListMenu call from rendered argument strings; the two overloads differ
 * only in where the second argument comes from.
 */
package org.obvotec.matj.tool.c.util;

import java.util.List;

import org.obvotec.nfc.matx.MatxList;

/**
 * MATXの関数から呼び出されるULINK_VC独自の関数で, 画面にパラメータリストを表示し,
 * CUI形式のリスト選択機能を実現する.
 * 
 *
 * @see  ULINK_VC
 */
public class Menu {

  /**
   * コンストラクタ
   */
  public Menu() {
  }

  public static String menu(List<String> strings, MatxList menuList) {
    StringBuffer buf = new StringBuffer();
    // The second argument defaults to 1, so ["items"] gives ListMenu(items, 1).
    buf.append("ListMenu(" + strings.get(0) + ", 1)");
    return buf.toString();
  }

  public static String menu(List<String> strings, MatxList menuList, int IndexPoint) {
    StringBuffer buf = new StringBuffer();
    // The second argument comes from strings.get(1), so the list needs at least two entries.
    buf.append("ListMenu(" + strings.get(0) + ", " + strings.get(1) + ")");
    return buf.toString();
  }
}
