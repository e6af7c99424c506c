package org.obvotec.matj.tool.c.rt;

/**
 * ULINK_VCで用いるRemote Run-Timer関数の一つで, 実験開始を行う.
 * 
 *
 * @see  ULINK_VC
 * @see RtStop
 */
public class RtStart {

  /**
   * コンストラクタ
   */
  public RtStart() {
  }

  public static String rtStart(){
    StringBuffer buf = new StringBuffer();
    // The first statement carries its own semicolon; the last is left for the caller to terminate.
    buf.append("rtOnceTry();");
    buf.append(System.getProperty("line.separator"));
    buf.append("    rtStart()");
    return buf.toString();
  }

}
