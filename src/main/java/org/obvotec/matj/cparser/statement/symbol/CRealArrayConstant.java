package org.obvotec.matj.cparser.statement.symbol;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.RealArrayConstant;

/**
 * RealArrayConstant クラス。
 * <p>
 * RealArrayConstant を表します。。
 * 
 */
public class CRealArrayConstant extends RealArrayConstant {
  /**
   * 式から要素が1個のCRealArrayConstantを生成する．
   * 
   * @param expr 式
   */
  public CRealArrayConstant(final Expression expr) {
    super(expr);
  }

  /* (non-Javadoc)
   * @see org.obvotec.matj.parser.statement.symbol.MatrixArrayConstant#getLanguageTypeName()
   */
  @Override
  public String getLanguageTypeName() {
    // Shares the C type name Matrix with real matrix constants and variables.
    return "Matrix";
  }

  /* (non-Javadoc)
   * @see org.obvotec.matj.parser.statement.symbol.Symbol#toLanguageString()
   */
  @Override
  public String toLanguageString() {
    return null;
  }
}
