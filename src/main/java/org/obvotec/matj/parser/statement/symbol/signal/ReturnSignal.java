/*
 * A Signal tagged RETURN that may carry a Constant result; a null constant stands for a bare
 * return.
 */
package org.obvotec.matj.parser.statement.symbol.signal;

import org.obvotec.matj.parser.statement.symbol.Constant;

/**
 * 
 * 処理を戻すシグナル. <br>
 * return文用.
 * 
 */
public class ReturnSignal extends Signal {

  private Constant constant = null;

  /**
   * 生成
   */
  public ReturnSignal() {
    super(SignalType.RETURN);
  }

  /**
   * 生成
   * 
   * @param constant the value to return
   */
  public ReturnSignal(Constant constant) {
    // Runs the no-argument constructor first, so the RETURN type is set before the value is
    // stored.
    this();
    this.constant = constant;
  }

  /**
   * @return constant
   */
  public Constant getConstant() {
    return constant;
  }

  @Override
  public String toString() {
    // Example: with a constant it prints "return " followed by the constant's text; otherwise it
    // prints just "return".
    if (constant != null) {
      return "return " + constant.toString();
    }
    return "return";
  }
}
