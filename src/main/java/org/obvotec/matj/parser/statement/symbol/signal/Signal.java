/*
 * Base class for control-flow symbols. Every instance has Type.SIGNAL and a SignalType fixed at
 * construction, which getSignalType exposes so callers can branch on it.
 */
package org.obvotec.matj.parser.statement.symbol.signal;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;
import org.obvotec.matj.parser.statement.symbol.operator.Operator;

/**
 * 
 * シグナルを表す.<br>
 * シグナルは{@link Type#SIGNAL}の系統に属する.
 * 
 */
public abstract class Signal extends Symbol {

  private SignalType sType;

  /**
   * @param sType
   */
  protected Signal(SignalType sType) {
    super(Type.SIGNAL);
    this.sType = sType;
  }

  /**
   * @return SignalTypeのうちの一つ,{@link SignalType#RETURN}{@link SignalType#BREAK}
   *         {@link SignalType#CONTINUE} を返す.
   */
  public final SignalType getSignalType() {
    return sType;
  }

  /**
   * シグナルはexpressionのperseに用いない.<br>
   * 警告を出してnullを返す.
   */
  @Override
  @Deprecated
  public final String getExpression(Expression stack, Operator parent, boolean lookahead) {
    // Logs whether or not MaTJ.isLogging() is set, unlike the operator classes, then returns null;
    // because the method is final, no subclass can change this.
    MaTJ.logger.warning("not supported. return null.");
    return null;
  }

  /**
   * for Log
   * 
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    // Returns Class.toString(), for example "class
    // org.obvotec.matj.parser.statement.symbol.signal.BreakSignal"; ReturnSignal overrides it.
    return this.getClass().toString();
  }
}
