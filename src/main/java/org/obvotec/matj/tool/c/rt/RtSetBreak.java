/*
 * Builds the C call text that registers a parsed function with rtSetBreak, passing the function's
 * name cast to a void(void) function pointer.
 */
package org.obvotec.matj.tool.c.rt;

import java.util.List;

import org.obvotec.matj.parser.MMCodeFunction;

/**
 * ULINK_VCで用いるRemote Run-Timer関数の一つで, ターゲットプログラム側からGUI側に
 * コールバック関数を登録するもの.
 *
 * @see  ULINK_VC
 */
public class RtSetBreak {

  /**
   * コンストラクタ
   */
  public RtSetBreak() {
  }

  public static String rtSetBreak(List<String> strings,MMCodeFunction function){
    StringBuffer buf = new StringBuffer();
    // A function named f yields rtSetBreak((void (*)(void))f).
    buf.append("rtSetBreak((void (*)(void))"+function.getName()+")");
    return buf.toString();
  }

}
