package org.obvotec.matj.parser.statement.symbol.signal;

/**
 * 
 * シグナルの系統を定義する.
 * 
 */
public enum SignalType {

  /** for return statement in a function. */
  RETURN("Return"),
  /** for break statement used in loops(while, dowhile, for) or switch. */
  BREAK("Break"),
  /** for continue statement used in loops(while, dowhile, for). */
  CONTINUE("Continue");

  /**
   * This is a display name that differs from the constant name, e.g. BREAK gives "Break".
   */
  private String type;

  /**
   * 生成
   * 
   * @param name SignalType名
   */
  SignalType(final String name) {
    this.type = name;
  }

  @Override
  public String toString() {
    // This returns the display name, so do not use it where name() or valueOf() is expected.
    return type;
  }

}
