/*
 * Emits the C expression text rtIsTimeOut() for the generated target program, as a fixed string
 * with no trailing semicolon.
 */
package org.obvotec.matj.tool.c.rt;

import java.util.List;

/**
 * ULINK_VC独自の関数で, 指定タイマの終了確認を行う.
 *
 * @see  ULINK_VC
 * @see RtSetClock
 */
public class RtIsTimeOut {

  /**
   * コンストラクタ
   */
  public RtIsTimeOut() {
  }

  public static String rtIsTimeOut(List<String> strings){
    StringBuffer buf = new StringBuffer();
    buf.append("rtIsTimeOut()");
    return buf.toString();
  }

}
