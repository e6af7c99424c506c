package org.obvotec.matj.jparser.statement.symbol;

import org.obvotec.matj.parser.statement.Expression;
import org.obvotec.matj.parser.statement.symbol.ArrayConstant;
import org.obvotec.matj.parser.statement.symbol.RealArrayConstant;
import org.obvotec.matj.parser.statement.symbol.Symbol;
import org.obvotec.matj.parser.statement.symbol.Type;

/**
 * Real array constant rendered as Java source building a Matx array.
 */
public class JRealArrayConstant extends RealArrayConstant {

  /**
   * コンストラクタ．
   * 
   * @param expr 式
   */
  public JRealArrayConstant(final Expression expr) {
    super(expr);

    return;
  }

  @Override
  public String toLanguageString() {
    int i;

    final StringBuffer sb = new StringBuffer();
    Symbol s;

    // Primitive-only form wraps a flat DoubleMatrix of elements raised to the common type. It
    // needs at least one expression.
    if (this.primitiveOnly == true) {
      final Type type = this.getElementType();

      sb.append("new org.obvotec.nfc.matx.MatxRealArray(new DoubleMatrix(new double[] {");
      i = 0;
      if (this.expressions.size() > 1) {
        for (; i < this.expressions.size() - 1; i++) {
          sb.append(convertType(this.expressions.get(i), type));
          sb.append(", ");
        }
      }
      sb.append(convertType(this.expressions.get(i), type));
      sb.append("}))");

      return sb.toString();
    }

    boolean primitiveMatrixConstantOnly = true;
    for (i = 0; i < this.expressions.size(); i++) {
      s = this.expressions.getClone(i).pop();
      if (s instanceof ArrayConstant == false || ((ArrayConstant) s).isPrimitiveOnly() == false) {
        primitiveMatrixConstantOnly = false;
        break;
      }
    }

    // Integer elements start a MatxIntegerArray with int rows, and real elements start a
    // MatxRealArray with double rows. Other element types get no constructor prefix.
    if (primitiveMatrixConstantOnly) {
      final Type type = this.getElementType();

      switch (type) {
        case INTEGER:
          sb.append("new MatxIntegerArray(");
          sb.append(this.expressions.size());

          sb.append(", ");
          s = this.expressions.getClone(0).pop();
          sb.append(((ArrayConstant) s).size());

          sb.append(", ");
          sb.append("new int[][] {");

          break;
        case REAL:
          sb.append("new MatxRealArray(");
          sb.append(this.expressions.size());

          sb.append(", ");
          s = this.expressions.getClone(0).pop();
          sb.append(((ArrayConstant) s).size());

          sb.append(", ");
          sb.append("new double[][] {");
          break;
        default:
          break;
      }
      // Each row is written as a brace list in the element type.
      for (i = 0; i < this.expressions.size(); i++) {
        s = this.expressions.getClone(i).pop();
        sb.append(i == 0 ? "" : ", ");
        sb.append(((ArrayConstant) s).toMiniString(type));
      }
      sb.append("})");
    } else {
      // Otherwise the expressions are joined, below the first when it is an array constant and to
      // its right otherwise, and the result is cast to DoubleMatrix and wrapped.
      sb.append("new MatxRealArray((DoubleMatrix)");
      sb.append(this.expressions.getClone(0).getExpression());
      s = this.expressions.getClone(0).pop();
      for (i = 1; i < this.expressions.size(); i++) {
        sb.append(s instanceof ArrayConstant ? ".appendDown(" : ".appendRight(");
        sb.append(this.expressions.getClone(i).getExpression());
        sb.append(')');
      }
      sb.append(')');
    }

    return sb.toString();
  }
}
