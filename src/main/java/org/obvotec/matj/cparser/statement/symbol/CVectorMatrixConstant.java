package org.obvotec.matj.cparser.statement.symbol;

import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.MatrixVariable;
import org.obvotec.matj.parser.statement.symbol.VectorMatrixConstant;

/**
 * VectorMatrixConstant.java
 * <p>
 * 複数の行列の交差，部分行列を表す定数クラス
 * 
 * 
 */
public class CVectorMatrixConstant extends VectorMatrixConstant {

  /**
   * コンストラクタ
   * <p>
   * 行列リストと行列インデックスから交差行列を定義する。
   * 
   * @param value 対象行列
   * @param vec Lists of expressions of column.
   * @param table Variables of the environment.
   */
  public CVectorMatrixConstant(final MatrixVariable value, final Expression[] vec, final Variables table) {
    // Adds no C-specific behaviour; the type name and generated code come from
    // VectorMatrixConstant as inherited.
    super(value, vec, table);
  }
}
