package org.obvotec.matj.cparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.StringConstant;

/**
 * StringConstant クラス。
 * <p>
 * StringConstant を表します。。
 * 
 */
public class CStringConstant extends StringConstant {
  /**
   * 文字列を与え、新しい StringConstantを作成します。
   * 
   * @param x The value.
   */
  public CStringConstant(final String x) {
    super(x);
  }

  /* (non-Javadoc)
   * @see org.obvotec.matj.parser.statement.symbol.Constant#getLanguageTypeName()
   */
  @Override
  public String getLanguageTypeName() {
    // Strings map to the C type mxString for both constants and variables.
    return "mxString";
  }

  /* (non-Javadoc)
   * @see org.obvotec.matj.parser.statement.symbol.Symbol#toLanguageString()
   */
  @Override
  public String toLanguageString() {
    // The value is put between double quotes as it stands, so it must already be valid C string
    // literal text.
    return "mxStringStringDef(\"" + value + "\")";
  }
}
