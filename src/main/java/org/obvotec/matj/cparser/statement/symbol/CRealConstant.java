package org.obvotec.matj.cparser.statement.symbol;

import org.obvotec.matj.parser.statement.symbol.RealConstant;

/**
 * RealConstant クラス。
 * <p>
 * RealConstant を表します。
 */
public class CRealConstant extends RealConstant {
  /**
   * 与えられた値から新しい RealConstant を作成します。
   * 
   * @param x 値
   */
  public CRealConstant(final double x) {
    super(x);
  }

  /**
   * 表現と値を与え、新しい RealConstant インスタンスを作成します。
   * 
   * @param s 表現
   * @param x 値
   */
  public CRealConstant(final String s, final double x) {
    super(s, x);
  }

  /**
   * 与えられた表現から新しい RealConstant を作成します。
   * 
   * @param s 表現
   */
  public CRealConstant(final String s) {
    // Parses the text with Double.valueOf, which throws NumberFormatException on malformed input.
    // Only the parsed double is passed on.
    this(Double.valueOf(s).doubleValue());
  }

  /* (non-Javadoc)
   * @see org.obvotec.matj.parser.statement.symbol.Constant#getLanguageTypeName()
   */
  @Override
  public String getLanguageTypeName() {
    return "double";
  }

  /* (non-Javadoc)
   * @see org.obvotec.matj.parser.statement.symbol.Symbol#toLanguageString()
   */
  @Override
  public String toLanguageString() {
    // The source text is preferred so the literal appears in C as written. Otherwise
    // Double.toString is used, e.g. 1e10 gives "1.0E10".
    if (getValueString() != null) {
      return getValueString();
    } else {
      return Double.toString(getDValue());
    }
  }
}
