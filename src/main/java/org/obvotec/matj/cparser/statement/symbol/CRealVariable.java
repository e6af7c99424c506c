package org.obvotec.matj.cparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.RealConstant;
import org.obvotec.matj.parser.statement.symbol.RealVariable;

/**
 * RealVariable クラス。
 * <p>
 * RealVariable を表します。
 * 
 */
public class CRealVariable extends RealVariable {
  /**
   * 名前と値を与え、新しい RealVariableを作成します。
   * 
   * @param name The name of the new variable.
   * @param value Its initial value.
   */
  public CRealVariable(final String name, final RealConstant value) {
    super(name, value);
  }

  /*
   * (非 Javadoc)
   * 
   * @see org.obvotec.matj.parser.statement.symbol.Symbol#getDescription()
   */
  @Override
  public String getDescription() {
    // The description reads like a C declaration, e.g. "double x" for a variable x.
    return "double " + getName();
  }

  /*
   * (非 Javadoc)
   * 
   * @see org.obvotec.matj.parser.statement.symbol.Symbol#getLanguageTypeName()
   */
  @Override
  public String getLanguageTypeName() {
    // Matches CRealConstant's type name, so real scalars map straight onto the C double type.
    return "double";
  }

  /*
   * (非 Javadoc)
   * 
   * @see org.obvotec.matj.parser.statement.symbol.Symbol#toString()
   */
  @Override
  public String toString() {
    // toString returns the declaration-style description rather than the value.
    return getDescription();
  }
}
