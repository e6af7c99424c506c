package org.obvotec.matj.cparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.MatrixConstant;
import org.obvotec.matj.parser.statement.symbol.RealMatrixVariable;

/**
 * RealMatrixVariable クラス。
 * <p>
 * RealMatrixVariable を表します。
 * 
 */
public class CRealMatrixVariable extends RealMatrixVariable {
  /**
   * 名前を与え、新しい RealMatrixVariableを作成します。
   * 
   * @param name The name of the new variable.
   */
  public CRealMatrixVariable(final String name) {
    // A variable created from a name alone, with no initial value given here.
    super(name);
  }

  /**
   * 名前と値を与え、新しい RealMatrixVariableを作成します。
   * 
   * @param name The name of the new variable.
   * @param value Its initial value.
   */
  public CRealMatrixVariable(final String name, final MatrixConstant value) {
    super(name, value);
  }

  /*
   * (非 Javadoc)
   * 
   * @see org.obvotec.matj.parser.statement.symbol.Symbol#getDescription()
   */
  @Override
  public String getDescription() {
    // The description reads like a C declaration, e.g. "Matrix A" for a variable A.
    return "Matrix " + getName();
  }

  /*
   * (非 Javadoc)
   * 
   * @see org.obvotec.matj.parser.statement.symbol.Symbol#getLanguageTypeName()
   */
  @Override
  public String getLanguageTypeName() {
    // Same C type name as real matrix constants, so assignments between them need no conversion in
    // the emitted code.
    return "Matrix";
  }
}
