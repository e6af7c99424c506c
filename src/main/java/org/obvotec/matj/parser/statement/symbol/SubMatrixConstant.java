package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.Expression;

/**
 * 行列定数値の一部をあらわすクラスです．
 */
public class SubMatrixConstant extends PartMatrixConstant {

  /**
   * コンストラクタです．
   * 
   * @param value 元になる行列
   * @param rows　部分の行インデックス
   * @param cols　部分の列インデックス
   * @param table 変数テーブル
   */
  public SubMatrixConstant(MatrixVariable value, Expression[] rows, Expression[] cols, Variables table) {
    super(value, rows, cols, table);

    // One element is selected only when each index pair holds the same Expression object and both
    // are of type Integer. The element type follows the matrix variable's class, and any unlisted
    // class is treated as REAL.
    if (rows[0] != null && rows[1] == rows[0] 
        && cols[0] != null && cols[1] == cols[0] 
        && rows[0].getType() == Type.INTEGER 
        && cols[0].getType() == Type.INTEGER) {
      if (value instanceof RealMatrixVariable) {
        setType(Type.REAL);
      } else if (value instanceof ComplexMatrixVariable) {
        setType(Type.COMPLEX);
      } else if (value instanceof PolynomialMatrixVariable) {
        setType(Type.POLYNOMIAL);
      } else if (value instanceof RationalPolynomialMatrixVariable) {
        setType(Type.RATIONAL);
      } else {
        setType(Type.REAL);
      }
    }
  }
}
