/*
 * Builds the C call text that registers a parsed function with rtSetTask, passing the function's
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
public class RtSetTask {

  /**
   * コンストラクタ
   */
  public RtSetTask() {
  }

  public static String rtSetTask(List<String> strings, MMCodeFunction function){
    StringBuffer buf = new StringBuffer();
    // A function named f yields rtSetTask((void (*)(void))f).
    buf.append("rtSetTask((void (*)(void))"+function.getName()+")");
    return buf.toString();
  }

}
