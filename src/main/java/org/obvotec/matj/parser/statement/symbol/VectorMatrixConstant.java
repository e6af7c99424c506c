package org.obvotec.matj.parser.statement.symbol;

import org.obvotec.matj.MaTJ;
import org.obvotec.matj.parser.Variables;
import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.nfc.matrix.IntMatrix;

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
    // Only the single-index form v(i), where both slots hold the same expression, is handled here.
    // Otherwise the row and type stay as super set them.
    if (vec[0] != null && vec[0] == vec[1]) {
      Symbol s = vec[0].exec(this.getVariables());
      // For a matrix-valued index the row is set only from an IntMatrix. The return skips the
      // element-type step below.
      if (s instanceof MatrixVariable) {
        Object mat = ((Variable) s).getValue().getConstant();
        if (mat instanceof IntMatrix) {
          setRow((IntMatrix) mat);
        }
        return;
      } else {
        if (s instanceof Variable) {
          s = ((Variable) s).getValue();
        }
        if (s instanceof IntegerConstant) {
          // A single integer index becomes a one-element row, e.g. v(3) gives row [3].
          setRow(new IntMatrix(new int[] {((IntegerConstant) s).getIValue()}));
        } else if (s instanceof IndexConstant) {
          setRow((IntMatrix) ((IndexConstant) s).getConstant());
        } else {
          // Other index types only warn. The row stays unset, but the element type is still set
          // below.
          MaTJ.logger.warning(getName() + "(Matrix), (" + s.getType() + "), Arguments must be Integer or Index ");
        }
      }
      // The element type follows the matrix variable's class, e.g. a RealMatrixVariable element
      // becomes REAL.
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
      }
    }
  }
}
