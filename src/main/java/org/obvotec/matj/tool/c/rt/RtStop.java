/*
 * Builds C text that stops the run and then resets the task, as two statements joined by the
 * platform line separator.
 */
package org.obvotec.matj.tool.c.rt;

/**
 * ULINK_VCで用いるRemote Run-Timer関数の一つで, 実験終了を行う.
 *
 * @see  ULINK_VC
 */
public class RtStop {

  /**
   * コンストラクタ
   */
  public RtStop() {
  }

  public static String rtStop(){
    StringBuffer buf = new StringBuffer();
    buf.append("rtStop();");
    buf.append(System.getProperty("line.separator"));
    // The second call is indented four spaces and ends without a semicolon, unlike the first.
    buf.append("    rtResetTask()");
    return buf.toString();
  }

}
