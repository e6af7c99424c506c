package org.obvotec.matj.tool.c.rt;

/**
 * ULINK_VCで用いるRemote Run-Timer関数群の一つで, リハーサルモード終了を判定する.
 *
 * @see  ULINK_VC
 * @see RtStop
 */
public class RtIsRehearsal {

  /**
   * コンストラクタ
   */
  public RtIsRehearsal() {
  }


  /**
   * Emits only the C call text without a trailing semicolon; it takes no arguments and holds no
   * state.
   */
  public static String rtIsRehearsal(){
    StringBuffer buf = new StringBuffer();
    buf.append("rtIsRehearsal()");
    return buf.toString();
  }

}
