/*
 * A Signal tagged CONTINUE, holding no state other than that type.
 */
package org.obvotec.matj.parser.statement.symbol.signal;

/**
 * 
 * 次のループを実行するシグナル. <br>
 * continue文用.
 * 
 */
public class ContinueSignal extends Signal {

  /**
   * 生成
   */
  public ContinueSignal() {
    super(SignalType.CONTINUE);
  }
}
