/*
 * Builds the C call text for rtSetClock, copying the first rendered argument string verbatim.
 */
package org.obvotec.matj.tool.c.rt;

import java.util.List;

/**
 * ULINK_VC独自の関数で, ３種類のタイマを設定する.
 *
 * @see  ULINK_VC
 * @see RtIsTimeOut
 */
public class RtSetClock {

  /**
   * コンストラクタ
   */
  public RtSetClock() {
  }

  public static String rtSetClock(List<String> strings, double sTime){
    StringBuffer buf = new StringBuffer();
    // strings.get(0) needs a non-empty list or it throws IndexOutOfBoundsException; for example
    // ["100"] gives rtSetClock(100).
    buf.append("rtSetClock("+strings.get(0)+")");
    return buf.toString();
  }

}
