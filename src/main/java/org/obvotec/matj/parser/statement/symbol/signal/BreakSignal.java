/*
 * A Signal with type BREAK; it carries no other data.
 */
package org.obvotec.matj.parser.statement.symbol.signal;

/**
 * 
 * ループから抜け出すシグナル.<br>
 * break文用.
 * 
 */
public class BreakSignal extends Signal {

  /**
   * 生成
   */
  public BreakSignal() {
    super(SignalType.BREAK);
  }
}
