package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.Expression;

/**
 * Matrix型のVector定数を表します。
 * 
 * v(0)
 */
public class VectorMatrixConstant extends PartMatrixConstant {
  /**
   * 行列の行、列の一要素を表す定数を構築します。
   * 
   * @param value 対象となる行列
   * @param vec 行列の行列形式の要素
   * @param table 変数テーブル
   */
  public VectorMatrixConstant(MatrixVariable value, Expression[] vec, Variables table) {
    super(value, vec, null, table);
    // Only the single-index form v(i), where both slots hold the same expression of type Integer,
    // selects one element. Otherwise the type stays as super set it.
    if (vec[0] != null && vec[0] == vec[1] && vec[0].getType() == Type.INTEGER) {
      // The element type follows the matrix variable's class, e.g. a RealMatrixVariable element
      // becomes REAL; as in SubMatrixConstant, any unlisted class is treated as REAL.
      if (value instanceof IntegerMatrixVariable) {
        setType(Type.INTEGER);
      } else if (value instanceof RealMatrixVariable) {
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
