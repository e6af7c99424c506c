/*
 * Represents the absence of a value as a constant of type NONE, whose name, Java type name and
 * language string are all "void", while getClassForMatj only logs a warning and returns null.
 */
package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.matj.MaTJ;

/**
 * Void型を表します。
 */
public class Void extends Constant {
  /**
   * Void型を構築します。
   */
  public Void() {
    super(Type.NONE);
  }

  @Override
  public String toString() {
    return "void";
  }



  @Override
  public String getLanguageTypeName() {
    return "void";
  }

  /**
   * 汎用言語での文字列を返します。
   * 
   * @return 文字列
   */
  @Override
  public String toLanguageString() {
    return "void";
  }

  @Override
  public Class<?> getClassForMatj() {
    MaTJ.logger.warning("not implemented. return null.");
    return null;
  }
}
