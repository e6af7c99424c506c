/*
 * Variable of STRING type whose description is its own name and whose language type name is
 * String.
 */
package org.obvotec.matj.parser.statement.symbol;

public class CommentVariable extends Variable {
  /**
   * @param name
   */
  public CommentVariable(String name) {
    super(name, Type.STRING);
  }

  /**
   * {@inheritDoc}
   * 
   * @see org.obvotec.matj.parser.statement.symbol.Variable#getDescription()
   */
  @Override
  public String getDescription() {

    // The description is just the name, with no type prefix.
    return getName();
  }

  /**
   * {@inheritDoc}
   * 
   * @see org.obvotec.matj.parser.statement.symbol.Variable#getLanguageTypeName()
   */
  @Override
  public String getLanguageTypeName() {

    return "String";
  }

  /**
   * 説明を返します。
   * 
   * @return 説明
   */
  public String toStirng() {

    // Gives the same text as getDescription, that is, the name.
    return getDescription();
  }
}
