/*
 * Writes the C text for reading from a named array through row and column index expressions. When
 * the type is ARRAY it emits one MatSetSubMatrix2 call over a row and column range; otherwise it
 * emits a MatGetValue call for a single element.
 */
package org.obvotec.matj.cparser.statement.symbol;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.ArrayVariable;
import org.obvotec.matj.parser.statement.symbol.SubArrayConstant;
import org.obvotec.matj.parser.statement.symbol.Type;

/**
 * SubArrayConstant クラス。
 * <p>
 * SubArrayConstant を表します。
 * 
 */
public class CSubArrayConstant extends SubArrayConstant {

  /**
   * 引数で指定したデータを基にSubArrayConstantを作成する．
   * 
   * @param array 配列
   * @param rowIndex 行番号
   * @param colIndex 列番号
   */
  public CSubArrayConstant(final ArrayVariable array, final Expression[] rowIndex, final Expression[] colIndex) {
    super(array, rowIndex, colIndex);
  }

  /* (non-Javadoc)
   * @see org.obvotec.matj.parser.statement.symbol.MatrixArrayConstant#getLanguageTypeName()
   */
  @Override
  public String getLanguageTypeName() {
    return "MatxArray";
  }

  /* (non-Javadoc)
   * @see org.obvotec.matj.parser.statement.symbol.Symbol#toLanguageString()
   */
  @Override
  public String toLanguageString() {
    final StringBuffer buf = new StringBuffer();

    // Both index arrays need at least two slots here. A null start becomes 1 and a null end
    // becomes this constant's own name with .getRowSize() or .getColumnSize(). For example, rows
    // {2, null} and columns {null, 3} on array A named N give MatSetSubMatrix2(A,2,
    // N.getRowSize(), int_sgn(N.getRowSize()-2), 1, 3, 0).
    if (getType() == Type.ARRAY) {
      buf.append("MatSetSubMatrix2(");
      buf.append(array.getName());
      buf.append(",");
      buf.append(rowIndex[0] == null ? "1" : rowIndex[0].getExpression());
      buf.append(", ");
      buf.append(rowIndex[1] == null ? getName() + ".getRowSize()" : rowIndex[1].getExpression());
      buf.append(", int_sgn(");
      buf.append(rowIndex[1] == null ? getName() + ".getRowSize()" : rowIndex[1].getExpression());
      buf.append("-");
      buf.append(rowIndex[0] == null ? "1" : rowIndex[0].getExpression());
      buf.append("), ");
      buf.append(colIndex[0] == null ? "1" : colIndex[0].getExpression());
      buf.append(", ");
      buf.append(colIndex[1] == null ? getName() + ".getColumnSize()" : colIndex[1].getExpression());
      buf.append(", ");

      buf.append("0)");
    } else {
      // Only the first row and column index are used, and both must be non-null.
      buf.append("MatGetValue(");
      buf.append(array.getName());
      buf.append(", ");
      buf.append(rowIndex[0].getExpression());
      buf.append(", ");
      buf.append(colIndex[0].getExpression());
      buf.append(")");
    }
    return buf.toString();
  }

}
