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
    // MatxRealArray with double rows. Other element types append nothing here.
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
    } else {
      // Otherwise only the first expression is used: it is cast to DoubleMatrix and wrapped.
      sb.append("new MatxRealArray((DoubleMatrix)");
      sb.append(this.expressions.getClone(0).getExpression());
      sb.append(')');
    }

    return sb.toString();
  }
}
