package org.obvotec.matj.cparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.StringConstant;
import org.obvotec.matj.parser.statement.symbol.StringVariable;

/**
 * StringVariable クラス。
 * <p>
 * StringVariable を表します。。
 * 
 */
public class CStringVariable extends StringVariable {
  /**
   * 名前のみを与え、新しい StringVariableを作成します。
   * 
   * @param name The name of the new variable.
   */
  public CStringVariable(final String name) {
    // A variable created from a name alone, with no initial value given here.
    super(name);
  }

  /**
   * 名前と値を与え、新しい StringVariableを作成します。
   * 
   * @param name The name of the new variable.
   * @param value Its initial value.
   */
  public CStringVariable(final String name, final StringConstant value) {
    // Takes a string constant as the initial value.
    super(name, value);
  }

  /*
   * (非 Javadoc)
   * 
   * @see org.obvotec.matj.parser.statement.symbol.Symbol#getDescription()
   */
  @Override
  public String getDescription() {
    // The description reads like a C declaration, e.g. "mxString s" for a variable s.
    return "mxString " + getName();
  }

  /*
   * (非 Javadoc)
   * 
   * @see org.obvotec.matj.parser.statement.symbol.Symbol#getLanguageTypeName()
   */
  @Override
  public String getLanguageTypeName() {
    // Matches CStringConstant's type name so string variables and constants share one C type.
    return "mxString";
  }

  /*
   * (非 Javadoc)
   * 
   * @see org.obvotec.matj.parser.statement.symbol.Symbol#toString()
   */
  @Override
  public String toString() {
    // toString returns the declaration-style description rather than the string value.
    return getDescription();
  }
}
