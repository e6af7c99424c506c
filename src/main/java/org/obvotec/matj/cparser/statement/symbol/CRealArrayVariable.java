package org.obvotec.matj.cparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.ArrayConstant;
import org.obvotec.matj.parser.statement.symbol.RealArrayVariable;

/**
 * RealArrayVariable クラス。
 * <p>
 * RealArrayVariable を表します。。
 * 
 */
public class CRealArrayVariable extends RealArrayVariable {
  /**
   * 名前と値を与え、新しい RealArrayVariableを作成します。
   * 
   * @param name The name of the new variable.
   * @param value Its initial value.
   */
  public CRealArrayVariable(final String name, final ArrayConstant value) {
    super(name, value);
  }

  /**
   * The description reads like a C declaration, e.g. "Matrix x" for a variable x.
   */
  @Override
  public String getDescription() {
    return "Matrix " + getName();
  }

  /**
   * A real array uses the same C type, Matrix, as a real matrix.
   */
  @Override
  public String getLanguageTypeName() {
    return "Matrix";
  }
}
