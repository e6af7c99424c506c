/*
 * Keeps one shared instance, built when the class loads, whose InternalVariables object supplies
 * the Variables that getConstant returns.
 */
package org.obvotec.matj.manager;

import org.obvotec.matj.parser.Variables;

/**
 * 内部変数を管理します.
 * 
 * @see InternalVariables
 * 
 */
@SuppressWarnings("javadoc")
public class VariableManager {

  private static VariableManager instance = new VariableManager();
  private InternalVariables iv = new InternalVariables();

  /**
   * Private, so getInstance is the only way to reach the object.
   */
  private VariableManager() {
  }

  public static VariableManager getInstance() {
    return instance;
  }

  public Variables getConstant() {
    return this.iv.getConstant();
  }
}
