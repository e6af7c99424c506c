package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.matj.modelfactory.MaTJModelFactory;
import org.obvotec.matj.parser.statement.symbol.RealConstant;

/**
 * Real constant emitted as a Java double.
 */
public class JRealConstant extends RealConstant {

  /**
   * Creates JRealConstant from specified value.
   * 
   * @param value value of the constant.
   */
  public JRealConstant(final double value) {
    super(value);
    this.setModelFactory(new MaTJModelFactory());

    return;
  }

  /**
   * コンストラクタ．
   * 
   * @param valueString 値文字列
   * @param value 値
   */
  public JRealConstant(final String valueString, final double value) {
    super(valueString, value);
    this.setModelFactory(new MaTJModelFactory());

    return;
  }

  /**
   * コンストラクタ．
   * 
   * @param value 実数値
   */
  public JRealConstant(final String value) {
    // Parsed with Double.valueOf, so a malformed string throws NumberFormatException, and the
    // source text is not kept.
    this(Double.valueOf(value).doubleValue());

    return;
  }

  @Override
  public String getLanguageTypeName() {
    return "double";
  }

  @Override
  public String toLanguageString() {
    // Prefers the original spelling, so "1e3" stays "1e3" rather than becoming "1000.0".
    if (this.getValueString() != null) {
      return this.getValueString();
    }

    return Double.toString(this.getDValue());
  }
}
