package org.obvotec.matj.cparser.statement.symbol;

import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.MatrixVariable;
import org.obvotec.matj.parser.statement.symbol.SubMatrixConstant;

/**
 * SubMatrixConstant.java
 * <p>
 * 行列の部分行列または行列要素を表す定数クラス。
 * 
 * 
 */
public class CSubMatrixConstant extends SubMatrixConstant {

  /**
   * コンストラクタ
   * <p>
   * 行列変数と行列インデックスから行列要素あるいは部分行列を定義する。
   * 
   * @param matrix 対象行列
   * @param rowIndex 行インデックス．行インデックスは，一つの式だけを含み，1スタート．
   * @param colIndex 列インデックス．列インデックスは，一つの式だけを含み，1スタート．
   * @param table Variables of the environment.
   */
  public CSubMatrixConstant(final MatrixVariable matrix, final Expression[] rowIndex, final Expression[] colIndex, final Variables table) {
    super(matrix, rowIndex, colIndex, table);
  }

  /*
   * (非 Javadoc)
   * 
   * @see org.obvotec.matj.parser.statement.symbol.Constant#getLanguageTypeName()
   */
  @Override
  public String getLanguageTypeName() {
    return "Matrix";
  }

  /*
   * (非 Javadoc)
   * 
   * @see org.obvotec.matj.parser.statement.symbol.Constant#toLanguageString()
   */
  @Override
  public String toLanguageString() {
    final StringBuffer buf = new StringBuffer();

    // Code is emitted only for a single element, as MatGetValue(matrix, row, col). The indices
    // start at 1, and only the first expression of each index array is read.
    if (!getType().isMatrix()) {
      buf.append("MatGetValue(");
      buf.append(matrix.getName());
      buf.append(", ");
      buf.append(getRowIndex()[0].getExpression());
      buf.append(", ");
      buf.append(getColIndex()[0].getExpression());
      buf.append(")");
    }

    return buf.toString();
  }
}
